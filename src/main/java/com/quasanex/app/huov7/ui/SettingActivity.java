/*
 * Settings screen: shows the app version from MainMineActivity.getVersionName with a v in front,
 * and offers logout only when AppLoginControl reports a login. Logging out clears the stored login
 * through LoginControl, posts the string deal_refresh on the default EventBus, shows a toast and
 * closes the screen.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.util.AppLoginControl;
import com.liang530.control.LoginControl;
import com.liang530.log.T;

import org.greenrobot.eventbus.EventBus;

/** 设置: the app's version and, when someone is logged in, logging out. */
public class SettingActivity extends ImmerseActivity {
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.btn_logout)
    Button btnLogout;

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        tvTitleName.setText("设置");
        tvVersion.setText("v" + MainMineActivity.getVersionName(this));
        // Checked once in onCreate, so a login change while this screen is open does not update
        // the button.
        btnLogout.setVisibility(AppLoginControl.isLogin() ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.iv_titleLeft, R.id.btn_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.btn_logout:
                LoginControl.clearLogin();
                // Posted as a plain String, so only subscribers that take String events receive
                // it.
                EventBus.getDefault().post("deal_refresh");
                T.show(mContext, "已退出登录");
                finish();
                break;
        }
    }
}
