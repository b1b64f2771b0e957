/*
 * Looks up a BindPhoneActivity's title, phone and code views in the constructor and hooks the code
 * button, the back arrow and the submit button to the activity's onClick, passing each the tapped
 * view. Only the code button is both stored in a field and clickable. unbind must follow the
 * constructor once: it nulls the activity's fields, removes all three listeners, then drops the
 * target.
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

/** Binds the form of a BindPhoneActivity. */
public class BindPhoneActivity_ViewBinding<T extends BindPhoneActivity> implements Unbinder {
  /**
   * Null after unbind, which is how unbind recognises a second call and throws.
   */
  protected T target;

  private View btnCodeView;

  private View ivTitleLeftView;

  private View btnSubmitView;

  @UiThread
  public BindPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // Fails with an exception naming this field and method if the layout lacks btn_code; castView
    // then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onClick'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", Button.class);
    btnCodeView = view;
    // ButterKnife's debouncing listener drops a tap that lands before the previous click has been
    // handled; all three listeners pass the tapped view to the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back arrow and the submit button get no field, only a kept reference so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "method 'onClick'");
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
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
    target.etMobile = null;
    target.etCode = null;
    target.btnCode = null;

    // The anonymous listeners capture the activity, so removing them stops the views from holding
    // it.
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    this.target = null;
  }
}
