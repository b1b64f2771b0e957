/*
 * Connects ServiceActivity's views and click handlers, Butter Knife style. The constructor fills
 * the activity's six view fields from the source view. It sends the title arrow to the no-argument
 * onClick and the QQ and phone rows to onClick(View). unbind clears those fields and removes the
 * three listeners, and it throws if called a second time.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class ServiceActivity_ViewBinding<T extends ServiceActivity> implements Unbinder {
  protected T target;

  private View viewTitleLeft;

  private View viewQq;

  private View viewTel;

  @UiThread
  public ServiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The arrow is both a bound field and a click source, so it is looked up once and cast
    // separately. Its click calls onClick() without arguments.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView'", ImageView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
    // The QQ and phone rows are not fields in the activity. They are kept only here so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.ll_qq, "method 'onClick'");
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tel, "method 'onClick'");
    viewTel = view;
    // Both rows share onClick(View), which tells them apart by view id.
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
    // target is nulled at the end, so it being null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTitleLeft = null;
    target.tvTime = null;
    target.tvQq = null;
    target.tvTel = null;
    target.imageView = null;
    target.llTop = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewTel.setOnClickListener(null);
    viewTel = null;

    this.target = null;
  }
}
