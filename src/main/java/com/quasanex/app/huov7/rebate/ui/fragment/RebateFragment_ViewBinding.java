/*
 * Binds four fields of RebateFragment and attaches click listeners to three tab views, all of
 * which route to the fragment's onClick. The three views are kept so unbind can detach the
 * listeners and drop every reference to the target. The constructor must run on the UI thread
 * before the fragment uses the fields, and unbind may run only once.
 */
package com.quasanex.app.huov7.rebate.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brioal.adtextviewlib.view.ADTextView;
import com.quasanex.app.huov7.R;
import com.liang530.views.viewpager.SViewPager;

public class RebateFragment_ViewBinding<T extends RebateFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener. The two fields below serve the same
   * purpose.
   */
  private View viewRebateList;

  private View viewRebateGuide;

  private View viewApplyRecord;

  @UiThread
  public RebateFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The same local variable is reused for each of the three clickable views.
    View view;
    target.adTextview = Utils.findRequiredViewAsType(source, R.id.ad_textview, "field 'adTextview'", ADTextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.llTextAd = Utils.findRequiredViewAsType(source, R.id.ll_text_ad, "field 'llTextAd'", LinearLayout.class);
    target.vpRebate = Utils.findRequiredViewAsType(source, R.id.vp_rebate, "field 'vpRebate'", SViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_rebate_list, "method 'onClick'");
    viewRebateList = view;
    // ButterKnife's debouncing listener drops a repeated click that arrives before the previous
    // one has finished dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rebate_guide, "method 'onClick'");
    viewRebateGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_apply_record, "method 'onClick'");
    viewApplyRecord = view;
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
    // A second unbind throws because target was cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.adTextview = null;
    target.tvMore = null;
    target.llTextAd = null;
    target.vpRebate = null;

    // Detaching the listeners stops the views from calling a fragment whose bindings are already
    // cleared.
    viewRebateList.setOnClickListener(null);
    viewRebateList = null;
    viewRebateGuide.setOnClickListener(null);
    viewRebateGuide = null;
    viewApplyRecord.setOnClickListener(null);
    viewApplyRecord = null;

    this.target = null;
  }
}
