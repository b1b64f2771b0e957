/*
 * Fills MySaleOutActivity's title, tab and pager fields from its layout and sends clicks on the
 * back view to its onClick(). unbind clears the fields and that listener and may run only once.
 */
package com.quasanex.app.huov8.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quasanex.app.huov7.R;

public class MySaleOutActivity_ViewBinding<T extends MySaleOutActivity> implements Unbinder {
  protected T target;

  private View ivTitleLeftView;

  @UiThread
  public MySaleOutActivity_ViewBinding(T target) {
    // Views are found under the window's decor view, so the content view must already be set; a
    // missing or mistyped view makes the lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySaleOutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "method 'onClick'");
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onClick takes no argument, so the clicked view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleName = null;
    target.tabLayout = null;
    target.viewPager = null;

    // The back view's listener is removed so it no longer refers to the activity.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;

    this.target = null;
  }
}
