/*
 * Fills AccountSaveActivity.tvTitleName and hooks debounced taps on the back arrow, bind-phone row
 * and real-name row to the activity's onClick(View), which switches on the view id. The three
 * views are kept here so unbind can remove their listeners. unbind also clears the title field,
 * and it throws if run a second time.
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

/** Binds the title of an AccountSaveActivity. */
public class AccountSaveActivity_ViewBinding<T extends AccountSaveActivity> implements Unbinder {
  protected T target;

  private View ivTitleLeftView;

  private View llBindPhoneView;

  private View llRealnameView;

  @UiThread
  public AccountSaveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if tv_titleName is missing or is not a TextView.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "method 'onClick'");
    ivTitleLeftView = view;
    // DebouncingOnClickListener drops a repeat tap that lands before it re-enables, so a double
    // tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bind_phone, "method 'onClick'");
    llBindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_realname, "method 'onClick'");
    llRealnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleName = null;

    // Detaching the listeners drops their hold on target.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    llBindPhoneView.setOnClickListener(null);
    llBindPhoneView = null;
    llRealnameView.setOnClickListener(null);
    llRealnameView = null;

    this.target = null;
  }
}
