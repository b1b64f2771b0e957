/*
 * Shows a paged list of games that accept rebate applications, using a MultiTypeAdapter over the
 * shared items list. The adapter maps SplitLine and GameBean entries to their view providers. The
 * swipe-refresh helper calls getPageData, which posts to "user/rebate/list" with a 15-second
 * timeout. Each non-empty page is merged into items and also posted as a TextAdEvent, with one ad
 * text per game, for RebateFragment's ad strip. A RefreshEvent restarts the load. EventBus
 * registration lasts from view creation to view destruction.
 */
package com.quasanex.app.huov7.rebate.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.brioal.adtextviewlib.entity.AdEntity;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.CommPageRequestBean;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.SplitLine;
import com.quasanex.app.huov7.provider.GameItemViewProvider_Apply;
import com.quasanex.app.huov7.provider.SplitLineViewProvider;
import com.quasanex.app.huov7.share.model.RefreshEvent;
import com.quasanex.app.huov7.share.model.TextAdEvent;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.http.DefaultRetryPolicy;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RebateGameListFragment extends AutoLazyFragment implements AdvRefreshListener{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    BaseRefreshLayout refreshLayout;
    private boolean loaded = false;
    /**
     * Passed by value to the item provider in initView, so changing it afterwards does not affect
     * that provider.
     */
    private boolean showApply = true;

    /**
     * Serves as both the adapter's backing list and the list resultLoadData fills, so loaded rows
     * show without copying.
     */
    private Items items = new Items();

    public static RebateGameListFragment newInstance() {
        return new RebateGameListFragment();
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_rebate_game_list);
        initView();
        // Registered after initView, so onRefreshEvent always finds refreshLayout set.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        refreshLayout = new MVCSwipeRefreshHelper(swrefresh, "您暂时没有充值哦");

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(SplitLine.class, new SplitLineViewProvider());
        GameItemViewProvider_Apply itemViewProvider = new GameItemViewProvider_Apply(showApply);
        adapter.register(GameBean.class, itemViewProvider);

        refreshLayout.setAdapter(adapter);
        refreshLayout.setAdvRefreshListener(this);
        refreshLayout.refresh();
    }

    @Override
    public void getPageData(final int page) {
        final int limit = 10;
        CommPageRequestBean requestBean = new CommPageRequestBean();
        requestBean.setPage(page);
        requestBean.setOffset(limit);
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<GameBeanList.DataBean> httpCallbackDecode
                = new HttpCallbackDecode<GameBeanList.DataBean>(getActivity(),
                httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(GameBeanList.DataBean data) {
                handleData(data);
            }

            public void handleData(GameBeanList.DataBean data) {
                // Unlike the records list, an empty page also counts as the end. For example, an
                // empty page 2 reports 1 total page.
                if (data == null || data.getList() == null || data.getList().size() == 0) {
                    refreshLayout.resultLoadData(items, new ArrayList(), page - 1);
                } else {
                    // For example, count 15 gives ceil(1.5) = 2 pages. Multiplying by 1.0 keeps
                    // integer division from truncating the result to 1.
                    int totalPage = (int) Math.ceil(data.getCount() * 1.0 / limit);
                    refreshLayout.resultLoadData(items, data.getList(), totalPage);
                    TextAdEvent textAdEvent = new TextAdEvent();
                    // RebateFragment reads the page number and clears its ad texts when it is 1.
                    textAdEvent.page = page;
                    for (GameBean bean : data.getList()) {
                        // The game name goes in the title with its recharge condition. The game id
                        // is carried along so a click on the ad opens that game's detail screen.
                        textAdEvent.adEntityList.add(new AdEntity("《" + bean.getGamename() + "》",
                                " 充值满"+bean.getCondition()+"元，即可申请返利", bean.getGameid()));
                    }
                    EventBus.getDefault().post(textAdEvent);
                }
            }

            @Override
            public void onFailure(String code, String message) {
                // A not-logged-in failure reports an empty list with a null page count, so it
                // looks like empty data. Every other failure passes a null list.
                if (CODE_NOT_LOGIN.equals(code)) {

                    refreshLayout.resultLoadData(items, new ArrayList(), null);

                } else {

                    refreshLayout.resultLoadData(items, null, null);
                }
            }
        };

        httpCallbackDecode.setShowTs(true);
        httpCallbackDecode.setLoadingCancel(false);
        httpCallbackDecode.setShowLoading(false);
        // Timeout of 15 s with one retry.
        new RxVolley.Builder().retryPolicy(new DefaultRetryPolicy(15 * 1000, 1, 1.0f))
                .url(AppApi.getUrl("user/rebate/list"))
                .params(httpParamsBuild.getHttpParams())
                .httpMethod(RxVolley.Method.POST)
                .callback(httpCallbackDecode).doTask();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event){
        // Goes through the same refresh as initView, which causes a fresh getPageData call.
        refreshLayout.refresh();
    }
    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        EventBus.getDefault().unregister(this);
    }
}
