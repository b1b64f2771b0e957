/*
 * Shows the signed-in user's account details, with links to binding a phone and to real-name
 * checks. Each onResume asks MainMineActivity.requestUserInfo for the user's data and hands the
 * result to showUserInfo, which fills the labels and avatar. A null result sends the user to
 * LoginActivity and closes this screen.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.liang530.utils.GlideDisplay;

/** 账号管理: the user's avatar, nickname, phone and real-name state from user/detail (reloaded on every return). */
public class AccountManageActivity extends ImmerseActivity {
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_realname)
    TextView tvRealname;

    public static void start(Context context) {
        Intent intent = new Intent(context, AccountManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_manage);
        ButterKnife.bind(this);
        tvTitleName.setText("账号管理");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume rather than once in onCreate, so the labels catch up after the bind
        // or real-name screens close.
        MainMineActivity.requestUserInfo(this, new MainMineActivity.UserInfoListener() {
            @Override
            public void onUserInfo(UserInfoResultBean userInfo) {
                showUserInfo(userInfo);
            }
        });
    }

    private void showUserInfo(UserInfoResultBean userInfo) {
        // The reply can arrive after the user has left; the views of a finishing activity are not
        // updated.
        if (isFinishing()) {
            return;
        }
        // A null result is handled as not logged in.
        if (userInfo == null) {
            LoginActivity.start(mContext);
            finish();
            return;
        }
        tvNickname.setText(userInfo.getNickname());
        // An empty or null mobile shows 未绑定.
        tvPhone.setText(TextUtils.isEmpty(userInfo.getMobile()) ? "未绑定" : userInfo.getMobile());
        // Only is_auth 2 counts as verified; 0 or 1, for example, shows 未认证.
        tvRealname.setText(userInfo.getIs_auth() == 2 ? "已认证" : "未认证");
        GlideDisplay.display(ivHead, userInfo.getPortrait(), R.mipmap.ic_touxiang);
    }

    @OnClick({R.id.iv_titleLeft, R.id.ll_bind_phone, R.id.ll_realname})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.ll_bind_phone:
                BindPhoneActivity.start(mContext);
                break;
            case R.id.ll_realname:
                RealnameActivity.start(mContext);
                break;
        }
    }
}
