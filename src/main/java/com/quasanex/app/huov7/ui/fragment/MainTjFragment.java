/*
 * Builds the recommend page from three requests fired together: the banner slides, ten recommended
 * games and the special topics. Each reply, success or failure, stores its part if it carries data
 * and then calls onPartLoaded. onPartLoaded counts down the pending replies, stops the refresh
 * spinner when none remain, and rebuilds the list in a fixed order. The order is the banner, the
 * games strip, then a split line and a row for each topic that has games. Pull-to-refresh repeats
 * the three requests, and parts from an earlier load stay if a new reply brings nothing.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.AdImageList;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.SpecialListBean;
import com.quasanex.app.huov7.model.SplitLine;
import com.quasanex.app.huov7.model.TjAdTop;
import com.quasanex.app.huov7.provider.RemdGameListProvider;
import com.quasanex.app.huov7.provider.SpecialListProvider;
import com.quasanex.app.huov7.provider.SplitLineViewProvider;
import com.quasanex.app.huov7.provider.TjAdTopViewProvider;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/** 推荐页: the banner with the option row (slide/list), the recommended games strip. */
public class MainTjFragment extends AutoLazyFragment {

    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Shared with the adapter. onPartLoaded clears and refills it in place instead of replacing
     * it.
     */
    private Items items = new Items();
    private MultiTypeAdapter adapter;

    /**
     * The last good part of each kind. These are never reset, so a failed or empty reply leaves
     * the previous value showing.
     */
    private TjAdTop adTop;
    private GameBeanList.RemdDataBean remdData;
    private SpecialListBean.DataBean specialData;
    /** Replies still awaited by the current load. */
    private int pending = 0;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_main_tj);
        initView();
        loadRecommend();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        adapter = new MultiTypeAdapter(items);
        adapter.register(TjAdTop.class, new TjAdTopViewProvider());
        adapter.register(GameBeanList.RemdDataBean.class, new RemdGameListProvider());
        adapter.register(SplitLine.class, new SplitLineViewProvider());
        adapter.register(SpecialListBean.DataBean.ListBeanX.class, new SpecialListProvider());
        recyclerView.setAdapter(adapter);
        swrefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadRecommend();
            }
        });
    }

    private void loadRecommend() {
        // Three, one for each request below; each reply brings it down by one.
        pending = 3;
        // Started by hand because this also runs on the first load, not only from a pull.
        swrefresh.setRefreshing(true);
        loadBanner();
        loadRemdGames();
        loadSpecials();
    }

    private void loadBanner() {
        HttpParams params = AppApi.getCommonHttpParams("slide/list");
        params.put("page", 1);
        // Asks for the first ten slides only; this page has no paging.
        params.put("offset", 10);
        NetRequest.request(this).setParams(params).setShowDialog(false)
                .send(AppApi.getUrl("slide/list"), new HttpJsonCallBackDialog<AdImageList>() {
                    @Override
                    public void onDataSuccess(AdImageList adImageList) {
                        if (adImageList != null && adImageList.getData() != null
                                && adImageList.getData().getList() != null
                                && adImageList.getData().getList().size() > 0) {
                            // An empty slide list keeps the earlier banner, or none if there was
                            // none.
                            adTop = new TjAdTop(adImageList.getData().getList());
                        }
                        onPartLoaded();
                    }

                    @Override
                    public void onFailure(int errorNo, String msg, String json) {
                        onPartLoaded();
                    }
                });
    }

    private void loadRemdGames() {
        HttpParams params = AppApi.getCommonHttpParams("game/list");
        params.put("page", 1);
        params.put("offset", 10);
        // remd 1 is the same filter GameListFragment sends when its remd argument is above zero.
        params.put("remd", 1);
        NetRequest.request(this).setParams(params).setShowDialog(false)
                .send(AppApi.getUrl("game/list"), new HttpJsonCallBackDialog<GameBeanList>() {
                    @Override
                    public void onDataSuccess(GameBeanList gameBeanList) {
                        if (gameBeanList != null && gameBeanList.getData() != null
                                && gameBeanList.getData().getList() != null
                                && gameBeanList.getData().getList().size() > 0) {
                            // Wrapped into a single item, so all the games occupy one row of the
                            // list.
                            remdData = new GameBeanList.RemdDataBean(gameBeanList.getData().getList());
                        }
                        onPartLoaded();
                    }

                    @Override
                    public void onFailure(int errorNo, String msg, String json) {
                        onPartLoaded();
                    }
                });
    }

    private void loadSpecials() {
        HttpParams params = AppApi.getCommonHttpParams("special/list");
        params.put("page", 1);
        params.put("offset", 10);
        NetRequest.request(this).setParams(params).setShowDialog(false)
                .send(AppApi.getUrl("special/list"), new HttpJsonCallBackDialog<SpecialListBean>() {
                    @Override
                    public void onDataSuccess(SpecialListBean specialListBean) {
                        if (specialListBean != null && specialListBean.getData() != null
                                && specialListBean.getData().getList() != null) {
                            // Kept even when the list is empty, unlike the two parts above. An
                            // empty topic list then simply adds no rows.
                            specialData = specialListBean.getData();
                        }
                        onPartLoaded();
                    }

                    @Override
                    public void onFailure(int errorNo, String msg, String json) {
                        onPartLoaded();
                    }
                });
    }

    /** Rebuilds the whole list in its fixed order from the parts received so far. */
    private void onPartLoaded() {
        if (recyclerView == null) {
            // The view was torn down before the reply came.
            return;
        }
        // Counted down only while the view exists; a reply that arrives after teardown is dropped
        // entirely.
        pending--;
        // Tested with <= rather than == so that extra replies still leave the spinner off.
        if (pending <= 0) {
            swrefresh.setRefreshing(false);
        }
        // Every reply redraws the whole list, so parts appear as they arrive. If the banner comes
        // back first, the list shows only the banner until the other parts follow.
        items.clear();
        if (adTop != null) {
            items.add(adTop);
        }
        if (remdData != null) {
            items.add(remdData);
        }
        if (specialData != null) {
            for (SpecialListBean.DataBean.ListBeanX special : specialData.getList()) {
                // Topics without games would throw in their row, so they are left out.
                if (special.getGame_list() != null && special.getGame_list().getList() != null) {
                    // Each topic shown gets its own split line above it. Three topics with games
                    // add six rows after the strip.
                    items.add(new SplitLine());
                    items.add(special);
                }
            }
        }
        // A full notify matches the full rebuild, since no row keeps its earlier position.
        adapter.notifyDataSetChanged();
    }
}
