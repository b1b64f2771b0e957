/*
 * Fills one row holder's csQqName field with the TextView found in that row's layout, and clears
 * it again on unbind; each instance serves one holder.
 */
package com.quasanex.app.huov7.rebate.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

/** Binds the name label of one QQ row of ServiceFragment's list. */
public class ServiceFragment$ViewHolder_ViewBinding<T extends ServiceFragment.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ServiceFragment$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the row has no cs_qq_name view or it is not a TextView, and the message names
    // csQqName.
    target.csQqName = Utils.findRequiredViewAsType(source, R.id.cs_qq_name, "field 'csQqName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.csQqName = null;

    this.target = null;
  }
}
