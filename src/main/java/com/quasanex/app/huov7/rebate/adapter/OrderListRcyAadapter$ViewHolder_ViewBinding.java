package com.quasanex.app.huov7.rebate.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

/** Binds the texts of one charge order row; */
public class OrderListRcyAadapter$ViewHolder_ViewBinding<T extends OrderListRcyAadapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderListRcyAadapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvServerRole = Utils.findRequiredViewAsType(source, R.id.tv_server_role, "field 'tvServerRole'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrderId = null;
    target.tvServerRole = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.tvStatus = null;

    this.target = null;
  }
}
