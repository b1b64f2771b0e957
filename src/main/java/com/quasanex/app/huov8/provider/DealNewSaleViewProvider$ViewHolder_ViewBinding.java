/*
 * Binds the latest-sale header's tvChangeType and tvSelect to required TextViews by id and throws
 * if either is missing. unbind nulls both fields and the target, and throws IllegalStateException
 * if it is called a second time.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class DealNewSaleViewProvider$ViewHolder_ViewBinding<T extends DealNewSaleViewProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DealNewSaleViewProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvChangeType = Utils.findRequiredViewAsType(source, R.id.tv_change_type, "field 'tvChangeType'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvChangeType = null;
    target.tvSelect = null;

    this.target = null;
  }
}
