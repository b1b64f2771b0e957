/*
 * Binds CouponDetailActivity's annotated fields to the views of its layout and routes taps on the
 * back arrow to the activity's no-argument onClick. The constructor fills every field and keeps
 * the arrow so unbind can later remove its listener. unbind nulls the same fields and the
 * listener, then clears target, so it works only once per binding.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.LoadStatusView;

public class CouponDetailActivity_ViewBinding<T extends CouponDetailActivity> implements Unbinder {
  /**
   * Cleared by unbind; a second unbind sees null and throws.
   */
  protected T target;

  /**
   * Kept only so unbind can take the click listener off again.
   */
  private View viewTitleLeft;

  @UiThread
  public CouponDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view fails here with an exception naming the field and method.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    viewTitleLeft = view;
    // The debouncing listener drops a repeat tap that arrives before the earlier click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // The remaining views are only looked up and typed; they take no listeners.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'tvCouponAmount'", TextView.class);
    target.tvCouponCondition = Utils.findRequiredViewAsType(source, R.id.tv_coupon_condition, "field 'tvCouponCondition'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvCouponTime = Utils.findRequiredViewAsType(source, R.id.tv_coupon_time, "field 'tvCouponTime'", TextView.class);
    target.tvCouponContent = Utils.findRequiredViewAsType(source, R.id.tv_coupon_content, "field 'tvCouponContent'", TextView.class);
    target.loadview = Utils.findRequiredViewAsType(source, R.id.loadview, "field 'loadview'", LoadStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.tvCouponName = null;
    target.tvCouponAmount = null;
    target.tvCouponCondition = null;
    target.tvGameName = null;
    target.tvCouponTime = null;
    target.tvCouponContent = null;
    target.loadview = null;

    // Without this, the arrow would keep a listener that refers to the activity.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;

    this.target = null;
  }
}
