/*
 * Connects GameRankFragment to its layout: the constructor finds six views by id and assigns them
 * to the fragment's fields. It also sets click listeners on four views that forward to the
 * fragment's two onClick methods. The clicked views are kept so unbind can remove their listeners;
 * unbind then nulls every reference and throws if called a second time.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.liang530.views.viewpager.SViewPager;

public class GameRankFragment_ViewBinding<T extends GameRankFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  protected T target;

  private View viewAdd;

  private View viewRank;

  private View viewNew;

  private View viewTitleLeft;

  @UiThread
  public GameRankFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from source or
    // the view has a different type.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.vpMainGame = Utils.findRequiredViewAsType(source, R.id.vp_main_game, "field 'vpMainGame'", SViewPager.class);
    target.tabClassifyRecy = Utils.findRequiredViewAsType(source, R.id.tab_classify_recy, "field 'tabClassifyRecy'", RecyclerView.class);
    target.llRank = Utils.findRequiredViewAsType(source, R.id.ll_rank, "field 'llRank'", LinearLayout.class);
    target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onClick'");
    viewAdd = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // iv_add calls the no-argument onClick; the other three pass the view so the fragment can
        // switch on its id.
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rank, "method 'onClick'");
    viewRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new, "method 'onClick'");
    viewNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "method 'onClick'");
    viewTitleLeft = view;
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
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tablayout = null;
    target.vpMainGame = null;
    target.tabClassifyRecy = null;
    target.llRank = null;
    target.llNew = null;
    target.tvTitleName = null;

    // Listeners are removed before the fields are nulled, so the views no longer reach the
    // fragment.
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewRank.setOnClickListener(null);
    viewRank = null;
    viewNew.setOnClickListener(null);
    viewNew = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;

    this.target = null;
  }
}
