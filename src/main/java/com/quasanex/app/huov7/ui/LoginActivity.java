/*
 * Logs a user in from an account and password form, and shares the post that does so with other
 * screens. submitLogin checks that both fields are filled and hands a LoginRequestBean to
 * postLogin. postLogin sends it as encoded JSON and, on success, stores the token and user info,
 * posts a refresh event, shows the success text and finishes the calling activity. The register
 * link opens PhoneRegisterActivityV1, and onRestart closes this screen if a login happened in the
 * meantime.
 */
package com.quasanex.app.huov7.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.LoginRequestBean;
import com.quasanex.app.huov7.model.LoginResultBean;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpNoLoginCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.control.LoginControl;
import com.liang530.log.T;

import org.greenrobot.eventbus.EventBus;

/** 登录: posts user/login with the account and password. */
public class LoginActivity extends ImmerseActivity {
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.btn_login)
    Button btnLogin;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        tvTitleName.setText("登录");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from PhoneRegisterActivityV1 with a new account logged in: nothing left to do here.
        if (LoginControl.isLogin()) {
            finish();
        }
    }

    /**
     * The title arrow closes the screen, the login button submits, and the register link opens
     * phone registration.
     */
    @OnClick({R.id.iv_titleLeft, R.id.btn_login, R.id.tv_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.btn_login:
                submitLogin();
                break;
            case R.id.tv_register:
                PhoneRegisterActivityV1.start(mContext);
                break;
        }
    }

    private void submitLogin() {
        // The account is trimmed but the password is not, so spaces in a password are kept.
        String account = etAccount.getText().toString().trim();
        String password = etPwd.getText().toString();
        // Each empty field is reported and stops the submit before any request is made.
        if (TextUtils.isEmpty(account)) {
            T.show(mContext, "请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            T.show(mContext, "请输入密码");
            return;
        }
        LoginRequestBean requestBean = new LoginRequestBean();
        requestBean.setUsername(account);
        requestBean.setPassword(password);
        // Passes this activity so a successful login closes the login screen.
        postLogin(this, "user/login", requestBean, "登录成功");
    }

    /** Posts user/login or user/phone/register; a login answer is stored, told with okText and closes the activity. */
    static void postLogin(final Activity activity, String path, BaseRequestBean requestBean, final String okText) {
        // HttpParamsBuild turns the bean's JSON into request parameters and an auth key, which the
        // callback needs to decode the reply.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpNoLoginCallbackDecode<LoginResultBean> httpCallback = new HttpNoLoginCallbackDecode<LoginResultBean>(activity, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(LoginResultBean data) {
                // A null result stores nothing, yet the event, message and finish below still run.
                if (data != null) {
                    // The whole result is stored as JSON next to the token.
                    LoginControl.saveToken(data.getUser_token());
                    LoginControl.saveUserInfo(GsonUtil.getGson().toJson(data));
                }
                // The trade page reloads its list and the login state on this event.
                EventBus.getDefault().post("deal_refresh");
                T.show(activity, okText);
                // Finishes the activity the caller passed in, whichever screen started the post.
                activity.finish();
            }

            @Override
            public void onFailure(String code, String msg) {
                // A wrong account or password: the server's message, e.g. "密码错误".
                T.show(activity, msg);
            }
        };
        httpCallback.setShowTs(false);
        // The loading dialog cannot be cancelled, so the screen waits for the reply.
        httpCallback.setLoadingCancel(false);
        httpCallback.setShowLoading(true);
        // Posts to the URL that AppApi builds from the given path, such as "user/login".
        RxVolley.post(AppApi.getUrl(path), httpParamsBuild.getHttpParams(), httpCallback);
    }
}
