/*
 * Shows the accounts offered for one game, ten per page, in a pull-to-refresh list, next to a
 * section of recommended games and the game and gift details passed in from outside. The game id
 * comes in through the argument bundle and is read in onCreate, before the view is built, so
 * getPageData can add it to every "deal/account/list" request. initViews makes this fragment the
 * refresh helper's listener and starts the first load. Each reply goes back to the helper with a
 * page total, and the server's account count is posted as a sticky event. showLikeGames,
 * showGameData and showGiftData only fill views, so they must run after the views are bound.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.DealCountEvent;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.GameRecBean;
import com.quasanex.app.huov7.model.GiftBeanList;
import com.quasanex.app.huov7.provider.GameRecListProvider;
import com.quasanex.app.huov7.util.CustomLinearLayoutManager;
import com.quasanex.app.huov7.view.GameDetailCommonView;
import com.quasanex.app.huov8.model.ShopListBean;
import com.quasanex.app.huov8.provider.DealNewSaleItemViewProvider;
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

/**
 * Description:游戏的交易账号
 */
public class DealGameByIdFragment extends AutoLazyFragment implements AdvRefreshListener {
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_likeGame)
    RelativeLayout rlLikeGame;
    @BindView(R.id.recycler_like)
    RecyclerView recyclerLike;

    @BindView(R.id.gameDetailCommonView)
    GameDetailCommonView gameDetailCommonView;

    /**
     * Set only in onCreate from the "gameid" argument; it stays null if the fragment was made
     * without arguments.
     */
    private String gameId;
    private BaseRefreshLayout refreshLayout;
    /**
     * Rows of the account list. The refresh helper fills this list through resultLoadData, and the
     * adapter built in initViews reads the same list.
     */
    Items items = new Items();
    /**
     * Holds at most one GameRecBean, because showLikeGames clears it before adding the single row
     * that carries the whole recommended list.
     */
    private Items likeItems = new Items();
    private MultiTypeAdapter adapter;
    private GameBean gameBean;
    GiftBeanList giftBeanList;


    /**
     * Use this factory rather than the constructor: the id travels in the argument bundle under
     * "gameid", the key that onCreate reads back.
     */
    public static DealGameByIdFragment newInstance(String gameId) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("intent_boolean_lazyLoad", false);
        arguments.putString("gameid", gameId);
        DealGameByIdFragment fragment = new DealGameByIdFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_game_deal_v2);
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            gameId = getArguments().getString("gameid");
        }
    }

    private void initViews() {
        refreshLayout = new MVCSwipeRefreshHelper(swrefresh);
        adapter = new MultiTypeAdapter(items);
        // Only ShopListBean.DataBean.ListBean is registered, so every list passed to
        // resultLoadData must hold rows of that type.
        adapter.register(ShopListBean.DataBean.ListBean.class, new DealNewSaleItemViewProvider(false));

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        refreshLayout.setAdvRefreshListener(this);
        refreshLayout.setAdapter(adapter);
        recyclerView.setAdapter(adapter);
        // Starts the first load; because this fragment was set as the helper's listener, the load
        // comes back through getPageData.
        refreshLayout.refresh();


        recyclerLike.setLayoutManager(new CustomLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerLike.setNestedScrollingEnabled(false);
        // This adapter is not kept in a field, so showLikeGames reaches it through
        // recyclerLike.getAdapter().
        MultiTypeAdapter adapter = new MultiTypeAdapter(likeItems);
        adapter.register(GameRecBean.class, new GameRecListProvider());
        recyclerLike.setAdapter(adapter);
    }


    //获取到推荐游戏
    public void showLikeGames(GameBeanList gameBeanList) {
        // A null reply, or one without a list, hides the section only when nothing is shown yet,
        // so an earlier list stays on screen after a failed reload.
        if (gameBeanList == null ||
                gameBeanList.getData() == null ||
                gameBeanList.getData().getList() == null) {
            if (likeItems.size() == 0) {
                rlLikeGame.setVisibility(View.GONE);
            }
            return;
        }

        rlLikeGame.setVisibility(View.VISIBLE);
        likeItems.clear();
        // All recommended games go into one row, which GameRecListProvider draws.
        GameRecBean gameRecBean = new GameRecBean();
        gameRecBean.setGameBeanList(gameBeanList.getData().getList());
        likeItems.add(gameRecBean);
        recyclerLike.getAdapter().notifyDataSetChanged();
    }


    @Override
    public void getPageData(final int page) {
        HttpParams httpParams = AppApi.getCommonHttpParams("deal/account/list");
        httpParams.put("page", page);
        httpParams.put("offset", 10);
        httpParams.put("gameid", gameId);
        NetRequest.request(this).setParams(httpParams)
                .send(AppApi.getUrl("deal/account/list"), new HttpJsonCallBackDialog<ShopListBean>() {
                    @Override
                    public void onDataSuccess(ShopListBean completeListBean) {
                        if (completeListBean == null ||
                                completeListBean.getData() == null ||
                                completeListBean.getData().getList() == null) {
                            // Passing page - 1 as the total marks the page just asked for as past
                            // the end: an empty reply for page 3 gives a total of 2.
                            refreshLayout.resultLoadData(items, new ArrayList(), page - 1);
                            return;
                        }
                        // The total is worked out with 10 per page, the offset sent above; for
                        // example, a count of 45 gives ceil(4.5) = 5 pages.
                        int totalPages = (int) Math.ceil(completeListBean.getData().getCount() / 10.0);
                        refreshLayout.resultLoadData(items, completeListBean.getData().getList(), totalPages);
                        // Posted as sticky, so a subscriber that registers later still gets the
                        // latest count.
                        EventBus.getDefault().postSticky(new DealCountEvent(completeListBean.getData().getCount()));
                    }

                    @Override
                    public void onResultError(int errCode, String msg, String jsonStr) {
                        // Both a server error reply and a failure end the load with null
                        // results.
                        refreshLayout.resultLoadData(items, null, null);
                    }

                    @Override
                    public void onFailure(int errCode, String msg, String jsonStr) {
                        refreshLayout.resultLoadData(items, null, null);
                    }
                });
    }

    //获取到游戏资料
    public void showGameData(GameBean data) {
        // gameDetailCommonView is only set once the lazy view is bound, so this has to run after
        // onCreateViewLazy.
        gameBean = data;
        gameDetailCommonView.setupGameData(gameBean);
    }

    //获取到礼包资料
    public void showGiftData(GiftBeanList data) {
        // Same rule as showGameData: the detail view must already be bound.
        giftBeanList = data;
        gameDetailCommonView.setupGiftData(giftBeanList);
    }

}
