/*
 * Shows the user's own sale listings for one status, ten per page, in a pull-to-refresh list. The
 * status comes from the "TYPE" argument and is sent with each "deal/account/sell_list" request.
 * For status 0, the fragment first fetches one page of bought accounts from
 * "deal/account/buy_list", gives them status 6 and keeps them in topSales; getPageData then puts
 * them in front of the first page only. Other statuses start loading at once. A DeleteOrderEvent
 * reloads the list, but topSales is fetched only when the views are built, so reloads reuse it.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.DeleteOrderEvent;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.app.huov8.model.CommPageRequstBean;
import com.quasanex.app.huov8.model.SaleOutPageBean;
import com.quasanex.app.huov8.model.ShopListBean;
import com.quasanex.app.huov8.provider.DealNewSaleItemViewProvider;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.L;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaleOutFragment extends AutoLazyFragment implements AdvRefreshListener {
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Read from the "TYPE" argument in onCreate and 0 when absent; it is both the request status
     * and an argument to the item provider.
     */
    private int saleType = 0;
    private BaseRefreshLayout refreshLayout;
    private MultiTypeAdapter adapter;
    /**
     * Rebuilt on every getPageData call, so it always holds the last page asked for.
     */
    private SaleOutPageBean pageRequest;
    /**
     * Assigned only in loadTopSales and only from a non-empty reply; until then it is null, and
     * getPageData adds no bought rows.
     */
    private ShopListBean.DataBean topSales = null;


    Items items = new Items();

    /**
     * The type goes into the arguments under "TYPE", the key that onCreate reads.
     */
    public static SaleOutFragment newInstance(int type) {
        Bundle arguments = new Bundle();
        arguments.putInt("TYPE", type);
        SaleOutFragment fragment = new SaleOutFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_sale_out);
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            saleType = getArguments().getInt("TYPE");
        }
    }

    private void initViews() {
        // For type 0 the first page waits for the bought accounts: loadTopSales refreshes once its
        // reply is in, so they are always in front.
        if (saleType == 0){
            loadTopSales();
        }
        refreshLayout = new MVCSwipeRefreshHelper(swrefresh);
        adapter = new MultiTypeAdapter(items);
        adapter.register(ShopListBean.DataBean.ListBean.class, new DealNewSaleItemViewProvider(true, saleType, true));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        refreshLayout.setAdvRefreshListener(this);
        refreshLayout.setAdapter(adapter);
        if (saleType != 0) {
            refreshLayout.refresh();
        }
    }


    @Override
    public void getPageData(final int page) {
        pageRequest = new SaleOutPageBean();
        pageRequest.setPage(page);
        pageRequest.setOffset(10);
        // The status is sent as a string: type 2 becomes "2".
        pageRequest.setStatus(saleType + "");

        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(pageRequest));

        HttpCallbackDecode<ShopListBean.DataBean> httpCallback = new HttpCallbackDecode<ShopListBean.DataBean>(getContext(), httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(ShopListBean.DataBean data) {

            }

            @Override
            public void onDataSuccess(ShopListBean.DataBean data, String code, String msg) {
                super.onDataSuccess(data, code, msg);
                // An empty page returns early; an empty first page still shows the bought accounts.
                if (data == null || data.getList().size() <= 0) {
                    // When page 1 of the sale list is empty, any bought rows are shown on their
                    // own: with 3 bought rows, the list shows those 3 and the total is 0.
                    refreshLayout.resultLoadData(items, page == 1 && topSales != null ? topSales.getList() : new ArrayList(), page - 1);
                    return;
                }
                // Only the sale count sets the total: a count of 25 gives 3 pages, even with
                // bought rows in front of page 1.
                int totalPages = (int) Math.ceil(data.getCount() / 10.0);

                List<ShopListBean.DataBean.ListBean> itemsList = new ArrayList<>();
                // The bought rows are added in front of the first page only.
                if (page == 1 && topSales != null && topSales.getList().size() > 0) {
                    // With ten rows asked for from each list, the first page can show up to twenty
                    // rows.
                    itemsList.addAll(topSales.getList());
                    itemsList.addAll(data.getList());

                    refreshLayout.resultLoadData(items, itemsList, totalPages);

                }else {

                    // Later pages, and every page when there are no bought rows, show only the
                    // sale rows.
                    refreshLayout.resultLoadData(items, data.getList(), totalPages);
                }
            }

            @Override
            public void onFailure(String code, String strMsg) {
                L.error(TAG, code + " " + strMsg);
                // A failure is logged and ends the load with null rows and a null total.
                refreshLayout.resultLoadData(items, null, null);
            }
        };
        httpCallback.setShowTs(true);
        httpCallback.setLoadingCancel(false);
        httpCallback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("deal/account/sell_list"), httpParamsBuild.getHttpParams(), httpCallback);
    }

    //消息通知处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteOrderEvent event) {
        // Reloads the sale list only; topSales is not fetched again, so the bought rows stay as
        // first loaded.
        refreshLayout.refresh();
    }


    @Override
    protected void onDestroyViewLazy() {
        // Undoes the register in onCreateViewLazy before the parent tears the view down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyViewLazy();
    }


    /**
     * 获取已购买的账号数据（状态设为6），显示在出售列表前面
     */
    public void loadTopSales() {
        // Asks for page 1 of the bought list with ten rows; initViews calls this only when the
        // type is 0.
        CommPageRequstBean pageRequest = new CommPageRequstBean();
        pageRequest.setPage(1);
        pageRequest.setOffset(10);

        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(pageRequest));

        HttpCallbackDecode<ShopListBean.DataBean> callback = new HttpCallbackDecode<ShopListBean.DataBean>(mContext, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(ShopListBean.DataBean data) {

            }

            @Override
            public void onDataSuccess(ShopListBean.DataBean data, String code, String msg) {
                super.onDataSuccess(data, code, msg);
                // Only a non-empty reply replaces topSales; a null or empty reply leaves it as it
                // was.
                if (data != null && data.getList().size() > 0) {
                    for (int i = 0; i < data.getList().size(); i++) {
                        data.getList().get(i).setStatus(6);
                    }
                    topSales = data;
                }
                refreshLayout.refresh();
            }

            @Override
            public void onFailure(String code, String strMsg) {
                L.error(TAG, code + " " + strMsg);
                // Refreshing on failure too means that a failed buy_list request still lets the
                // sale list load, just without bought rows.
                refreshLayout.refresh();
            }
        };
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("deal/account/buy_list"), httpParamsBuild.getHttpParams(), callback);
    }

}
