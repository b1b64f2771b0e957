/*
 * Lists the user's favourite or bought accounts with pull-to-refresh and paging through
 * MVCSwipeRefreshHelper. onCreate reads the type, game filter and title from the intent, then
 * initViews picks the row provider for the type and starts a refresh. The helper calls getPageData
 * for each page, which posts to collect_list for "favor" or to buy_list for any other type and
 * hands rows and a page count back through resultLoadData. Callers open the screen with start(),
 * which fills the three intent extras read in onCreate.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.app.huov8.model.CommPageRequstBean;
import com.quasanex.app.huov8.model.ShopListBean;
import com.quasanex.app.huov8.provider.DealNewFavorItemViewProvider;
import com.quasanex.app.huov8.provider.DealNewSaleItemViewProvider;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.L;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpParams;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/** The user's accounts of one kind, pages of 10: "favor" the favourites, otherwise the bought ones. */
public class AccountListActivity extends ImmerseActivity implements AdvRefreshListener {
    /**
     * Any type other than this one is treated as bought accounts.
     */
    public static final String TYPE_FAVOR = "favor";
    public static final String TYPE_BUY = "buy";

    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Read once in onCreate; it chooses the row provider, the endpoint and whether rows are marked
     * as bought.
     */
    private String type;
    /** Optional game filter, sent as "gameid" when not empty. */
    private String gameId;
    private BaseRefreshLayout refreshLayout;
    /**
     * Rows are registered by class, so every item in items must be a
     * ShopListBean.DataBean.ListBean.
     */
    private MultiTypeAdapter adapter;
    private Items items = new Items();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_list);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        gameId = getIntent().getStringExtra("gameId");
        tvTitleName.setText(getIntent().getStringExtra("title"));
        initViews();
    }

    private void initViews() {
        refreshLayout = new MVCSwipeRefreshHelper(swrefresh);
        adapter = new MultiTypeAdapter(items);
        if (TYPE_FAVOR.equals(type)) {
            // The favourite provider is given the refresh layout.
            adapter.register(ShopListBean.DataBean.ListBean.class, new DealNewFavorItemViewProvider(refreshLayout));
        } else {
            // Bought rows use the sale row provider with its flag set to true.
            adapter.register(ShopListBean.DataBean.ListBean.class, new DealNewSaleItemViewProvider(true));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // RecyclerViewNoAnimator is set in place of the list's default item animator.
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        refreshLayout.setAdvRefreshListener(this);
        // The listener and adapter are both set before refresh() so the first load has somewhere
        // to report to.
        refreshLayout.setAdapter(adapter);
        refreshLayout.refresh();
    }

    @Override
    public void getPageData(final int page) {
        CommPageRequstBean request = new CommPageRequstBean();
        request.setPage(page);
        // 10 rows per page; the page count below divides by the same 10, so changing one requires
        // changing the other.
        request.setOffset(10);
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(request));
        HttpParams httpParams = httpParamsBuild.getHttpParams();
        // The game filter is added only when given, after the JSON body has been built, so a null
        // or empty gameId sends no gameid at all.
        if (!TextUtils.isEmpty(gameId)) {
            httpParams.put("gameid", gameId);
        }
        HttpCallbackDecode<ShopListBean.DataBean> httpCallback = new HttpCallbackDecode<ShopListBean.DataBean>(mContext, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(ShopListBean.DataBean data) {
                // A null or empty reply reports page - 1 as the total; for example, an empty page
                // 3 tells the helper there are only 2 pages, which ends further loading.
                if (data == null || data.getList() == null || data.getList().size() <= 0) {
                    refreshLayout.resultLoadData(items, new ArrayList(), page - 1);
                    return;
                }
                if (TYPE_BUY.equals(type)) {
                    // Bought accounts are drawn as bought and open by their purchase record.
                    for (ShopListBean.DataBean.ListBean bean : data.getList()) {
                        // Status 6 is set on every bought row, overriding the value sent by the
                        // server.
                        bean.setStatus(6);
                    }
                }
                // Rounds up so a partial last page counts; 25 listings give ceil(2.5) = 3 pages,
                // and a count of 0 gives 0.
                int totalPages = (int) Math.ceil(data.getCount() / 10.0);
                refreshLayout.resultLoadData(items, data.getList(), totalPages);
            }

            @Override
            public void onFailure(String code, String msg) {
                L.e(TAG, code + " " + msg);
                // Null rows and a null page count are how a failed load is reported to the helper.
                refreshLayout.resultLoadData(items, null, null);
            }
        };
        httpCallback.setShowTs(true);
        httpCallback.setLoadingCancel(false);
        httpCallback.setShowLoading(false);
        // Uses the same type test as initViews, so the endpoint always matches the registered row
        // provider.
        String path = TYPE_FAVOR.equals(type) ? "deal/account/collect_list" : "deal/account/buy_list";
        RxVolley.post(AppApi.getUrl(path), httpParams, httpCallback);
    }

    @OnClick(R.id.iv_titleLeft)
    public void onClick() {
        finish();
    }

    /**
     * type should be TYPE_FAVOR or TYPE_BUY, title is shown in the title bar, and gameId may be
     * null or empty to list every game.
     */
    public static void start(Context context, String type, String title, String gameId) {
        Intent intent = new Intent(context, AccountListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("gameId", gameId);
        context.startActivity(intent);
    }
}
