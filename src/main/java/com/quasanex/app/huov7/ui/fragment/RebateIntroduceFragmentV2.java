/*
 * Shows a game's rebate and VIP descriptions, its game and gift details, a list of recommended
 * games and up to two news entries, with a button that opens the rebate application. The view is
 * built lazily, so setGameData and setGiftData may arrive first: they store the data, and
 * refreshView applies it once the views exist. initView reads the game id from the arguments,
 * wires the recommended-games list and starts the news request, whose callbacks fill or hide the
 * news rows. showLikeGames needs the view to be built, since it uses the adapter and layout set up
 * in initView.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.GameRecBean;
import com.quasanex.app.huov7.model.GiftBeanList;
import com.quasanex.app.huov7.model.NewsListBean;
import com.quasanex.app.huov7.provider.GameRecListProvider;
import com.quasanex.app.huov7.rebate.ui.ApplyRebateActivity;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.quasanex.app.huov7.util.CustomLinearLayoutManager;
import com.quasanex.app.huov7.view.GameDetailCommonView;
import com.quasanex.app.huov8.view.TextViewExpandableAnimation;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class RebateIntroduceFragmentV2 extends AutoLazyFragment {
    @BindView(R.id.btn_rebate_apply)
    Button tvRebateApply;
    @BindView(R.id.iv_rebate_apply)
    ImageView ivRebateApply;
    @BindView(R.id.expend_rebate)
    TextViewExpandableAnimation expendRebate;
    @BindView(R.id.ll_rebate_introduce)
    LinearLayout llRebateIntroduce;
    @BindView(R.id.line_rebate_introduce)
    View lineRebateIntroduce;
    @BindView(R.id.expend_vip)
    TextViewExpandableAnimation expendVip;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.tv_you_like)
    TextView tvYouLike;
    @BindView(R.id.recycler_like)
    RecyclerView recyclerLike;
    @BindView(R.id.rl_likeGame)
    RelativeLayout rlLikeGame;
    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.ll_news)
    LinearLayout llNews;
    @BindView(R.id.gameDetailCommonView)
    GameDetailCommonView gameDetailCommonView;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_old)
    TextView tvOld;
    @BindView(R.id.tv_old_title)
    TextView tvOldTitle;
    @BindView(R.id.ll_old)
    LinearLayout llOld;

    private MultiTypeAdapter adapter;
    /**
     * Shared with the adapter built in initView, so changes here show after notifyDataSetChanged;
     * showLikeGames keeps it at one entry at most.
     */
    private Items items = new Items();

    /**
     * Kept so refreshView can show the descriptions again; only setGameData assigns it.
     */
    private GameBean gameBean;
    private GiftBeanList giftBeanList;
    /**
     * gameId comes from the arguments, gameName and gameCondition from setGameData, and all three
     * are passed on when the apply button is tapped.
     */
    private String gameId = null;
    private String gameName = null;
    private String gameCondition = null;

    /**
     * Stores the id under the key "gameId", which initView reads back; a null id means no gameid
     * is sent with the news request.
     */
    public static RebateIntroduceFragmentV2 newInstance(String gameId) {
        RebateIntroduceFragmentV2 fragment = new RebateIntroduceFragmentV2();
        Bundle bundle = new Bundle();
        bundle.putString("gameId", gameId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // The layout must be set before initView, which uses the bound views.
        setContentView(R.layout.fragment_rebate_introduce_v2);
        initView();
    }


    public void setGameData(GameBean gameBean) {
        this.gameBean = gameBean;
        gameName = gameBean.getGamename();
        // Concatenation turns the condition into a String for the apply screen.
        gameCondition = gameBean.getCondition() + "";
        // Calls the base class's refresh directly rather than this class's override, so the
        // descriptions are not set twice here.
        super.refreshView();

        // Before the lazy view exists the views are null and this returns; the stored gameBean is
        // shown later by refreshView. A bean with no name is not shown either.
        if (expendRebate == null || expendVip == null || gameName == null) {
            return;
        }

        expendVip.setText(gameBean.getVip_description());
        expendRebate.setText(gameBean.getRebate_description());

        if (gameDetailCommonView != null) {
            gameDetailCommonView.setupGameData(gameBean);
        }
    }

    /**
     * The gifts are kept until the view is built (the page loads lazily, and the older binding of
     * RebateIntroduceFragment has no gameDetailCommonView); refreshView shows them then.
     */
    public void setGiftData(GiftBeanList giftListBean) {
        this.giftBeanList = giftListBean;
        if (gameDetailCommonView != null) {
            gameDetailCommonView.setupGiftData(giftListBean);
        }
    }

    /**
     * Runs once the view is built and each time the page is shown again: data that arrived
     * before (the page loads lazily) is shown now.
     */
    @Override
    protected void refreshView() {
        super.refreshView();
        // Gifts stored by setGiftData before the view existed are applied here.
        if (gameDetailCommonView != null && giftBeanList != null) {
            gameDetailCommonView.setupGiftData(giftBeanList);
        }
        //刷新时再设置一次介绍文字
        if (expendRebate == null || expendVip == null || gameName == null) {
            // gameName is set only in setGameData, so past this check gameBean is non-null.
            return;
        }

        expendVip.setText(gameBean.getVip_description());
        expendRebate.setText(gameBean.getRebate_description());
        if (gameDetailCommonView != null) {
            gameDetailCommonView.setupGameData(gameBean);
        }
    }

    private void initView() {
        Bundle args = getArguments();
        if (args != null) {
            gameId = args.getString("gameId", null);
        }
        // Nested scrolling is turned off so the list moves with the enclosing scroll container
        // instead of scrolling on its own.
        recyclerLike.setLayoutManager(new CustomLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerLike.setNestedScrollingEnabled(false);
        adapter = new MultiTypeAdapter(items);
        // Only GameRecBean is registered, so it is the one item type this list can show.
        adapter.register(GameRecBean.class, new GameRecListProvider());
        recyclerLike.setAdapter(adapter);
        // Runs after gameId is read, so the request can carry it.
        requestNews();

    }

    public void showLikeGames(GameBeanList gameListBean) {
        // A missing list hides the block only if nothing is shown yet; a list shown earlier stays
        // on screen.
        if (gameListBean == null || gameListBean.getData() == null || gameListBean.getData().getList() == null) {
            if (items.size() == 0) {
                rlLikeGame.setVisibility(View.GONE);
            }
        } else {
            rlLikeGame.setVisibility(View.VISIBLE);
            // The whole list becomes one GameRecBean, so items holds a single row: five games give
            // items.size() == 1, and the provider lays out all five.
            items.clear();
            GameRecBean gameRecBean = new GameRecBean();
            gameRecBean.setGameBeanList(gameListBean.getData().getList());
            items.add(gameRecBean);
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.btn_rebate_apply, R.id.iv_rebate_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_rebate_apply:
                // gameName and gameCondition are null until setGameData has run, and are passed on
                // as they are.
                ApplyRebateActivity.start(mContext, gameId, gameName, gameCondition);
                break;
        }
    }

    private void requestNews() {
        // The older binding (RebateIntroduceFragment) has no news views, so there is nothing to fill.
        if (llNews == null) {
            return;
        }
        HttpParams httpParams = AppApi.getCommonHttpParams("news/list");
        // Page 1 is requested; the handler below reads only the first two entries of the list.
        httpParams.put("page", 1);
        httpParams.put("offset", 2);
        httpParams.put("catalog", 2);
        // The game filter is sent only when the arguments held an id.
        if (gameId != null) {
            httpParams.put("gameid", gameId);
        }
        NetRequest.request(this).setParams(httpParams)
                .setShowDialog(false)
                .send(AppApi.getUrl("news/list"),
                        new HttpJsonCallBackDialog<NewsListBean>() {
                            @Override
                            public void onDataSuccess(final NewsListBean newsListBean) {
                                // No news leaves the block hidden; an empty list counts as no news.
                                if (newsListBean == null || newsListBean.getData() == null
                                        || newsListBean.getData().getList() == null || newsListBean.getData().getList().isEmpty()) {
                                    return;
                                }
                                // The first entry fills the top row; a tap opens its web detail
                                // page, with the URL built from the entry's id.
                                llNews.setVisibility(View.VISIBLE);
                                llNews.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        WebViewActivity.start(getContext(), newsListBean.getData().getList().get(0).getTitle(), AppApi.getUrl("news/webdetail/" + newsListBean.getData().getList().get(0).getId()), newsListBean.getData().getList().get(0).getGameid() + "");
                                    }
                                });
                                tvNewsTitle.setText(newsListBean.getData().getList().get(0).getTitle());
                                tvNew.setText(newsListBean.getData().getList().get(0).getPost_tag());
                                // A second row shows only with two or more entries: one entry
                                // hides llOld, and entries past the second are ignored.
                                if (newsListBean.getData().getList().size() > 1) {
                                    llOld.setVisibility(View.VISIBLE);
                                    llOld.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            WebViewActivity.start(getContext(), newsListBean.getData().getList().get(1).getTitle(), AppApi.getUrl("news/webdetail/" + newsListBean.getData().getList().get(1).getId()), newsListBean.getData().getList().get(1).getGameid() + "");
                                        }
                                    });
                                    tvOldTitle.setText(newsListBean.getData().getList().get(1).getTitle());
                                    tvOld.setText(newsListBean.getData().getList().get(1).getPost_tag());
                                } else {
                                    llOld.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onFailure(int errorNo, String strMsg, String json) {
                                // A failed request hides both rows.
                                llNews.setVisibility(View.GONE);
                                llOld.setVisibility(View.GONE);

                            }

                            @Override
                            public void onResultError(int errorCode, String errorMsg, String json) {
                                // Only code 400 hides the rows; other codes leave them as they
                                // were.
                                if(errorCode == 400){
                                    llNews.setVisibility(View.GONE);
                                    llOld.setVisibility(View.GONE);
                                }

                            }
                        });
    }

}
