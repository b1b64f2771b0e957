/*
 * Connects a MainActivity to its views. The pager and the four page tabs go into the activity's
 * fields, and all five tab views, including the one with no field, send clicks to onClick through
 * debouncing listeners. The one-argument constructor binds against the activity's window decor
 * view, so setContentView must already have run. unbind reverses this once: it clears the fields,
 * removes the listeners and drops the kept views.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.viewpager.SViewPager;

/** Binds MainActivity's pager and tab bar. */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which checks it to refuse a second release.
   */
  protected T target;

  /**
   * Each kept view exists only so unbind can remove its click listener.
   */
  private View viewTabTj;

  private View viewTabGame;

  private View viewTabDeal;

  private View viewTabKaifu;

  private View viewTabMine;

  @UiThread
  public MainActivity_ViewBinding(T target) {
    // The lookups below throw if the layout lacks a required id, so binding before the content
    // view is set fails at once.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", SViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_tj, "field 'tvTabTj' and method 'onClick'");
    target.tvTabTj = Utils.castView(view, R.id.tv_tab_tj, "field 'tvTabTj'", TextView.class);
    viewTabTj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_game, "field 'tvTabGame' and method 'onClick'");
    target.tvTabGame = Utils.castView(view, R.id.tv_tab_game, "field 'tvTabGame'", TextView.class);
    viewTabGame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_deal, "field 'tvTabDeal' and method 'onClick'");
    target.tvTabDeal = Utils.castView(view, R.id.tv_tab_deal, "field 'tvTabDeal'", TextView.class);
    viewTabDeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_kaifu, "field 'tvTabKaifu' and method 'onClick'");
    target.tvTabKaifu = Utils.castView(view, R.id.tv_tab_kaifu, "field 'tvTabKaifu'", TextView.class);
    viewTabKaifu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This tab is only a click source: it is found without a cast and nothing is written to the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_tab_mine, "method 'onClick'");
    viewTabMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpMain = null;
    target.tvTabTj = null;
    target.tvTabGame = null;
    target.tvTabDeal = null;
    target.tvTabKaifu = null;

    viewTabTj.setOnClickListener(null);
    viewTabTj = null;
    viewTabGame.setOnClickListener(null);
    viewTabGame = null;
    viewTabDeal.setOnClickListener(null);
    viewTabDeal = null;
    viewTabKaifu.setOnClickListener(null);
    viewTabKaifu = null;
    viewTabMine.setOnClickListener(null);
    viewTabMine = null;

    // Cleared last, after every view reference, so the null check at the top marks a finished
    // unbind.
    this.target = null;
  }
}
