/*
 * Binds the fragment's title bar, tab strip and view pager, and routes taps on the title's down
 * icon to the fragment's onClick through a debouncing listener. The tapped view is kept in a field
 * so that unbind can remove its listener as well as null every bound field. Unbind throws if
 * called a second time.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.liang530.views.viewpager.SViewPager;

/** Binds StartServerFragment's title, tab strip and pager, and sends a tap on the download icon to onClick(). */
public class StartServerFragment_ViewBinding<T extends StartServerFragment> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target so unbind can still detach the click listener after target's fields are
   * nulled.
   */
  private View viewTitleDown;

  @UiThread
  public StartServerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    // Found once as a plain View, so the same instance is cast into the field and also given the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_title_down, "field 'ivTitleDown' and method 'onClick'");
    target.ivTitleDown = Utils.castView(view, R.id.iv_title_down, "field 'ivTitleDown'", ImageView.class);
    viewTitleDown = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has handled, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.vpKaifu = Utils.findRequiredViewAsType(source, R.id.vp_kaifu, "field 'vpKaifu'", SViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.ivTitleDown = null;
    target.tvTitleRight = null;
    target.huoSdkRlTitle = null;
    target.tablayout = null;
    target.vpKaifu = null;

    // Without this the view would keep a listener that holds the fragment after unbind.
    viewTitleDown.setOnClickListener(null);
    viewTitleDown = null;

    this.target = null;
  }
}
