/*
 * Wires SellIdSuccessActivity to its layout, Butter Knife style. The constructor looks up the
 * title TextView and three clickable views in the source view, and each click is routed to
 * target.actionClick. unbind detaches the listeners and nulls every reference, and it may run only
 * once.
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

public class SellIdSuccessActivity_ViewBinding<T extends SellIdSuccessActivity> implements Unbinder {
  protected T target;

  private View viewTitleLeft;

  private View viewBack;

  private View viewDownGame;

  @UiThread
  public SellIdSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent from the layout, so the title view is
    // never left null after binding.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "method 'actionClick'");
    viewTitleLeft = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so quick
    // double taps do not call actionClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'actionClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down_game, "method 'actionClick'");
    viewDownGame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleName = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it after unbind.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDownGame.setOnClickListener(null);
    viewDownGame = null;

    this.target = null;
  }
}
