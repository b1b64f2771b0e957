/*
 * Connects a WebViewActivity to its layout. It fills all five view fields from the source view.
 * Clicks on the back arrow and on the game-detail link go to the activity's onClick through
 * debouncing listeners. The two clickable views are also kept here so unbind can remove their
 * listeners. unbind clears the fields, the listeners and the target, and throws if it runs a
 * second time.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
  /**
   * Null after unbind. The check on it stops a second unbind.
   */
  protected T target;

  private View viewTitleLeft;

  private View viewGameDetail;

  @UiThread
  public WebViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the source view, naming the given field
    // or method in its message.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.pbWeb = Utils.findRequiredViewAsType(source, R.id.pb_web, "field 'pbWeb'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_game_detail, "field 'tvGameDetail' and method 'onClick'");
    target.tvGameDetail = Utils.castView(view, R.id.tv_game_detail, "field 'tvGameDetail'", TextView.class);
    viewGameDetail = view;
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
    // Copied to a local so the fields below are cleared through the same reference that the null
    // check saw.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.pbWeb = null;
    target.webView = null;
    target.tvGameDetail = null;

    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewGameDetail.setOnClickListener(null);
    viewGameDetail = null;

    this.target = null;
  }
}
