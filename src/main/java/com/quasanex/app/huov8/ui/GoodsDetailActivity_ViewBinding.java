/*
 * Fills GoodsDetailActivity's view fields from its layout and routes clicks on the favour, back,
 * notice and buy views to its onClick(View); unbind undoes both. Every lookup is required and
 * fails if a view is missing or has the wrong type, so the layout must already be set and must
 * contain all of these ids. The four clicked views are kept in fields so unbind can remove their
 * listeners, and unbind may run only once.
 */
package com.quasanex.app.huov8.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class GoodsDetailActivity_ViewBinding<T extends GoodsDetailActivity> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  private View ivTitleLeftView;
  private View tvFavorView;
  private View tvNoticeView;
  private View tvBuyView;

  @UiThread
  public GoodsDetailActivity_ViewBinding(T target) {
    // Looks up views under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.llImages = Utils.findRequiredViewAsType(source, R.id.ll_images, "field 'llImages'", LinearLayout.class);
    // tv_favor is both a field and a click target, so it is looked up once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_favor, "field 'tvFavor' and method 'onClick'");
    target.tvFavor = Utils.castView(view, R.id.tv_favor, "field 'tvFavor'", TextView.class);
    tvFavorView = view;
    // Each listener passes the clicked view through, so the activity's switch on the view id
    // decides what the click does.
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
    view = Utils.findRequiredView(source, R.id.tv_notice, "method 'onClick'");
    tvNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
    tvBuyView = view;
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
    // A second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleName = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvGameName = null;
    target.tvServer = null;
    target.tvDate = null;
    target.tvDescription = null;
    target.llImages = null;
    target.tvFavor = null;

    // Listeners are removed before the view references are dropped, so the views no longer point
    // back to the activity through them.
    tvFavorView.setOnClickListener(null);
    tvFavorView = null;
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    tvNoticeView.setOnClickListener(null);
    tvNoticeView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;

    this.target = null;
  }
}
