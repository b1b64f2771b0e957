/*
 * Binds the fragment's views by id and routes clicks to it, for the layout that includes the news
 * rows and the game detail view. The constructor looks up each required view in source, casts it
 * to its field's type and assigns it to the target, and gives the apply button and image a
 * debouncing listener that calls target.onClick. unbind reverses this: it clears every bound
 * field, detaches both listeners and drops the target, and a second call throws.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.GameDetailCommonView;
import com.quasanex.app.huov8.view.TextViewExpandableAnimation;

public class RebateIntroduceFragmentV2_ViewBinding<T extends RebateIntroduceFragmentV2> implements Unbinder {
  /**
   * Non-null from construction until unbind, which tests it for null to refuse a repeated call.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listener set on this view.
   */
  private View btnRebateApplyView;

  private View ivRebateApplyView;

  @UiThread
  public RebateIntroduceFragmentV2_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the id is
    // missing from source.
    view = Utils.findRequiredView(source, R.id.btn_rebate_apply, "field 'tvRebateApply' and method 'onClick'");
    target.tvRebateApply = Utils.castView(view, R.id.btn_rebate_apply, "field 'tvRebateApply'", Button.class);
    btnRebateApplyView = view;
    // The debouncing listener drops clicks that arrive while one is still being handled, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rebate_apply, "field 'ivRebateApply' and method 'onClick'");
    target.ivRebateApply = Utils.castView(view, R.id.iv_rebate_apply, "field 'ivRebateApply'", ImageView.class);
    ivRebateApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step.
    target.expendRebate = Utils.findRequiredViewAsType(source, R.id.expend_rebate, "field 'expendRebate'", TextViewExpandableAnimation.class);
    target.llRebateIntroduce = Utils.findRequiredViewAsType(source, R.id.ll_rebate_introduce, "field 'llRebateIntroduce'", LinearLayout.class);
    // Bound as a plain View, so no cast is needed.
    target.lineRebateIntroduce = Utils.findRequiredView(source, R.id.line_rebate_introduce, "field 'lineRebateIntroduce'");
    target.expendVip = Utils.findRequiredViewAsType(source, R.id.expend_vip, "field 'expendVip'", TextViewExpandableAnimation.class);
    target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    target.tvYouLike = Utils.findRequiredViewAsType(source, R.id.tv_you_like, "field 'tvYouLike'", TextView.class);
    target.recyclerLike = Utils.findRequiredViewAsType(source, R.id.recycler_like, "field 'recyclerLike'", RecyclerView.class);
    target.rlLikeGame = Utils.findRequiredViewAsType(source, R.id.rl_likeGame, "field 'rlLikeGame'", RelativeLayout.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.llNews = Utils.findRequiredViewAsType(source, R.id.ll_news, "field 'llNews'", LinearLayout.class);
    // Bound as required here, so with this binding gameDetailCommonView is non-null until unbind.
    target.gameDetailCommonView = Utils.findRequiredViewAsType(source, R.id.gameDetailCommonView, "field 'gameDetailCommonView'", GameDetailCommonView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.tvOld = Utils.findRequiredViewAsType(source, R.id.tv_old, "field 'tvOld'", TextView.class);
    target.tvOldTitle = Utils.findRequiredViewAsType(source, R.id.tv_old_title, "field 'tvOldTitle'", TextView.class);
    target.llOld = Utils.findRequiredViewAsType(source, R.id.ll_old, "field 'llOld'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRebateApply = null;
    target.ivRebateApply = null;
    target.expendRebate = null;
    target.llRebateIntroduce = null;
    target.lineRebateIntroduce = null;
    target.expendVip = null;
    target.llVip = null;
    target.tvYouLike = null;
    target.recyclerLike = null;
    target.rlLikeGame = null;
    target.tvNewsTitle = null;
    target.llNews = null;
    target.gameDetailCommonView = null;
    target.tvNew = null;
    target.tvOld = null;
    target.tvOldTitle = null;
    target.llOld = null;

    // Detaching the listeners removes the path from these views back to the fragment through the
    // click callbacks.
    btnRebateApplyView.setOnClickListener(null);
    btnRebateApplyView = null;
    ivRebateApplyView.setOnClickListener(null);
    ivRebateApplyView = null;

    this.target = null;
  }
}
