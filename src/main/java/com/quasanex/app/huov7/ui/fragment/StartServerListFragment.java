/*
 * Shows a paged, pull-to-refresh list of games with server openings, optionally narrowed to one
 * game. newInstance stores the type and an optional game id as arguments. When the view is created
 * lazily, setupList reads them, builds a multi-type adapter over the shared items list, hands both
 * to a swipe-refresh helper and asks it to refresh. The helper calls back into getPageData with a
 * page number. That method requests 20 entries for the page and passes the results, the same items
 * list and the computed last page back through resultLoadData.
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
import com.quasanex.app.huov7.model.SplitLine;
import com.quasanex.app.huov7.model.StartServerGameBean;
import com.quasanex.app.huov7.model.StartServerGameList;
import com.quasanex.app.huov7.provider.SplitLineViewProvider;
import com.quasanex.app.huov7.provider.StartServerGameListProvider;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;


public class StartServerListFragment extends AutoLazyFragment implements AdvRefreshListener {
    BaseRefreshLayout refreshHelper;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;

    private Items items = new Items();
    /**
     * Used as server_type and by the row provider. It stays 1 only when there is no arguments
     * bundle, because a bundle without "type" gives 0.
     */
    private int serverType = 1;
    private String gameId;

    public static StartServerListFragment newInstance(int type) {
        StartServerListFragment fragment = new StartServerListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The same list for one game only: gameId is sent as "gameid"; null lists every game.
     */
    public static StartServerListFragment newInstance(int type, String gameId) {
        StartServerListFragment fragment = newInstance(type);
        // getArguments() is non-null here because the one-argument newInstance has just set the
        // bundle.
        fragment.getArguments().putString("gameId", gameId);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_game_list);
        setupList();
    }

    private void setupList() {
        Bundle bundle=getArguments();
        if (bundle!=null){
            // This must run before the adapter is built, because serverType is passed into the
            // game row provider below.
            serverType = bundle.getInt("type");
            gameId = bundle.getString("gameId");
        }
        refreshHelper = new MVCSwipeRefreshHelper(swrefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        final MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(SplitLine.class, new SplitLineViewProvider());
        adapter.register(StartServerGameBean.class, new StartServerGameListProvider(serverType));
        refreshHelper.setAdapter(adapter);
        refreshHelper.setAdvRefreshListener(this);

        // Starts the first load right away; the helper calls back into getPageData with the page to
        // fetch.
        refreshHelper.refresh();
    }

    @Override
    public void getPageData(final int page) {
        HttpParams params= AppApi.getCommonHttpParams("game/list");
        params.put("page",page);
        // This is the page size, and it must stay in step with the 20.0 divisor used for maxPage
        // below.
        params.put("offset",20);
        params.put("server","2");
        params.put("server_type",serverType);
        // An empty id is treated like null, so no game filter is sent.
        if (gameId != null && gameId.length() > 0) {
            params.put("gameid", gameId);
        }

        NetRequest.request(this)
                .setParams(params)
                .send(AppApi.getUrl("game/list"), new HttpJsonCallBackDialog<StartServerGameList>(){
                    @Override
                    public void onDataSuccess(StartServerGameList startServerGameList) {
                        if (startServerGameList!=null&&startServerGameList.getData()!=null
                                &&startServerGameList.getData().getList()!=null){
                            // The last page comes from the total count at 20 per page: a count of
                            // 45 gives ceil(2.25) = 3, a count of 40 gives 2 and a count of 0
                            // gives 0.
                            int maxPage = (int)Math.ceil(startServerGameList.getData().getCount()/20.0);
                            Items newItems =new Items();
                            // The divider row goes only at the top of the first page, so later
                            // pages add plain game rows.
                            if (page==1){
                                newItems.add(new SplitLine());
                            }
                            for (StartServerGameBean item:startServerGameList.getData().getList()){
                                newItems.add(item);
                            }
                            refreshHelper.resultLoadData(items, newItems,maxPage);
                        }else{
                            // A missing data object or list counts as an empty page, and page - 1
                            // is reported as the last page; for page 3 that is 2, the last page
                            // that loaded.
                            refreshHelper.resultLoadData(items, new ArrayList(),page-1);
                        }
                    }

                    // Server-reported errors and transport failures both report null data and a
                    // null page count, so the helper sees them alike.
                    @Override
                    public void onResultError(int errorNo, String strMsg, String json) {
                        refreshHelper.resultLoadData(items, null,null);
                    }
                    @Override
                    public void onFailure(int errorNo, String strMsg, String json) {
                        refreshHelper.resultLoadData(items, null,null);
                    }
                });
    }
    // No EventBus unregister here: this fragment subscribes to nothing and never registers, and
    // unregistering a subscriber that was never registered is an error in EventBus.
}
