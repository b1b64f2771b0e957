/*
 * Shows the account security screen. onCreate binds the views and sets the title, and onClick
 * sends taps on the back arrow, the bind-phone row and the real-name row to finish,
 * BindPhoneActivity or RealnameActivity.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;

/** 账号安全: the ways to secure the account, binding a phone and verifying the real name. */
public class AccountSaveActivity extends ImmerseActivity {
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;

    public static void start(Context context) {
        Intent intent = new Intent(context, AccountSaveActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_save);
        // Binding needs the content view to be set first.
        ButterKnife.bind(this);
        tvTitleName.setText("账号安全");
    }

    /**
     * Uses the same three ids as AccountManageActivity's handler, so both screens lead to the same
     * bind and verify pages; an unknown id does nothing.
     */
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
