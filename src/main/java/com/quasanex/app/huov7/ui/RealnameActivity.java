/*
 * Shows a real-name verification form and posts the entered name and ID-card number to the server.
 * onCreate inflates the layout, binds the annotated fields through ButterKnife and only then sets
 * the title, so the fields are usable only after bind. Taps on the submit button or the
 * iv_titleLeft view both land in onClick, which either runs the submission or closes the screen.
 * The submission checks both inputs locally, serializes them as JSON into request parameters and
 * sends an asynchronous POST whose decoding callback shows a toast on success.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.quasanex.app.huov7.model.RealNameRequest;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.T;

/**
 * 实名认证
 */

public class RealnameActivity extends ImmerseActivity{
    /**
     * These fields are filled by ButterKnife.bind in onCreate from the matching layout ids and are
     * null before that call.
     */
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_real_name);
        ButterKnife.bind(this);
        initTitle();
    }

    /**
     * This static entry point passes no extras, and the screen reads no intent data.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RealnameActivity.class);
        context.startActivity(intent);
    }

    private void initTitle() {
        tvTitleName.setText("实名认证");
    }


    @OnClick({R.id.bt_submit, R.id.iv_titleLeft})
    public void onClick(View view) {
        // Both ids share one handler, so the switch dispatches on the clicked view's id; any other
        // id does nothing.
        switch (view.getId()) {
            case R.id.bt_submit://submit
                submitRealname();
                break;
            case R.id.iv_titleLeft:
                finish();
                break;
        }
    }

    private void submitRealname(){
        String name = etName.getText().toString();
        String idcard = etIdcard.getText().toString();
        // Only emptiness is checked: a name of spaces or an ID string of any length or format
        // passes this step.
        if (TextUtils.isEmpty(name)){
            T.show(mContext, "姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(idcard)){
            T.show(mContext, "身份证号不能为空");
            return;
        }
        RealNameRequest realNameRequest = new  RealNameRequest();
        realNameRequest.setRealname(name);
        realNameRequest.setIdcard(idcard);
        // The request object becomes a JSON string, and HttpParamsBuild derives from it both the
        // POST parameters and the authkey handed to the callback.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson()
                .toJson(realNameRequest));
        HttpCallbackDecode<UserInfoResultBean> httpCallbackDecode = new HttpCallbackDecode<UserInfoResultBean>(mActivity,
                httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(UserInfoResultBean data) {
                onRealnameSuccess(data);
            }
            // Success only shows a toast: the returned user info is not stored and the activity
            // stays open.
            public void onRealnameSuccess(UserInfoResultBean data) {
                T.show(mContext, "修改成功");
            }
        };
        // Callback options are set before the request is sent because the same callback object is
        // passed to RxVolley.post.
        httpCallbackDecode.setShowTs(true);
        httpCallbackDecode.setLoadingCancel(false);
        httpCallbackDecode.setShowLoading(false);
        // The POST is asynchronous, so this method returns at once and onDataSuccess runs later
        // when the reply is decoded.
        RxVolley.post(AppApi.getUrl("user/realname/auth"),
                httpParamsBuild.getHttpParams(), httpCallbackDecode);

    }
}
