/*
 * Shows a paged list of the user's rebate applications. initView binds a RecyclerView to an
 * ApplyRecordRcyAadapter through MVCSwipeRefreshHelper, makes this activity the helper's
 * AdvRefreshListener and starts a refresh. getPageData asks "user/rebate/rlist" for one page of 10
 * entries and passes the reply back to the helper via resultLoadData, together with a page count.
 */
package com.quasanex.app.huov7.rebate.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.ChargeRrcordListRequestBean;
import com.quasanex.app.huov7.rebate.adapter.ApplyRecordRcyAadapter;
import com.quasanex.app.huov7.rebate.model.GameRebateOrderListResualtBean;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.L;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

import java.util.ArrayList;

public class ApplyRecordActivity extends ImmerseActivity implements AdvRefreshListener{

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    /**
     * Both fields are created in initView and read later by the callback built in getPageData.
     * getPageData therefore depends on initView having run.
     */
    BaseRefreshLayout refreshHelper;
    ApplyRecordRcyAadapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spend_record_list);
        ButterKnife.bind(this);
        initView();

    }
    private void initView() {
        tvTitleName.setText("返利申请明细");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        refreshHelper = new MVCSwipeRefreshHelper(swrefresh);
        adapter = new ApplyRecordRcyAadapter();
        refreshHelper.setAdapter(adapter);
        refreshHelper.setAdvRefreshListener(this);
        // refresh() starts the first load, which reaches getPageData below.
        refreshHelper.refresh();
    }

    @Override
    public void getPageData(final int page) {
        ChargeRrcordListRequestBean requestBean = new ChargeRrcordListRequestBean();
        requestBean.setPage(page);
        // 10 is the page size. handleResult divides the server's count by the same 10, so the two
        // values must change together.
        requestBean.setOffset(10);

        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<GameRebateOrderListResualtBean> callback = new HttpCallbackDecode<GameRebateOrderListResualtBean>(this,httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(GameRebateOrderListResualtBean data) {
                handleResult(data);
            }
            public void handleResult(GameRebateOrderListResualtBean data) {
                if(data != null && data.getList() != null) {
                    // The page count rounds up. A count of 25 gives ceil(2.5) = 3 pages, 20 gives
                    // 2, and 0 gives 0.
                    int pageCount = (int) Math.ceil(data.getCount() / 10.0);
                    refreshHelper.resultLoadData(adapter.getData(), data.getList(), pageCount);
                } else {
                    // With no list in the reply, an empty page is reported and page - 1 is passed
                    // as the page count. For example, a request for page 3 reports 2 pages.
                    refreshHelper.resultLoadData(adapter.getData(), new ArrayList<>(), page - 1);
                }
            }

            @Override
            public void onFailure(String errorCode, String message) {

                L.e(ApplyRecordActivity.this.TAG,errorCode + " " + message);
                // On failure the helper receives null for both the new rows and the page count.
                refreshHelper.resultLoadData(adapter.getData(),null,null);

            }
        };
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/rebate/rlist"), httpParamsBuild.getHttpParams(), callback);

    }

    /**
     * Launches the activity with no extras; it reads none.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ApplyRecordActivity.class);
        context.startActivity(starter);
    }

    /**
     * Only the back arrow is bound here, and it closes the activity.
     */
    @OnClick({R.id.iv_titleLeft})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
        }
    }
}
