/*
 * Wires a ServiceFragment to its layout: three TextView fields are filled from the source view,
 * and the phone and QQ rows each get a debounced click listener. Both listeners call the
 * fragment's onClick(View), which tells the rows apart by id. The two row views are kept in
 * private fields only so unbind can remove their listeners before dropping every reference.
 */
package com.quasanex.app.huov7.rebate.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

/** Binds the three labels of a ServiceFragment and routes taps on the phone and QQ rows to onClick. */
public class ServiceFragment_ViewBinding<T extends ServiceFragment> implements Unbinder {
  protected T target;

  private View llTelView;

  private View llQqView;

  @UiThread
  public ServiceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tel, "method 'onClick'");
    llTelView = view;
    // Both rows share one handler method, so the tapped view is passed on for onClick to switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq, "method 'onClick'");
    llQqView = view;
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

    target.tvQq = null;
    target.tvTel = null;
    target.tvTime = null;

    // Removing the listener drops the anonymous class's reference to target, which the view would
    // otherwise keep alive.
    llTelView.setOnClickListener(null);
    llTelView = null;
    llQqView.setOnClickListener(null);
    llQqView = null;

    this.target = null;
  }
}
