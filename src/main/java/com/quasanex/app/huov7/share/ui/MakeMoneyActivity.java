/*
 * Hosts the invite page: onCreate inflates the layout, binds the two title views, sets the title
 * text and places a MainMakeMoneyFragment into fl_content. The back arrow finishes the activity.
 */
package com.quasanex.app.huov7.share.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.share.ui.fragment.MainMakeMoneyFragment;

/** The invite page ("邀请赚钱"): a title bar over MainMakeMoneyFragment. */
public class MakeMoneyActivity extends ImmerseActivity {

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;

    public static void start(Context context) {
        Intent intent = new Intent(context, MakeMoneyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_money);
        // Must run after setContentView, because binding looks the views up in the content layout
        // just set.
        ButterKnife.bind(this);
        tvTitleName.setText("邀请赚钱");
        // After a restart the fragment manager already holds the page.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_content, new MainMakeMoneyFragment())
                    .commit();
        }
    }

    /**
     * MakeMoneyActivity_ViewBinding calls this with no arguments when iv_titleLeft is tapped.
     */
    @OnClick(R.id.iv_titleLeft)
    public void onClick() {
        finish();
    }
}
