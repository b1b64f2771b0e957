/*
 * Connects GiftDetailActivity's fields to its layout and sends taps on the back arrow and the
 * apply button to the activity's onClick(View), which tells them apart by view id. The constructor
 * binds every field and keeps the two clickable views. unbind clears the fields, removes both
 * listeners and drops target, so it may run only once per binding.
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

public class GiftDetailActivity_ViewBinding<T extends GiftDetailActivity> implements Unbinder {
  /**
   * Set to null by unbind, which then rejects any further call.
   */
  protected T target;

  /**
   * This and the next field hold the two clickable views, kept only so unbind can remove their
   * listeners.
   */
  private View viewTitleLeft;

  private View viewApply;

  @UiThread
  public GiftDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped view stops binding here with an exception whose message names the
    // field and method.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view so onClick can switch on its id.
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'ivGameIcon'", ImageView.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGiftRemain = Utils.findRequiredViewAsType(source, R.id.tv_gift_remain, "field 'tvGiftRemain'", TextView.class);
    target.tvGiftTime = Utils.findRequiredViewAsType(source, R.id.tv_gift_time, "field 'tvGiftTime'", TextView.class);
    target.tvGiftContent = Utils.findRequiredViewAsType(source, R.id.tv_gift_content, "field 'tvGiftContent'", TextView.class);
    target.tvGiftFunc = Utils.findRequiredViewAsType(source, R.id.tv_gift_func, "field 'tvGiftFunc'", TextView.class);
    // Looked up and wired like the arrow; its clicks go to the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onClick'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    viewApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.loadview = Utils.findRequiredViewAsType(source, R.id.loadview, "field 'loadview'", LoadStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.ivGameIcon = null;
    target.tvGiftName = null;
    target.tvGameName = null;
    target.tvGiftRemain = null;
    target.tvGiftTime = null;
    target.tvGiftContent = null;
    target.tvGiftFunc = null;
    target.tvApply = null;
    target.loadview = null;

    // Both listeners come off, so the views no longer reach the activity through them.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewApply.setOnClickListener(null);
    viewApply = null;

    this.target = null;
  }
}
