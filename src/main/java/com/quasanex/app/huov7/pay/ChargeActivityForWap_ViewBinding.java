/*
 * Binds the activity's rl_top view into its rlTop field on construction and clears that field on
 * unbind.
 */
package com.quasanex.app.huov7.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class ChargeActivityForWap_ViewBinding<T extends ChargeActivityForWap> implements Unbinder {
  protected T target;

  @UiThread
  public ChargeActivityForWap_ViewBinding(T target, View source) {
    this.target = target;

    // This throws if the source view has no rl_top or it is not a RelativeLayout.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlTop = null;

    this.target = null;
  }
}
