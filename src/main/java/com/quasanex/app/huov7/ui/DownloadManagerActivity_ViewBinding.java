/*
 * Binds DownloadManagerActivity's title arrow, title, task list and empty text, and sends taps on
 * the arrow to the activity's onClick, which finishes it. unbind nulls those fields, takes the
 * arrow's listener off and clears target; a second call throws.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class DownloadManagerActivity_ViewBinding<T extends DownloadManagerActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the arrow's listener.
   */
  private View viewTitleLeft;

  @UiThread
  public DownloadManagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the layout lacks iv_titleLeft or it is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.rvTasks = Utils.findRequiredViewAsType(source, R.id.rv_tasks, "field 'rvTasks'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.rvTasks = null;
    target.tvEmpty = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;

    this.target = null;
  }
}
