/*
 * Binds the ten view fields of RebateIntroduceFragment by id and sends clicks on the apply button
 * and image to its onClick. It binds no news rows and no game detail view. unbind clears each
 * bound field, detaches both click listeners and drops the target; a second call throws.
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
import com.quasanex.app.huov8.view.TextViewExpandableAnimation;

public class RebateIntroduceFragment_ViewBinding<T extends RebateIntroduceFragment> implements Unbinder {
  /**
   * Held until unbind, which tests it for null to refuse a repeated call.
   */
  protected T target;

  private View btnRebateApplyView;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View ivRebateApplyView;

  @UiThread
  public RebateIntroduceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with an error naming the field and method.
    view = Utils.findRequiredView(source, R.id.btn_rebate_apply, "field 'tvRebateApply' and method 'onClick'");
    target.tvRebateApply = Utils.castView(view, R.id.btn_rebate_apply, "field 'tvRebateApply'", Button.class);
    btnRebateApplyView = view;
    // Clicks go through the debouncing listener to target.onClick, which receives the view so it
    // can tell the button from the image.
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
    // The remaining views need no click handling and are found and cast in one call.
    target.expendRebate = Utils.findRequiredViewAsType(source, R.id.expend_rebate, "field 'expendRebate'", TextViewExpandableAnimation.class);
    target.llRebateIntroduce = Utils.findRequiredViewAsType(source, R.id.ll_rebate_introduce, "field 'llRebateIntroduce'", LinearLayout.class);
    // lineRebateIntroduce is a plain View, so it is found without a cast.
    target.lineRebateIntroduce = Utils.findRequiredView(source, R.id.line_rebate_introduce, "field 'lineRebateIntroduce'");
    target.expendVip = Utils.findRequiredViewAsType(source, R.id.expend_vip, "field 'expendVip'", TextViewExpandableAnimation.class);
    target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    target.tvYouLike = Utils.findRequiredViewAsType(source, R.id.tv_you_like, "field 'tvYouLike'", TextView.class);
    target.recyclerLike = Utils.findRequiredViewAsType(source, R.id.recycler_like, "field 'recyclerLike'", RecyclerView.class);
    target.rlLikeGame = Utils.findRequiredViewAsType(source, R.id.rl_likeGame, "field 'rlLikeGame'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field is cleared so the fragment holds no views once unbound.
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

    // Removing the listeners breaks the link from the views back to target.
    btnRebateApplyView.setOnClickListener(null);
    btnRebateApplyView = null;
    ivRebateApplyView.setOnClickListener(null);
    ivRebateApplyView = null;

    this.target = null;
  }
}
