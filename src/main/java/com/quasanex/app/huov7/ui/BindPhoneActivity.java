/*
 * Binds a phone number to the account in two steps. sendSmsCode checks the number, hands it to
 * SendVerifyDialogUtil.sendCode with the bind type and keeps the returned timer. submitBind checks
 * the number and the code, serialises them into a BindPhoneRequestBean and posts the built
 * parameters. On success it closes the screen, and on failure it shows the server message in a
 * toast. onDestroy cancels the kept timer.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.BindPhoneRequestBean;
import com.quasanex.app.huov8.view.SendVerifyDialogUtil;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.T;

/** 绑定手机: asks sms/send for a code (60 second count down) and posts user/phone/bind with the phone and the code. */
public class BindPhoneActivity extends ImmerseActivity {
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_code)
    Button btnCode;

    /**
     * The timer from the latest code request; it is null until a code is sent and is cancelled in
     * onDestroy.
     */
    private CountDownTimer countDownTimer;

    public static void start(Context context) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        tvTitleName.setText("绑定手机");
    }

    @OnClick({R.id.iv_titleLeft, R.id.btn_code, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.btn_code:
                sendSmsCode();
                break;
            case R.id.btn_submit:
                submitBind();
                break;
        }
    }

    private void sendSmsCode() {
        String mobile = etMobile.getText().toString().trim();
        // Only the length is checked, so any trimmed 11-character entry passes and 10 or 12
        // characters get the toast.
        if (mobile.length() != 11) {
            T.show(mContext, "请输入正确的手机号");
            return;
        }
        // A later tap replaces the kept timer with the new one.
        countDownTimer = SendVerifyDialogUtil.sendCode(this, mobile, SendVerifyDialogUtil.SMS_TYPE_BIND, btnCode);
    }

    private void submitBind() {
        String mobile = etMobile.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (mobile.length() != 11) {
            T.show(mContext, "请输入正确的手机号");
            return;
        }
        // Any non-empty code is sent as is.
        if (TextUtils.isEmpty(code)) {
            T.show(mContext, "请输入验证码");
            return;
        }
        BindPhoneRequestBean requestBean = new BindPhoneRequestBean();
        requestBean.setMobile(mobile);
        requestBean.setSmscode(code);
        // The request is built from the bean's JSON, and the callback is given this same
        // instance's auth key, so both must come from this one HttpParamsBuild.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<String> httpCallback = new HttpCallbackDecode<String>(mContext, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(String data) {
                T.show(mContext, "绑定成功");
                finish();
            }

            @Override
            public void onFailure(String code, String msg) {
                // Here code is the reply's error code, not the SMS code entered above; the message
                // is shown unchanged.
                T.show(mContext, msg);
            }
        };
        // A loading indicator is shown while the bind request runs, and the user cannot cancel it.
        httpCallback.setShowTs(false);
        httpCallback.setLoadingCancel(false);
        httpCallback.setShowLoading(true);
        RxVolley.post(AppApi.getUrl("user/phone/bind"), httpParamsBuild.getHttpParams(), httpCallback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the count down so it does not keep ticking after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
