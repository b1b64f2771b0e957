/*
 * Shows a fixed trade-notice page whose content comes from its layout. The code sets the heading
 * text, paints the title bar and status bar purple, and closes on the back arrow.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.jaeger.library.StatusBarUtil;

/**
 * 交易须知
 */
public class DealNoticeActivity extends ImmerseActivity {
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.iv_title_down)
    ImageView ivTitleDown;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    @BindView(R.id.activity_about_us)
    LinearLayout activityAboutUs;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal_notice);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews(){
        tvTitleName.setText("交易须知");

        huoSdkRlTitle.setBackgroundResource(R.color.purple);
    }


    /**
     * Replaces the base class's status bar setup so the status bar matches the purple title bar,
     * passing 0 as the alpha and switching to dark mode.
     */
    @Override
    protected void initStatusBar() {
        StatusBarUtil.setColor(mActivity, getResources().getColor(R.color.purple), 0);
        StatusBarUtil.setDarkMode(this);
    }

    @OnClick(R.id.iv_titleLeft)
    public void onClick() {
        finish();
    }

    /**
     * Needs no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, DealNoticeActivity.class));
    }
}
