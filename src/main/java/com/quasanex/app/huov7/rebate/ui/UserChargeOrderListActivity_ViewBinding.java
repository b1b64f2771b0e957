/*
 * Connects UserChargeOrderListActivity's title bar, order list, refresh layout, total text and OK
 * button to its fields. Two views get click listeners: the back image and the OK button. Both
 * listeners forward to the single target.onClick, so that method must tell them apart by the view
 * it receives. Those two views are also kept in titleLeftView and okView, so unbind can detach
 * their listeners after the fields are nulled. unbind clears everything once and throws on a
 * second call.
 */
package com.quasanex.app.huov7.rebate.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

/** Binds the title bar, the order list, the total and the OK button of UserChargeOrderListActivity. */
public class UserChargeOrderListActivity_ViewBinding<T extends UserChargeOrderListActivity> implements Unbinder {
  protected T target;

  private View titleLeftView;

  /**
   * The OK button as a plain View, the counterpart of titleLeftView for the second listener.
   */
  private View okView;

  @UiThread
  public UserChargeOrderListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    // The right title text, the down arrow and the title bar layout are only stored; no listener
    // is attached to them here.
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleDown = Utils.findRequiredViewAsType(source, R.id.iv_title_down, "field 'ivTitleDown'", ImageView.class);
    target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    target.tvTotel = Utils.findRequiredViewAsType(source, R.id.tv_totel, "field 'tvTotel'", TextView.class);
    // Same lookup-then-cast as for the back image, since the untyped view is needed for the
    // listener and for okView.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    okView = view;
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

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.ivTitleDown = null;
    target.huoSdkRlTitle = null;
    target.recyclerView = null;
    target.swrefresh = null;
    target.tvTotel = null;
    target.btnOk = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    // Both wired views are detached in turn; skipping okView would leave its listener holding the
    // activity through target.
    okView.setOnClickListener(null);
    okView = null;

    this.target = null;
  }
}
