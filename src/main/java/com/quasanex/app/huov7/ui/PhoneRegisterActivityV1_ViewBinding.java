/*
 * Wires a phone-registration screen's views to its activity. The constructor looks up each
 * required view in the source hierarchy by resource id, casts it to the declared widget type and
 * stores it in the matching field of the target. Clicks on seven of those views are routed to the
 * target's single onViewClicked method, and the same seven views are also kept in private fields.
 * unbind clears the target's fields, removes those listeners and drops the target reference. It
 * may run only once per binding, because a second call finds target null and throws.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class PhoneRegisterActivityV1_ViewBinding<T extends PhoneRegisterActivityV1> implements Unbinder {
  /**
   * Set in the constructor and nulled as the last step of unbind; a null value means the binding
   * has already been cleared.
   */
  protected T target;

  /**
   * Clickable views are held here, apart from the target's fields, because unbind nulls those
   * fields first and still needs these references to remove the listeners.
   */
  private View tvTitleLeftView;

  private View tvTitleRightView;

  private View huoSdkImgShowPwdView;

  private View huoSdkBtnCodeView;

  private View btnSubmitView;

  private View tvAgreementView;

  private View ivCheckView;

  @UiThread
  public PhoneRegisterActivityV1_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps so the raw view can also be saved for unbind and
    // given a listener; the description string is what the error message reports.
    view = Utils.findRequiredView(source, R.id.tv_titleLeft, "field 'tvTitleLeft' and method 'onViewClicked'");
    target.tvTitleLeft = Utils.castView(view, R.id.tv_titleLeft, "field 'tvTitleLeft'", TextView.class);
    tvTitleLeftView = view;
    // Every clickable view passes itself as v, so onViewClicked must tell the seven apart by id;
    // the listener is debounced against rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and cast in one call, and no private copy is
    // kept.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
    target.huoSdkIvUser = Utils.findRequiredViewAsType(source, R.id.huo_sdk_iv_user, "field 'huoSdkIvUser'", ImageView.class);
    target.huoSdkEtAccount = Utils.findRequiredViewAsType(source, R.id.huo_sdk_et_account, "field 'huoSdkEtAccount'", EditText.class);
    target.huoSdkIvPwd = Utils.findRequiredViewAsType(source, R.id.huo_sdk_iv_pwd, "field 'huoSdkIvPwd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.huo_sdk_img_show_pwd, "field 'huoSdkImgShowPwd' and method 'onViewClicked'");
    target.huoSdkImgShowPwd = Utils.castView(view, R.id.huo_sdk_img_show_pwd, "field 'huoSdkImgShowPwd'", ImageView.class);
    huoSdkImgShowPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.huoSdkEtPwd = Utils.findRequiredViewAsType(source, R.id.huo_sdk_et_pwd, "field 'huoSdkEtPwd'", EditText.class);
    target.huoSdkIvCode = Utils.findRequiredViewAsType(source, R.id.huo_sdk_iv_code, "field 'huoSdkIvCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.huo_sdk_btn_code, "field 'huoSdkBtnCode' and method 'onViewClicked'");
    target.huoSdkBtnCode = Utils.castView(view, R.id.huo_sdk_btn_code, "field 'huoSdkBtnCode'", Button.class);
    huoSdkBtnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.huoSdkEtCode = Utils.findRequiredViewAsType(source, R.id.huo_sdk_et_code, "field 'huoSdkEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    ivCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of calling methods on already-nulled view references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.huoSdkRlTitle = null;
    target.huoSdkIvUser = null;
    target.huoSdkEtAccount = null;
    target.huoSdkIvPwd = null;
    target.huoSdkImgShowPwd = null;
    target.huoSdkEtPwd = null;
    target.huoSdkIvCode = null;
    target.huoSdkBtnCode = null;
    target.huoSdkEtCode = null;
    target.btnSubmit = null;
    target.tvAgreement = null;
    target.ivCheck = null;

    // Listeners are removed because each anonymous listener captures the target, and leaving them
    // attached would keep the activity reachable through its views.
    tvTitleLeftView.setOnClickListener(null);
    tvTitleLeftView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    huoSdkImgShowPwdView.setOnClickListener(null);
    huoSdkImgShowPwdView = null;
    huoSdkBtnCodeView.setOnClickListener(null);
    huoSdkBtnCodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    ivCheckView.setOnClickListener(null);
    ivCheckView = null;

    // Clearing the target last is what makes the null check above reject any later call.
    this.target = null;
  }
}
