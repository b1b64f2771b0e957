/*
 * Shows the account-trading screen: a header with the signed-in user's counts and links, and a
 * paged list of accounts for sale that can be filtered by game type and sorted by time or price.
 * Page 1 is built from two requests, the user's games and the first sale page, and each one counts
 * down a shared two-count latch. A background thread waits on that latch, then on the UI thread
 * updateList puts a DealTop row for the games ahead of the sales. Later pages go straight from
 * loadPage to the refresh helper. Sort changes, filter changes and a "deal_refresh" string event
 * all end in refreshLayout.refresh(), the same call that starts the first load in setupViews,
 * while loadLatch marks which page-1 load is current.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameClassifyListModel;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.ui.AccountManageActivity;
import com.quasanex.app.huov7.ui.BuyNotesWebViewActivity;
import com.quasanex.app.huov7.ui.LoginActivity;
import com.quasanex.app.huov7.ui.ServiceActivity;
import com.quasanex.app.huov7.util.AppLoginControl;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.app.huov7.view.GameSelectPopupWindow;
import com.quasanex.app.huov8.event.SortEvent;
import com.quasanex.app.huov8.model.DealTop;
import com.quasanex.app.huov8.model.MyGameBean;
import com.quasanex.app.huov8.model.ShopListBean;
import com.quasanex.app.huov8.provider.DealNewSaleItemViewProvider;
import com.quasanex.app.huov8.provider.DealTopViewProvider;
import com.quasanex.app.huov8.ui.AccountListActivity;
import com.quasanex.app.huov8.ui.MySaleOutActivity;
import com.quasanex.app.huov8.ui.SaleAccountListActivity;
import com.quasanex.app.huov8.ui.SearchGameActivity;
import com.quasanex.app.huov8.view.DealSaleTipDialogFragment;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpNoLoginCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.L;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.application.BaseApplication;
import com.liang530.log.SP;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the refresh helper's listener, so refreshLayout calls getPageData for each page it
 * wants.
 */
public class DealFragment extends AutoLazyFragment implements AdvRefreshListener {

    private MultiTypeAdapter adapter;
    private DealTopViewProvider topProvider;
    /**
     * Rows the adapter shows; setupViews hands this same list to the adapter, and every
     * resultLoadData call passes it as the target list.
     */
    Items items = new Items();
    /**
     * Staging list for page 1, rebuilt in updateList so the header row and the first sales are
     * handed over in one call.
     */
    private Items pendingItems = new Items();
    private BaseRefreshLayout refreshLayout;
    /**
     * Sort key sent as "sort"; it starts as the key that SortEvent type 0 selects, and sortEvent
     * switches it.
     */
    private String sortType = "add_time";
    /**
     * Read when the fragment is created and again in loadData and refreshEvent; loadGames asks for
     * the user's games only while it is true.
     */
    private boolean loggedIn = AppLoginControl.isLogin();

    /**
     * First-page sales collected by loadPage until the latch opens; cleared at the start of each
     * page-1 load and again after updateList copies it.
     */
    private List<ShopListBean.DataBean.ListBean> saleList = new ArrayList<>();

