/*
 * Shows the success screen after an account purchase. onCreate reads the account id from the
 * launching Intent and sets a fixed title. Each onResume fetches that account's detail from
 * "deal/account/read" and stores it in accountData. The download button needs that stored data to
 * open the game's detail page, so it does nothing until a request has succeeded. The title-bar
 * arrow and the back button both just finish the activity.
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
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov8.model.ShopAccountDetailBean;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

public class SellIdSuccessActivity extends ImmerseActivity {
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;

    private int accountId;
    private ShopAccountDetailBean.DataBean accountData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell_success);
        ButterKnife.bind(this);
        // Falls back to 0 when the "id" extra is missing, and the request below is still sent with
        // that 0.
        accountId = getIntent().getIntExtra("id", 0);
        showSuccessTitle();

    }

    private void showSuccessTitle() {
        tvTitleName.setText("购买成功");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is fetched again on every resume, so returning to this screen replaces
        // accountData with the latest server copy.
        loadAccountDetail();
    }

    /**
     * Puts the id under the same "id" key that onCreate reads back.
     */
    public static void start(Context context, int accountId) {
        Intent intent = new Intent(context, SellIdSuccessActivity.class);
        intent.putExtra("id", accountId);
        context.startActivity(intent);
    }

    private void loadAccountDetail() {
        HttpParams httpParams = AppApi.getCommonHttpParams("deal/account/read");
        httpParams.put("id", accountId);
        NetRequest.request(SellIdSuccessActivity.this).setParams(httpParams).send(AppApi.getUrl("deal/account/read"), new HttpJsonCallBackDialog<ShopAccountDetailBean>() {
            @Override
            public void onDataSuccess(ShopAccountDetailBean result) {
                accountData = result.getData();

            }

            // A failed request leaves accountData unchanged: null on the first load, or the last
            // successful result later.
            @Override
            public void onFailure(int errorNo, String strMsg, String rawJson) {

            }
        });

    }

    @OnClick({R.id.iv_titleLeft,R.id.tv_back,R.id.tv_down_game})
    public void actionClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
            case R.id.tv_back:
                finish();
                break;
            // Opens the bought account's game once its detail has loaded.
            case R.id.tv_down_game:
                if (accountData == null) {
                    break;
                }
                // The numeric game id is turned into a String by concatenating it with "".
                GameDetailV5Activity.start(mContext,accountData.getGameid()+"");
                break;

        }
    }
}
