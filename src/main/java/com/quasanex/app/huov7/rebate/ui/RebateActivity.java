/*
 * Hosts a RebateFragment in the fl container under a shared title bar. The back arrow finishes the
 * activity, and updateTitle lets other code change the title text after onCreate has bound the
 * views.
 */
package com.quasanex.app.huov7.rebate.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.rebate.ui.fragment.RebateFragment;

public class RebateActivity extends ImmerseActivity {

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.fl)
    FrameLayout fl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rebate);
        ButterKnife.bind(this);
        tvTitleName.setText("返利申请");
        // replace runs on every onCreate, including recreation. Whatever fragment the manager
        // restored into fl is swapped for a new RebateFragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, new RebateFragment()).commit();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, RebateActivity.class);
        context.startActivity(starter);
    }


    @OnClick(R.id.iv_titleLeft)
    public void onClick() {
        finish();
    }

    /**
     * Relies on ButterKnife.bind in onCreate having set tvTitleName, so it must not be called
     * before onCreate.
     */
    public void updateTitle(String title) {
        tvTitleName.setText(title);
    }
}
