/*
 * Shows a paged list of the user's rebate applications inside a swipe-to-refresh list. initView
 * hands an MVCSwipeRefreshHelper the adapter and this fragment as its AdvRefreshListener, then
 * starts a refresh. getPageData is that listener's callback: it posts the page number and a page
 * size of 10 to "user/rebate/rlist", then passes the result back through resultLoadData together
 * with a total page count. A RefreshEvent from the EventBus starts the load again.
 */
package com.quasanex.app.huov7.rebate.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.ChargeRrcordListRequestBean;
import com.quasanex.app.huov7.rebate.adapter.ApplyRecordRcyAadapter;
import com.quasanex.app.huov7.rebate.model.GameRebateOrderListResualtBean;
import com.quasanex.app.huov7.share.model.RefreshEvent;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.L;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyRecordFragment extends AutoLazyFragment implements AdvRefreshListener {

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;

    @BindView(R.id.tv_titleName)
    TextView tvTitleName;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;

    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;

    @BindView(R.id.activity_game_list)
    LinearLayout activityGameList;

    /**
     * Created in initView before the first refresh. onRefreshEvent and the network callbacks both
     * use it, so neither may run before initView.
     */
    BaseRefreshLayout refreshLayout;

    /**
     * The list from its getData() is the one resultLoadData fills on every response.
     */
    ApplyRecordRcyAadapter adapter;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spend_record_list);
        // Runs before EventBus registration, so a RefreshEvent can never reach a null
        // refreshLayout.
        initView();
        // A submitted application posts RefreshEvent; registered until onDestroyViewLazy so the
        // records reload while the list exists.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        // Reloads from page 1, so a new application shows at the top.
        refreshLayout.refresh();
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        tvTitleName.setText("返利申请明细");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Hides this fragment's own title bar. When hosted in RebateFragment, the title comes from
        // that pager's onPageSelected instead.
        huoSdkRlTitle.setVisibility(View.GONE);
        refreshLayout = new MVCSwipeRefreshHelper(swrefresh);
        adapter = new ApplyRecordRcyAadapter();
        refreshLayout.setAdapter(adapter);
        refreshLayout.setAdvRefreshListener(this);
        // Starts the first load, which leads to a getPageData call.
        refreshLayout.refresh();
    }

    @Override
    public void getPageData(final int page) {
        // Serves both as the requested page size and as the divisor for the total page count.
        final int limit = 10;
        ChargeRrcordListRequestBean requestBean = new ChargeRrcordListRequestBean();
        requestBean.setPage(page);
        // The offset field carries the page size, not a starting row index.
        requestBean.setOffset(limit);
        // The callback below is built with this same builder's auth key, so a new builder is
        // needed for each request.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<GameRebateOrderListResualtBean> httpCallbackDecode
                = new HttpCallbackDecode<GameRebateOrderListResualtBean>(mContext,
                httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(GameRebateOrderListResualtBean data) {
                handleSuccess(data);
            }

            public void handleSuccess(GameRebateOrderListResualtBean data) {
                if (data != null && data.getList() != null) {
                    // Multiplying by 1.0 avoids integer division. For example, count 23 gives
                    // ceil(2.3) = 3 pages, where integer division would give 2. A count of 0 gives
                    // 0 pages.
                    int totalPage = (int) Math.ceil(data.getCount() * 1.0 / limit);
                    refreshLayout.resultLoadData(adapter.getData(), data.getList(), totalPage);
                } else {
                    // A response without a list reports an empty page and sets the last page to
                    // page - 1. For example, a request for page 3 reports 2 pages, so the current
                    // page counts as past the end.
                    refreshLayout.resultLoadData(adapter.getData(), new ArrayList(), page - 1);
                }
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                L.e(ApplyRecordFragment.this.TAG, code + " " + errorMsg);
                // On failure, both the list and the page count are null, which is different from
                // the empty-success case above.
                refreshLayout.resultLoadData(adapter.getData(), null, null);
            }
        };

        httpCallbackDecode.setShowTs(true);
        httpCallbackDecode.setLoadingCancel(false);
        httpCallbackDecode.setShowLoading(false);
        // The request runs asynchronously, and the result arrives only through httpCallbackDecode.
        RxVolley.post(AppApi.getUrl("user/rebate/rlist"), httpParamsBuild.getHttpParams(), httpCallbackDecode);
    }

}
