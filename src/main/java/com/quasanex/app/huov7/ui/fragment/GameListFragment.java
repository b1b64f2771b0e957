/*
 * Shows a paged list of games from game/list with pull-to-refresh and load-more through the
 * refresh helper. The arguments from newInstance fix the filters; only the order can change later,
 * through a sticky GameTypeSelectEvent that reloads from page 1. Each page request sends the page,
 * the size, the order and only those filters that are above zero or non-empty. The reply becomes
 * rows, with an optional split line above page 1, and goes to the helper with the page count;
 * errors pass null instead. Setup, event-bus registration and the first load happen in
 * onCreateViewLazy, and the fragment unregisters when that view goes.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.GameTypeSelectEvent;
import com.quasanex.app.huov7.model.SplitLine;
import com.quasanex.app.huov7.provider.GameItemViewProvider;
import com.quasanex.app.huov7.provider.SplitLineViewProvider;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** The games of one type from game/list, 20 a page, rows by GameItemViewProvider (a tap opens the game). */
public class GameListFragment extends AutoLazyFragment implements AdvRefreshListener {
    /** Order values sent as "order": 0 by rank (downloads), 2 newest first. */
    public static final int ORDER_RANK = 0;
    public static final int ORDER_NEW = 2;
    /**
     * Sent as offset and also used to turn the total count into a page count, so both must stay
     * the same value.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;

    /**
     * Set as this fragment's listener, so its refresh and load-more come back as getPageData calls
     * with the page to fetch.
     */
    BaseRefreshLayout refreshHelper;
    /**
     * The adapter's backing list. The same instance is handed to every resultLoadData call.
     */
    private Items items = new Items();

    /**
     * Adds a split line above the first page's games.
     */
    private boolean requestTopSplit;
    /**
     * Passed to the row provider when the adapter is set up.
     */
    private boolean showRank;
    /**
     * These filters are sent only when above zero, so 0 means unfiltered.
     */
    private int hot;
    private int order;
    private int category;
    private int isnew;
    private int remd;
    /**
     * Sent only when non-empty.
     */
    private String type;
    /** Set once the first load is asked for. */
    private boolean listStarted = false;

    /**
     * All values travel in the arguments bundle, which the fragment keeps if the system recreates
     * it.
     */
    public static GameListFragment newInstance(boolean requestTopSplit, boolean showRank, int hot, int order,
                                               int category, int isnew, int remd, String type) {
        GameListFragment fragment = new GameListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("requestTopSplit", requestTopSplit);
        bundle.putBoolean("showRank", showRank);
        bundle.putInt("hot", hot);
        bundle.putInt("order", order);
        bundle.putInt("category", category);
        bundle.putInt("isnew", isnew);
        bundle.putInt("remd", remd);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_game_list);
        // Arguments must be read before setupList, because showRank goes into the row provider
        // there.
        readArguments();
        setupList();
        // Registered before the first load: a sticky toggle posted earlier sets the order that
        // the first page is asked for.
        EventBus.getDefault().register(this);
        // While this flag is false, an order event only stores the new order. The sticky copy
        // delivered during register therefore triggers no request ahead of this first one.
        listStarted = true;
        refreshHelper.refresh();
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            requestTopSplit = bundle.getBoolean("requestTopSplit", false);
            showRank = bundle.getBoolean("showRank", false);
            hot = bundle.getInt("hot", 0);
            // A missing bundle or key keeps rank order, and the field's default of 0 is the same
            // value.
            order = bundle.getInt("order", ORDER_RANK);
            category = bundle.getInt("category", 0);
            isnew = bundle.getInt("isnew", 0);
            remd = bundle.getInt("remd", 0);
            type = bundle.getString("type");
        }
    }

    private void setupList() {
        // The helper takes over the swipe layout. Paging calls come back through the listener set
        // below.
        refreshHelper = new MVCSwipeRefreshHelper<GameBean>(swrefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(SplitLine.class, new SplitLineViewProvider());
        adapter.register(GameBean.class, new GameItemViewProvider(showRank));
        refreshHelper.setAdapter(adapter);
        refreshHelper.setAdvRefreshListener(this);
    }

    @Override
    public void getPageData(final int page) {
        HttpParams params = AppApi.getCommonHttpParams("game/list");
        // offset carries the page size here, not a start position.
        params.put("page", page);
        params.put("offset", PAGE_SIZE);
        params.put("order", order);
        if (category > 0) {
            params.put("category", category);
        }
        if (hot > 0) {
            params.put("hot", hot);
        }
        if (isnew > 0) {
            params.put("isnew", isnew);
        }
        if (remd > 0) {
            params.put("remd", remd);
        }
        // The all-games entry has no type id, so no type is sent and every type is listed.
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        NetRequest.request(this)
                .setParams(params)
                .setShowDialog(false)
                .send(AppApi.getUrl("game/list"), new HttpJsonCallBackDialog<GameBeanList>() {
                    @Override
                    public void onDataSuccess(GameBeanList gameBeanList) {
                        if (gameBeanList != null && gameBeanList.getData() != null
                                && gameBeanList.getData().getList() != null) {
                            // Total pages rounded up: a count of 45 at 20 a page gives 3.
                            int maxPage = (int) Math.ceil(gameBeanList.getData().getCount() * 1.0 / PAGE_SIZE);
                            Items newItems = new Items();
                            // Only page 1 gets the split line, so load-more pages append games
                            // directly.
                            if (page == 1 && requestTopSplit) {
                                newItems.add(new SplitLine());
                            }
                            newItems.addAll(gameBeanList.getData().getList());
                            // The split line becomes a row in the batch but does not count toward
                            // maxPage, which comes only from the server's count.
                            refreshHelper.resultLoadData(items, newItems, maxPage);
                        } else {
                            // No list: an empty batch, and page-1 ends the paging.
                            refreshHelper.resultLoadData(items, new ArrayList(), page - 1);
                        }
                    }

                    @Override
                    public void onResultError(int code, String msg, String json) {
                        // Passes a null batch and page count, where an empty reply passes an empty
                        // list. Both error paths do the same.
                        refreshHelper.resultLoadData(items, null, null);
                    }

                    @Override
                    public void onFailure(int errorNo, String msg, String json) {
                        refreshHelper.resultLoadData(items, null, null);
                    }
                });
    }

    /** "rank" and "new" switch the order and reload from page 1 when it changed. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGameTypeSelectEvent(GameTypeSelectEvent event) {
        int newOrder;
        // Any other event type is ignored, and the current order stays.
        if ("rank".equals(event.type)) {
            newOrder = ORDER_RANK;
        } else if ("new".equals(event.type)) {
            newOrder = ORDER_NEW;
        } else {
            return;
        }
        // An unchanged order does nothing. For example, "rank" received while already in rank
        // order is a no-op, while "new" sets 2 and refreshes.
        if (newOrder != order) {
            order = newOrder;
            if (listStarted) {
                refreshHelper.refresh();
            }
        }
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Checked so the call runs only when onCreateViewLazy got as far as registering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
