/*
 * Binds the six @BindView fields of ApplyRecordFragment to views looked up by id in the inflated
 * source view. unbind sets those fields to null again. The constructor must run before the
 * fragment touches those fields, and unbind may be called only once per binding.
 */
package com.quasanex.app.huov7.rebate.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class ApplyRecordFragment_ViewBinding<T extends ApplyRecordFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ApplyRecordFragment_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has a different
    // type. The quoted string names the field in that error.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
    target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
    target.activityGameList = Utils.findRequiredViewAsType(source, R.id.activity_game_list, "field 'activityGameList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws here rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.recyclerView = null;
    target.swrefresh = null;
    target.huoSdkRlTitle = null;
    target.activityGameList = null;

    this.target = null;
  }
}
