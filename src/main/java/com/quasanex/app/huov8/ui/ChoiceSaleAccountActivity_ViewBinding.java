/*
 * Connects ChoiceSaleAccountActivity's form to its fields: the image box, title, description,
 * count, price, game area, QQ input and QQ row. It also wires the confirm button to confirm() and
 * the back button to leftClick(). Both clicks go through debouncing listeners, and unbind clears
 * every field and both listeners before dropping the target. All lookups are required, so the
 * layout must contain each id with a matching view class.
 */
package com.quasanex.app.huov8.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov8.view.photo.ZzImageBox;

public class ChoiceSaleAccountActivity_ViewBinding<T extends ChoiceSaleAccountActivity> implements Unbinder {
  protected T target;

  private View btnConfirmView;
  private View ivTitleLeftView;

  @UiThread
  public ChoiceSaleAccountActivity_ViewBinding(T target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceSaleAccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The image box must be a ZzImageBox in the layout.
    target.imagebox = Utils.findRequiredViewAsType(source, R.id.imagebox, "field 'imagebox'", ZzImageBox.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    // The confirm button is both a field and a click target, so the view is found once, stored in
    // btnConfirmView for unbind and cast to Button for the field.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'confirm'");
    // castView throws if the view with id btn_confirm is not a Button.
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // Debouncing keeps a quick double tap from running confirm() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    // tvGameArea holds an EditText, so its text can be typed by the user like the other inputs.
    target.tvGameArea = Utils.findRequiredViewAsType(source, R.id.tv_game_area, "field 'tvGameArea'", EditText.class);
    target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
    target.llQq = Utils.findRequiredViewAsType(source, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    // The back button is bound only for its click; no field is set for it.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "method 'leftClick'");
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imagebox = null;
    target.tvTitleName = null;
    target.etTitle = null;
    target.etDescribe = null;
    target.tvCount = null;
    target.etPrice = null;
    target.btnConfirm = null;
    target.tvGameArea = null;
    target.etQq = null;
    target.llQq = null;

    // Both stored views have their listeners removed so neither keeps the activity reachable after
    // unbind.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;

    this.target = null;
  }
}
