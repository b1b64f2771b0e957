/*
 * Lists the user's bought accounts, ten per page, in a pull-to-refresh list, and gives every row
 * status 6 before it is shown. initViews builds the refresh helper and the adapter and starts the
 * first load. The helper calls getPageData for each page, which posts to "deal/account/buy_list"
 * and hands the rows and the page total back to the helper. While its view exists, the fragment is
 * subscribed to EventBus and reloads the list on each DeleteOrderEvent.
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

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MySaleOutFragment extends AutoLazyFragment implements AdvRefreshListener {
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BaseRefreshLayout refreshLayout;
    private MultiTypeAdapter adapter;
    /**
     * Nothing here assigns it, so the item provider always gets 0.
     */
    private int saleType = 0;

    Items items = new Items();


    public static MySaleOutFragment newInstance() {
        Bundle arguments = new Bundle();
        MySaleOutFragment fragment = new MySaleOutFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_sale_out);
        // Registered here and unregistered in onDestroyViewLazy, so DeleteOrderEvent only reaches
        // the fragment while its views exist.
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initViews() {
        refreshLayout = new MVCSwipeRefreshHelper(swrefresh);
        adapter = new MultiTypeAdapter(items);
        adapter.register(ShopListBean.DataBean.ListBean.class, new DealNewSaleItemViewProvider(true, saleType, true));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        refreshLayout.setAdvRefreshListener(this);
        refreshLayout.setAdapter(adapter);
        // This fragment was set as the helper's listener above, so the load runs through
        // getPageData.
        refreshLayout.refresh();
    }


    @Override
    public void getPageData(final int page) {
        CommPageRequstBean request = new CommPageRequstBean();
        request.setPage(page);
        request.setOffset(10);

        // The page request is sent as JSON through HttpParamsBuild, and the auth key from that
        // same build is given to the callback below.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(request));

        HttpCallbackDecode<ShopListBean.DataBean> httpCallback = new HttpCallbackDecode<ShopListBean.DataBean>(mContext, httpParamsBuild.getAuthkey()) {
            // The one-argument overload does nothing; the rows are handled in the three-argument
            // overload below.
            @Override
            public void onDataSuccess(ShopListBean.DataBean data) {

            }

            @Override
            public void onDataSuccess(ShopListBean.DataBean data, String code, String msg) {
                // The parent's handling runs before the rows are passed on.
                super.onDataSuccess(data, code, msg);
                if (data == null || data.getList().size() <= 0) {
                    // An empty page reports page - 1 as the total; an empty page 1, for example,
                    // gives a total of 0.
                    refreshLayout.resultLoadData(items, new ArrayList(), page - 1);
                    return;
                }
                // The total is based on the ten rows asked for per page: a count of 21 gives
                // ceil(2.1) = 3 pages.
                int totalPages = (int) Math.ceil(data.getCount() / 10.0);

                // Every row gets status 6, the same value SaleOutFragment.loadTopSales gives to
                // bought rows.
                for (int i = 0 ; i < data.getList().size() ; i++){
                    data.getList().get(i).setStatus(6);
                }
                refreshLayout.resultLoadData(items, data.getList(), totalPages);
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
        RxVolley.post(AppApi.getUrl("deal/account/buy_list"), httpParamsBuild.getHttpParams(), httpCallback);
    }

    //消息通知处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteOrderEvent event) {
        // Reloads the list through the refresh helper whenever an order is deleted.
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
}
