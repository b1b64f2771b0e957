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
import com.quasanex.app.huov7.model.LoginResultBean;
import com.quasanex.app.huov7.model.PhoneRegisterRequestBean;
import com.quasanex.app.huov7.model.SmsSendRequestBean;
import com.game.sdk.http.HttpNoLoginCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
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

    private boolean showPwd = false;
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
                showPassword(!showPwd);
                break;
            case R.id.huo_sdk_btn_code:
                sendSmsCode();
                break;
            case R.id.btn_submit:
                submitRegister();
                break;
            case R.id.tv_agreement:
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
        huoSdkEtPwd.setSelection(huoSdkEtPwd.getText().length());
    }

    private void sendSmsCode() {
        String mobile = huoSdkEtAccount.getText().toString().trim();
        if (mobile.length() != 11) {
            T.show(mContext, "请输入正确的手机号");
            return;
        }
        SmsSendRequestBean requestBean = new SmsSendRequestBean();
        requestBean.setMobile(mobile);
        requestBean.setSmstype(SmsSendRequestBean.TYPE_REGISTER);
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpNoLoginCallbackDecode<String> httpCallback = new HttpNoLoginCallbackDecode<String>(mContext, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(String data) {
                T.show(mContext, "验证码已发送");
                startCountDown();
            }

            @Override
            public void onFailure(String code, String msg) {
                T.show(mContext, msg);
            }
        };
        httpCallback.setShowTs(false);
        httpCallback.setLoadingCancel(false);
        httpCallback.setShowLoading(false);
        RxVolley.a(AppApi.getUrl("sms/send"), httpParamsBuild.getHttpParams(), httpCallback);
    }

    private void startCountDown() {
        huoSdkBtnCode.setEnabled(false);
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                huoSdkBtnCode.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                huoSdkBtnCode.setEnabled(true);
                huoSdkBtnCode.setText("获取验证码");
            }
        };
        countDownTimer.start();
    }

    private void submitRegister() {
        String mobile = huoSdkEtAccount.getText().toString().trim();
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
        if (!ivCheck.isSelected()) {
            T.show(mContext, "请先同意用户协议");
            return;
        }
        PhoneRegisterRequestBean requestBean = new PhoneRegisterRequestBean();
        requestBean.setMobile(mobile);
        requestBean.setPassword(password);
        requestBean.setSmscode(code);
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpNoLoginCallbackDecode<LoginResultBean> httpCallback = new HttpNoLoginCallbackDecode<LoginResultBean>(mContext, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(LoginResultBean data) {
                LoginActivity.onLoginSuccess(PhoneRegisterActivityV1.this, data);
                T.show(mContext, "注册成功");
                finish();
            }

            @Override
            public void onFailure(String code, String msg) {
                T.show(mContext, msg);
            }
        };
        httpCallback.setShowTs(false);
        httpCallback.setLoadingCancel(false);
        httpCallback.setShowLoading(true);
        RxVolley.a(AppApi.getUrl("user/phone/register"), httpParamsBuild.getHttpParams(), httpCallback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
