/*
 * Connects DealNoticeActivity's title bar and root layout to its fields and routes back-button
 * clicks to onClick(). The back button is stored both as the ivTitleLeft field and in
 * ivTitleLeftView, so unbind can remove its listener. unbind clears the six fields and the
 * listener, then drops the target, and a second call throws.
 */
package com.quasanex.app.huov8.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class DealNoticeActivity_ViewBinding<T extends DealNoticeActivity> implements Unbinder {
  protected T target;

  private View ivTitleLeftView;

  @UiThread
  public DealNoticeActivity_ViewBinding(T target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealNoticeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and castView then checks that the
    // view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick() takes no arguments, so the clicked view is not passed on.
        target.onClick();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleDown = Utils.findRequiredViewAsType(source, R.id.iv_title_down, "field 'ivTitleDown'", ImageView.class);
    // The title bar container must be a RelativeLayout with id huo_sdk_rl_title.
    target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
    // The view with id activity_about_us is bound as a LinearLayout.
    target.activityAboutUs = Utils.findRequiredViewAsType(source, R.id.activity_about_us, "field 'activityAboutUs'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.ivTitleDown = null;
    target.huoSdkRlTitle = null;
    target.activityAboutUs = null;

    // Listener removal comes before the reference is dropped; the order matters because
    // ivTitleLeftView is needed to reach the view.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;

    this.target = null;
  }
}