    @BindView(R.id.ll_my_top)
    LinearLayout llTop;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_bindMobile)
    TextView tvBindMobile;
    @BindView(R.id.tv_favor)
    TextView tv_favor;
    @BindView(R.id.tv_count_saleOut)
    TextView tvCountSaleOut;
    @BindView(R.id.tv_count_buy)
    TextView tvCountBuy;
    @BindView(R.id.iv_bind)
    ImageView ivBindPhone;
    @BindView(R.id.ll_selling)
    LinearLayout llCollect;
    @BindView(R.id.iv_sell)
    ImageView ivSell;
    @BindView(R.id.ll_sellout)
    LinearLayout llSellout;
    @BindView(R.id.ll_buy)
    LinearLayout llBuy;
    @BindView(R.id.iv_float)
    ImageView ivFloat;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    @BindView(R.id.tv_change_type)
    TextView tvChangeType;
    /**
     * Latch of the newest page-1 load. Callbacks and the waiting thread keep their own reference
     * and compare it with this field, so a reply from an older load neither adds rows nor triggers
     * updateList.
     */
    private CountDownLatch loadLatch;

    GameSelectPopupWindow gameSelectPopup;
    /**
     * Game type entries for the picker, filled by loadGameTypes and passed to the popup again each
     * time it opens.
     */
    private List<GameClassifyListModel.GameClassify> gameClassifies = new ArrayList<>();

    /**
     * Sent as game_type; the empty string means no filter, and setGameType maps the picker's first
     * entry to it.
     */
    private String gameType = "";

    /**
     * Which price order was asked for last: true after a tap that posted SortEvent 1, false after
     * one that posted 2.
     */
    private boolean priceToggled = false;

    /**
     * User's games for the header row; kept from the last reply whose list was non-empty, and set
     * to null only when logged out.
     */
    private MyGameBean.DataBean myGame;

    /**
     * Registers with EventBus here and unregisters in onDestroy; setupViews uses swrefresh and
     * recyclerView, so it runs after the layout is set.
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);

        setContentView(R.layout.fragment_deal);
        EventBus.getDefault().register(this);
        setupViews();
    }

    private void setupViews() {
        // refreshLayout wraps swrefresh and drives paging: it calls getPageData and receives rows
        // back through resultLoadData.
        refreshLayout = new MVCSwipeRefreshHelper(swrefresh);
        adapter = new MultiTypeAdapter(items);
        adapter.applyGlobalMultiTypePool();
        topProvider = new DealTopViewProvider();
        // Two row types are registered, so items may hold DealTop header rows as well as ListBean
        // sale rows.
        adapter.register(DealTop.class, topProvider);
        adapter.register(ShopListBean.DataBean.ListBean.class, new DealNewSaleItemViewProvider(false));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        // The refresh listener and adapter are attached before refresh(), so the first
        // getPageData(1) reaches this fragment and fills items.
        adapter.notifyDataSetChanged();
        refreshLayout.setAdvRefreshListener(this);
        refreshLayout.setAdapter(adapter);
        refreshLayout.refresh();

        gameSelectPopup = new GameSelectPopupWindow(getContext());
        // Choosing an entry in the picker reloads the list for that type through setGameType.
        gameSelectPopup.setOnSelectItemListener(new GameSelectPopupWindow.OnSelectItemListener() {
            @Override
            public void onItemSelected(String gameStr) {
                setGameType(gameStr);
            }
        });
    }

    @Override
    public void getPageData(final int page) {
        // Only page 1 waits on the latch. Later pages go straight to resultLoadData from the
        // loadPage callback.
        if (page == 1) {
            // first page: wait for both the user's games and the sale list before showing them
            final CountDownLatch latch = loadLatch = new CountDownLatch(2);
            // Results of an earlier page-1 load are dropped; its replies count down its own latch.
            saleList.clear();
            // loadGames and loadPage each capture loadLatch when they are called, so the new latch
            // must be assigned first; each supplies one of the two counts.
            loadGames();
            loadPage(1, gameType);
            // The wait runs on its own thread so the UI thread is not blocked; only the update
            // itself is posted back.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        // An interrupt ends the wait early, and the thread then still goes on to
                        // post the update.
                        latch.await();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The screen may have closed while waiting.
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only the latest page-1 load is shown.
                            if (latch == loadLatch) {
                                updateList();
                            }
                        }
                    });
                }
            }.start();
        } else {
            // Later pages ignore the latch; only page-1 replies count it down.
            loadPage(page, gameType);
        }
    }

    /**
     * Fills the header and the game-type list; the sale list is loaded separately through
     * refreshLayout.
     */
    @Override
    protected void loadData() {
        // SP is set up on demand so the show_tip read below has storage to read from.
        if (SP.getInstance() == null) {
            SP.init(BaseApplication.getInstance());
        }
        // The tip dialog shows while show_tip is true, and it defaults to true when the key was
        // never stored.
        if (SP.getBoolean("show_tip", true)) {
            DealSaleTipDialogFragment.newInstance().show(getFragmentManager(), "tip");
        }
// load my information

        loggedIn = AppLoginControl.isLogin();

        // user/detail is posted with an empty request bean; a non-null reply fills the header and
        // hides the login prompt, and a null one shows the prompt.
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(baseRequestBean));
        HttpNoLoginCallbackDecode<UserInfoResultBean> httpCallback = new HttpNoLoginCallbackDecode<UserInfoResultBean>(mContext, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(UserInfoResultBean liteDataBean) {
                handleUserInfo(liteDataBean);
            }

            public void handleUserInfo(UserInfoResultBean liteDataBean) {
                if (liteDataBean != null) {
                    showUserInfo(liteDataBean);
                    llLogin.setVisibility(View.GONE);
                } else {
                    llLogin.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // Only the not-logged-in code shows the login prompt; any other failure leaves its
                // visibility as it was.
                if (CODE_NOT_LOGIN.equals(code)) {
                    llLogin.setVisibility(View.VISIBLE);
                }
            }
        };

        httpCallback.setShowTs(false);
        httpCallback.setLoadingCancel(false);
        httpCallback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/detail"), httpParamsBuild.getHttpParams(), httpCallback);

        // Game types load alongside user detail, and each reply is handled on its own.
        loadGameTypes();
    }

    /**
     * show user information
     *
     * @param dataBean
     */
    private void showUserInfo(UserInfoResultBean dataBean) {
        // The counts are turned into text by appending them to an empty string.
        if (dataBean != null) {
            tv_favor.setText(dataBean.getCollect() + "");
            tvCountSaleOut.setText(dataBean.getSolt() + "");
            tvCountBuy.setText(dataBean.getBought() + "");
            tvName.setText(dataBean.getNickname());
            // A non-empty mobile number shows the bind icon with one label; an empty or null one
            // hides the icon and shows the other label.
            if (!TextUtils.isEmpty(dataBean.getMobile())) {
                ivBindPhone.setVisibility(View.VISIBLE);
                tvBindMobile.setText("\u5df2\u7ecf\u7ed1\u5b9a\u624b\u673a");
            } else {
                ivBindPhone.setVisibility(View.GONE);
                tvBindMobile.setText("\u672a\u7ed1\u5b9a\u624b\u673a>>");
            }
        }
        // These listeners are set only after a non-null user/detail reply, and each call replaces
        // the ones set before.
        llUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountManageActivity.start(mContext);
            }
        });
        llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountListActivity.start(mContext, "favor", "\u6211\u7684\u6536\u85cf", "");
            }
        });

        // The sold count opens the user's trades on the sold page.
        llSellout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MySaleOutActivity.start(mContext, 2);
            }
        });
        // The sell icon opens the same screen as the sold count, but passes 0 instead of 2.
        ivSell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MySaleOutActivity.start(mContext, 0);
            }
        });
        llBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountListActivity.start(mContext, "buy", "\u6211\u4e70\u5230\u7684", "");
            }
        });

    }

    /**
     * load game list
     */
    private void loadGames() {

        // Whichever branch runs, the latch is counted down exactly once. If it isn't, the page-1
        // wait in getPageData never ends.
        final CountDownLatch latch = loadLatch;
        // When logged out, no request is made: the header is dropped and the count is given at
        // once.
        if (loggedIn) {
            BaseRequestBean baseRequestBean = new BaseRequestBean();
            HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(baseRequestBean));
            HttpNoLoginCallbackDecode<MyGameBean.DataBean> httpCallback = new HttpNoLoginCallbackDecode<MyGameBean.DataBean>(mContext, httpParamsBuild.getAuthkey()) {
                @Override
                public void onDataSuccess(MyGameBean.DataBean liteDataBean) {
                    handleGames(liteDataBean);
                }

                // Results are taken from the three-argument success callback, which hands off to
                // handleGamesWithMessage.
                @Override
                public void onDataSuccess(MyGameBean.DataBean myGameBean, String code, String msg) {
                    handleGamesWithMessage(myGameBean, code, msg);
                }

                public void handleGames(MyGameBean.DataBean liteDataBean) {

                }

                public void handleGamesWithMessage(MyGameBean.DataBean myGameBean, String code, String msg) {
                    super.onDataSuccess(myGameBean, code, msg);
                    // An empty or missing list leaves myGame unchanged, so a header from an
                    // earlier load can remain.
                    if (myGameBean != null && myGameBean.getList() != null && myGameBean.getList().size() > 0) {
                        myGame = myGameBean;
                    }
                    latch.countDown();
                }

                @Override
                public void onFailure(String code, String msg) {
                    // Failures are only logged; the header then comes from whatever myGame already
                    // holds.
                    L.log(DealFragment.this.TAG, code + " " + msg);
                    latch.countDown();
                }
            };
            httpCallback.setShowTs(false);
            httpCallback.setLoadingCancel(false);
            httpCallback.setShowLoading(false);
            RxVolley.post(AppApi.getUrl("deal/account/get_games"), httpParamsBuild.getHttpParams(), httpCallback);
        } else {
            myGame = null;
            latch.countDown();
        }
    }

    /**
     * Runs on the UI thread once both page-1 counts are in.
     */
    private void updateList() {
        pendingItems.clear();
        // The user's games head the list, so a sale can start from one of them.
        if (myGame != null) {
            pendingItems.add(new DealTop(myGame.getList()));
        }
        pendingItems.addAll(saleList);
        saleList.clear();
        // Passing Integer.MAX_VALUE as the total page count means page 1 is never treated as the
        // last; the end is found later from a page's count or from an empty page.
        refreshLayout.resultLoadData(items, pendingItems, Integer.MAX_VALUE);
    }

    /**
     * The parameter is the picker's label, so gameStr must not be null, since equals is called on
     * it; any choice, even the current one, triggers refresh and a new page-1 load.
     */
    public void setGameType(String gameType) {
        if (gameType.equals("\u5168\u90e8\u6e38\u620f")) {
            gameType = "";
        }
        this.gameType = gameType;
        L.log("\u6e38\u620f\u7c7b\u578b", gameType);
        refreshLayout.refresh();
    }

    /**
     * load page data
     *
     * @param page
     * @param gameType
     */
    private void loadPage(final int page, String gameType) {
        // Page-1 replies count down the latch of the load that asked for them.
        final CountDownLatch latch = loadLatch;
        // Each request carries the page number, a page size of 10, the current sort key and the
        // type filter.
        HttpParams httpParams = AppApi.getCommonHttpParams("deal/account/list");
        httpParams.put("page", page);
        // offset is the page size; this 10 must match the 10.0 used for totalPage below, or the
        // end of the list is misjudged.
        httpParams.put("offset", 10);
        httpParams.put("sort", sortType);
        httpParams.put("game_type", gameType);
        NetRequest.request(this).setParams(httpParams).execute(AppApi.getUrl("deal/account/list"),
                new HttpJsonCallBackDialog<ShopListBean>() {
                    @Override
                    public void onDataSuccess(ShopListBean dataBean) {
                        if (dataBean != null && dataBean.getData() != null && dataBean.getData().getList() != null) {
                            if (page == 1) {
                                if (latch == loadLatch) {
                                    saleList.addAll(dataBean.getData().getList());
                                }
                                // Counted down even when the load is outdated, so its thread
                                // finishes; its UI step then sees a different loadLatch and skips
                                // updateList.
                                latch.countDown();
                            } else {
                                // Total pages come from the reported row count: a count of 25
                                // gives ceil(2.5) = 3, and a count of 20 gives 2.
                                int totalPage = (int) Math.ceil(dataBean.getData().getCount() / 10.0);
                                refreshLayout.resultLoadData(items, dataBean.getData().getList(), totalPage);
                            }
                        } else if (page == 1) {
                            // An empty page 1 still releases the latch, so updateList shows the
                            // list (with nothing in it) instead of waiting forever.
                            latch.countDown();
                        } else {
                            // An empty later page reports page - 1 as the total, so the current
                            // page counts as past the end.
                            refreshLayout.resultLoadData(items, new ArrayList<>(), page - 1);
                        }
                    }

                    @Override
                    public void onResultError(int errorNo, String strMsg, String json) {

                        // A page-1 failure must still count down, or the waiting thread in
                        // getPageData never wakes.
                        if (page == 1) {
                            latch.countDown();
                        } else {
                            // A server-reported error hands the helper an empty list and a null
                            // total.
                            refreshLayout.resultLoadData(items, new ArrayList<>(), null);
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String json) {
                        if (page == 1) {
                            latch.countDown();
                        } else {
                            // A network failure passes null for both the list and the total.
                            refreshLayout.resultLoadData(items, null, null);
                        }
                    }
                });
    }

    /**
     * Also receives the SortEvents this fragment posts from actionClick, on the main thread. Type
     * 0 sorts by time, 1 by price descending and 2 by price ascending; any other type keeps the
     * current sort but still reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sortEvent(SortEvent sortEvent) {
        if (sortEvent.type == 0) {
            sortType = "add_time";
        } else if (sortEvent.type == 1) {
            sortType = "price_desc";
        } else if (sortEvent.type == 2) {
            sortType = "price_asc";
        }
        refreshLayout.refresh();
    }

    /**
     * Listens for plain String events, and only "deal_refresh" acts. Login is read again first, so
     * loadGames in the reload sees the current state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(String event) {
        if ("deal_refresh".equals(event)) {
            loggedIn = AppLoginControl.isLogin();
            refreshLayout.refresh();
        }
    }

    /**
     * Sort buttons post SortEvents rather than setting sortType; sortEvent then updates the key
     * and reloads.
     */
    @OnClick({R.id.iv_search, R.id.iv_float, R.id.iv_jiaoyixuzhi, R.id.iv_lianxikefu, R.id.tv_select, R.id.tv_new_sale, R.id.ll_img, R.id.tv_change_type, R.id.tv_login})
    void actionClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                SearchGameActivity.start(getContext(), "gameAccount");
                break;
            case R.id.iv_float:
                SaleAccountListActivity.start(getContext());
                break;
            case R.id.iv_jiaoyixuzhi:
                BuyNotesWebViewActivity.start(getContext(), "\u4ea4\u6613\u987b\u77e5", AppApi.getUrl("news/buyNotes"));
                break;
            case R.id.iv_lianxikefu:
                ServiceActivity.start(getContext());
                break;
            case R.id.tv_select:
                // The popup gets the current list again and is anchored below tvChangeType.
                gameSelectPopup.setClassifyList(gameClassifies);
                gameSelectPopup.showAsDropDown(tvChangeType);
                break;
            case R.id.tv_login:
                LoginActivity.start(getContext());
                break;
            case R.id.tv_new_sale:
                // The new-sale tab resets both arrows but leaves priceToggled as it is, so the
                // next price tap goes on alternating from its last state.
                ivTop.setImageResource(R.mipmap.ic_sale_top_under);
                ivBottom.setImageResource(R.mipmap.ic_sale_bottom_under);
                EventBus.getDefault().post(new SortEvent(0));
                break;
            case R.id.tv_change_type:
                // Price taps alternate: from false a tap sets true and asks for descending (1),
                // and the next tap sets false and asks for ascending (2).
                if (priceToggled) {
                    priceToggled = false;
                    ivTop.setImageResource(R.mipmap.ic_sale_top_up);
                    ivBottom.setImageResource(R.mipmap.ic_sale_bottom_under);
                    EventBus.getDefault().post(new SortEvent(2));
                } else {
                    priceToggled = true;
                    ivTop.setImageResource(R.mipmap.ic_sale_top_under);
                    ivBottom.setImageResource(R.mipmap.ic_sale_bottom_up);
                    EventBus.getDefault().post(new SortEvent(1));
                }
                break;
            case R.id.ll_img:
                // Same toggle as tv_change_type, so tapping either one flips the shared
                // priceToggled.
                if (priceToggled) {
                    priceToggled = false;
                    ivTop.setImageResource(R.mipmap.ic_sale_top_up);
                    ivBottom.setImageResource(R.mipmap.ic_sale_bottom_under);
                    EventBus.getDefault().post(new SortEvent(2));
                } else {
                    priceToggled = true;
                    ivTop.setImageResource(R.mipmap.ic_sale_top_under);
                    ivBottom.setImageResource(R.mipmap.ic_sale_bottom_up);
                    EventBus.getDefault().post(new SortEvent(1));
                }
                break;
        }
    }

    /**
     * Matches the register in onCreateViewLazy, so the bus no longer holds this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fills gameClassifies for the picker without showing a dialog; a reply with a count of 0
     * leaves the previous list in place.
     */
    private void loadGameTypes() {
        HttpParams httpParams = AppApi.getCommonHttpParams("game/gametype");
        NetRequest.request(this)
                .setParams(httpParams)
                .setShowDialog(false)
                .execute(AppApi.getUrl("game/gametype"), new HttpJsonCallBackDialog<GameClassifyListModel>() {

                    @Override
                    public void onDataSuccess(GameClassifyListModel liteDataBean) {
                        if (liteDataBean != null && liteDataBean.getData().getCount() > 0) {
                            gameClassifies.clear();
                            List<GameClassifyListModel.GameClassify> listTemp = new ArrayList<GameClassifyListModel.GameClassify>();
                            for (GameClassifyListModel.GameClassify data : liteDataBean.getData().getList()) {
                                listTemp.add(data);
                            }
                            // The entry with the empty type id is added only when the server list
                            // has rows, so an empty list leaves gameClassifies empty.
                            if (listTemp.size() > 0) {
                                // "all games" entry with an empty type id goes first
                                GameClassifyListModel.GameClassify gameClassify = new GameClassifyListModel.GameClassify("\u5168\u90e8\u6e38\u620f");
                                gameClassify.setTypeid("");
                                gameClassifies.add(gameClassify);
                            }
                            gameClassifies.addAll(listTemp);
                            // Handed to the popup now, as well as each time it opens.
                            gameSelectPopup.setClassifyList(gameClassifies);
                        }
                    }
                });

    }
}
