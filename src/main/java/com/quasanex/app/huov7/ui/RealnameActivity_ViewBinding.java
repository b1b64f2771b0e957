/*
 * Connects the real-name screen's views to its activity. The constructor fills four fields by
 * resource id and routes clicks on the submit button and the iv_titleLeft view to the target's
 * onClick. Both clickable views are also held privately so unbind can detach their listeners after
 * clearing the target's fields. A second unbind throws because target is already null.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class RealnameActivity_ViewBinding<T extends RealnameActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listeners after the target's fields are cleared.
   */
  private View btSubmitView;

  private View ivTitleLeftView;

  @UiThread
  public RealnameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    View view;
    // The description names both the field and the method, so a missing view reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onClick'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view gets a click handler but has no field on the target, so only the raw view is kept,
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "method 'onClick'");
    ivTitleLeftView = view;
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
    // Prevents a repeated unbind from reaching the already-nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleName = null;
    target.etName = null;
    target.etIdcard = null;
    target.btSubmit = null;

    // Detaching each listener drops its captured reference to the target, so the views no longer
    // keep the activity reachable.
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;

    this.target = null;
  }
}
