/*
 * Wires a SettingActivity to its inflated layout. The constructor finds the title and version text
 * views and the logout button, and stores them in the activity's fields. Clicks on the logout
 * button and on the title's left icon both go to the activity's onClick through debouncing
 * listeners. unbind undoes all of this once; a second call throws.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

/** Binds the title, version and logout button of a SettingActivity. */
public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Cleared by unbind. Its being null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept here so unbind can remove the click listener; the activity's own field is cleared
   * separately.
   */
  private View btnLogoutView;

  /**
   * The left icon has no field on the activity, only a click route, so this is the only reference
   * kept to it.
   */
  private View ivTitleLeftView;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onClick'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "method 'onClick'");
    ivTitleLeftView = view;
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
    // Reached only on a second unbind, since the first one ends by nulling the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleName = null;
    target.tvVersion = null;
    target.btnLogout = null;

    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;

    this.target = null;
  }
}
