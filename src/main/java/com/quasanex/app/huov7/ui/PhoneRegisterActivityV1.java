/*
 * Registers an account by phone number, password and SMS code. The code button asks
 * SendVerifyDialogUtil to send a register code and keeps the returned timer. Submit checks the
 * inputs in order, stops at the first bad one with a toast, and otherwise hands a
 * PhoneRegisterRequestBean to LoginActivity.postLogin with the user/phone/register path. The
 * agreement check mark, the show-password state and the timer are kept on this screen, and the
 * timer is cancelled in onDestroy.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.PhoneRegisterRequestBean;
import com.quasanex.app.huov8.view.SendVerifyDialogUtil;
import com.liang530.log.T;

/** 手机注册: the phone number is the account. */
public class PhoneRegisterActivityV1 extends ImmerseActivity {
    @BindView(R.id.tv_titleLeft)
    TextView tvTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    @BindView(R.id.huo_sdk_iv_user)
    ImageView huoSdkIvUser;
    @BindView(R.id.huo_sdk_et_account)
    EditText huoSdkEtAccount;
    @BindView(R.id.huo_sdk_iv_pwd)
    ImageView huoSdkIvPwd;
    @BindView(R.id.huo_sdk_img_show_pwd)
    ImageView huoSdkImgShowPwd;
    @BindView(R.id.huo_sdk_et_pwd)
    EditText huoSdkEtPwd;
    @BindView(R.id.huo_sdk_iv_code)
    ImageView huoSdkIvCode;
    @BindView(R.id.huo_sdk_btn_code)
    Button huoSdkBtnCode;
    @BindView(R.id.huo_sdk_et_code)
    EditText huoSdkEtCode;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.iv_check)
    ImageView ivCheck;

    /**
     * Mirrors whether the password is currently shown; changed only through showPassword.
     */
    private boolean showPwd = false;
    /**
     * Timer returned by the latest code request; null until a code is asked for.
     */
    private CountDownTimer countDownTimer;

    public static void start(Context context) {
        Intent intent = new Intent(context, PhoneRegisterActivityV1.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_register_v1);
        ButterKnife.bind(this);
        tvTitleName.setText("手机注册");
        tvTitleRight.setText("登录");
        // The agreement starts checked; a tap on the check mark toggles it.
        ivCheck.setSelected(true);
        // Starting hidden also sets the toggle icon and the field's transformation to match
        // showPwd.
        showPassword(false);
    }

    @OnClick({R.id.tv_titleLeft, R.id.tv_title_right, R.id.huo_sdk_img_show_pwd, R.id.huo_sdk_btn_code,
            R.id.btn_submit, R.id.tv_agreement, R.id.iv_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_titleLeft:
            case R.id.tv_title_right:
                // Back to the login screen this one was opened from.
                finish();
                break;
            case R.id.huo_sdk_img_show_pwd:
                // Flips from the stored state rather than reading it back from the field.
                showPassword(!showPwd);
                break;
            case R.id.huo_sdk_btn_code:
                sendSmsCode();
                break;
            case R.id.btn_submit:
                submitRegister();
                break;
            case R.id.tv_agreement:
                // Opens the system/agreement page in WebViewActivity; the check mark is left as it
                // was.
                WebViewActivity.start(mContext, "用户协议", AppApi.getUrl("system/agreement"));
                break;
            case R.id.iv_check:
                ivCheck.setSelected(!ivCheck.isSelected());
                break;
        }
    }

    private void showPassword(boolean show) {
        showPwd = show;
        huoSdkImgShowPwd.setSelected(show);
        huoSdkEtPwd.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Changing the transformation method can move the cursor, so it is put back at the end of
        // the text.
        huoSdkEtPwd.setSelection(huoSdkEtPwd.getText().length());
    }

    private void sendSmsCode() {
        String mobile = huoSdkEtAccount.getText().toString().trim();
        // Only the trimmed length is checked, so exactly 11 characters pass while 10 or 12 are
        // refused.
        if (mobile.length() != 11) {
            T.show(mContext, "请输入正确的手机号");
            return;
        }
        countDownTimer = SendVerifyDialogUtil.sendCode(this, mobile, SendVerifyDialogUtil.SMS_TYPE_REGISTER, huoSdkBtnCode);
    }

    private void submitRegister() {
        String mobile = huoSdkEtAccount.getText().toString().trim();
        // The password is not trimmed, so spaces count toward the 6-character minimum and are sent
        // as typed.
        String password = huoSdkEtPwd.getText().toString();
        String code = huoSdkEtCode.getText().toString().trim();
        if (mobile.length() != 11) {
            T.show(mContext, "请输入正确的手机号");
            return;
        }
        if (password.length() < 6) {
            T.show(mContext, "密码至少6位");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            T.show(mContext, "请输入验证码");
            return;
        }
        // The agreement is checked last: with it unticked, even valid fields send no request.
        if (!ivCheck.isSelected()) {
            T.show(mContext, "请先同意用户协议");
            return;
        }
        PhoneRegisterRequestBean requestBean = new PhoneRegisterRequestBean();
        requestBean.setMobile(mobile);
        requestBean.setPassword(password);
        requestBean.setSmscode(code);
        LoginActivity.postLogin(this, "user/phone/register", requestBean, "注册成功");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the timer is still null when no code was requested.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
