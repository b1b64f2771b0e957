/*
 * Finds the five text views of an application record row by id and stores them in the
 * ApplyRecordRcyAadapter.ViewHolder. The holder's constructor triggers this through
 * ButterKnife.bind. unbind nulls those fields and drops the holder, and a second unbind throws.
 */
package com.quasanex.app.huov7.rebate.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

/** Binds the texts of one application record row. */
public class ApplyRecordRcyAadapter$ViewHolder_ViewBinding<T extends ApplyRecordRcyAadapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ApplyRecordRcyAadapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvServerRole = Utils.findRequiredViewAsType(source, R.id.tv_server_role, "field 'tvServerRole'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // tv_status is required even for lists that hide it, because the adapter only changes its
    // visibility and still sets its text.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGameName = null;
    target.tvServerRole = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.tvStatus = null;

    this.target = null;
  }
}
