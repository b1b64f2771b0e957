/*
 * Binds the five name TextViews of a ServiceQqAdapter.ViewHolder from a row view: the constructor
 * looks up each id and assigns it to the holder's field, and unbind clears those fields and the
 * target. unbind may run only once per binding; a second call throws.
 */
package com.quasanex.app.huov7.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

/** Binds the five labels of one ServiceQqAdapter row. */
public class ServiceQqAdapter$ViewHolder_ViewBinding<T extends ServiceQqAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ServiceQqAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a TextView, and the
    // quoted field name goes into that error.
    target.csQqName1 = Utils.findRequiredViewAsType(source, R.id.cs_qq_name1, "field 'csQqName1'", TextView.class);
    target.csQqName2 = Utils.findRequiredViewAsType(source, R.id.cs_qq_name2, "field 'csQqName2'", TextView.class);
    target.csQqName3 = Utils.findRequiredViewAsType(source, R.id.cs_qq_name3, "field 'csQqName3'", TextView.class);
    target.csQqName4 = Utils.findRequiredViewAsType(source, R.id.cs_qq_name4, "field 'csQqName4'", TextView.class);
    target.csQqName5 = Utils.findRequiredViewAsType(source, R.id.cs_qq_name5, "field 'csQqName5'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.csQqName1 = null;
    target.csQqName2 = null;
    target.csQqName3 = null;
    target.csQqName4 = null;
    target.csQqName5 = null;

    this.target = null;
  }
}
