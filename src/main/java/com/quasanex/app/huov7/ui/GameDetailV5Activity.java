/*
 * Shows one game's detail screen. The activity reads a game id from its launch or new intent and
 * builds a two-page pager with an introduction fragment and a deal fragment for that id. It then
 * fires five independent network requests, whose callbacks fill the header views and push data
 * into both fragments. Only the game-detail request drives the loading overlay, and its retry
 * re-runs just that request. Share data fetched on load is kept in a field until a share-option
 * event arrives over the event bus, which the activity joins in onCreate and leaves in onDestroy;
 * a deal-count event updates a header counter.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.VpAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.DealCountEvent;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.GameDetail;
import com.quasanex.app.huov7.model.GiftBeanList;
import com.quasanex.app.huov7.model.NewsListBean;
import com.quasanex.app.huov7.model.ShareResultBean;
import com.quasanex.app.huov7.rebate.view.RebateGameDetailsTagView;
import com.quasanex.app.huov7.share.model.ShareOptionEvent;
import com.quasanex.app.huov7.share.ui.MakeMoneyActivity;
import com.quasanex.app.huov7.sharesdk.ShareDataEvent;
import com.quasanex.app.huov7.sharesdk.ShareUtil;
import com.quasanex.app.huov7.ui.fragment.RebateIntroduceFragmentV2;
import com.quasanex.app.huov7.view.GameDetailDownView;
import com.quasanex.app.huov7.view.LoadStatusView;
import com.quasanex.app.huov8.ui.fragment.DealGameByIdFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.game.sdk.SdkConstant;
import com.jaeger.library.StatusBarUtil;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.log.L;
import com.liang530.log.T;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.BaseAppUtil;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;
import com.liang530.views.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameDetailV5Activity extends ImmerseActivity {

    @BindView(R.id.iv_game_img)
    RoundedImageView ivGameImg;

    @BindView(R.id.tv_game_name)
    TextView tvGameName;

    @BindView(R.id.tv_game_size)
    TextView tvGameSize;

    @BindView(R.id.gameTagView)
    RebateGameDetailsTagView gameTagView;

    @BindView(R.id.ll_size_type)
    LinearLayout llSizeType;

    @BindView(R.id.ll_server_line)
    LinearLayout llServerLine;

    @BindView(R.id.ll_headView)
    LinearLayout llHeadView;


    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;

    @BindView(R.id.tv_titleName)
    TextView tvTitleName;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.viewpager)
    SViewPager viewpager;

    @BindView(R.id.gameDetailDownView)
    GameDetailDownView gameDetailDownView;
    @BindView(R.id.loadview)
    LoadStatusView loadview;

    /**
     * Titles are matched by index to the fragments list, so index 0 labels the introduction page
     * and index 1 the deal page; the ll_vip click jumps to index 1.
     */
    private String[] tabTitles = {"福利", "交易"};
    private VpAdapter pagerAdapter;
    private RebateIntroduceFragmentV2 introFragment;

    private DealGameByIdFragment dealFragment;
    /**
     * Shared with the pager adapter built in loadIntent; it is cleared and refilled there so a new
     * intent replaces both pages rather than adding two more.
     */
    List<Fragment> fragments = new ArrayList<>();

    /**
     * Overwritten from the intent extra on every loadIntent, so this initial value is replaced
     * before any request reads it; getStringExtra gives null when the extra is absent.
     */
    private String gameId = "0";
    //资讯
    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.ll_news)
    LinearLayout llNews;
    @BindView(R.id.tv_vip_title)
    TextView tvVipTitle;

    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.line_server_info)
    View lineServerInfo;
    @BindView(R.id.ll_server_info)
    LinearLayout llServerInfo;
    @BindView(R.id.line_news)
    View lineNews;
    @BindView(R.id.cl_bg)
    ConstraintLayout clBg;
    @BindView(R.id.tv_more_server)
    TextView tvMoreServer;
    @BindView(R.id.iv_more_server)
    ImageView ivMoreServer;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.iv_downManager)
    ImageView ivDownManager;
    @BindView(R.id.tv_transaction_amount)
    TextView tvTransactionAmount;
    /**
     * Holds the game record last passed to showGameDetail.
     */
    private GameBean gameBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_detail_v5);
        // Binding comes first: clBg is the view the status bar offsets, and it is null until bound.
        ButterKnife.bind(this);
        // Lays clBg under a status bar made fully translucent (alpha 0), so its background shows
        // behind the status bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, clBg);
        StatusBarUtil.setDarkMode(this);
        // The toolbar grows by the status bar height so its 50dp bar sits below the status bar;
        // for example a 72px status bar at density 3 gives 72 + 150 = 222px.
        toolbar.getLayoutParams().height = ScreenUtils.getStatusBarHeight() + BaseAppUtil.dip2px(this, 50.0f);
        // Top padding is the status bar height less 10dp, e.g. 72 - 30 = 42px at density 3, so the
        // toolbar content starts 10dp above the bottom of the status bar.
        toolbar.setPadding(0, ScreenUtils.getStatusBarHeight() - BaseAppUtil.dip2px(this, 10.0f), 0, 0);
        // The download icon of the title bar opens the list of game downloads.
        ivDownManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadManagerActivity.start(mContext);
            }
        });
        // Registration happens before the requests start and lasts until onDestroy, so
        // share-option and deal-count events reach the @Subscribe methods on the main thread.
        EventBus.getDefault().register(this);
        // Null tells loadIntent to read the id from the launch intent; onNewIntent passes the
        // fresh intent instead.
        loadIntent(null);
    }

    /**
     * Opens the detail of one game; the id travels in the "gameId" extra that loadIntent reads.
     */
    public static void start(Context context, String gameId) {
        Intent intent = new Intent(context, GameDetailV5Activity.class);
        intent.putExtra("gameId", gameId);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The running activity is reused for another game: loadIntent rebuilds the pages and
        // reloads everything for the id in the new intent.
        loadIntent(intent);
    }

    /**
     * Resets the screen for the current game id. It refills the fragments list, attaches a fresh
     * adapter and tab strip, shows the loading overlay, starts all requests and ties the title
     * fade to the app bar offset.
     */
    private void loadIntent(Intent intent) {
        fragments.clear();
        if (intent != null) {
            gameId = intent.getStringExtra("gameId");
        } else {
            gameId = getIntent().getStringExtra("gameId");
        }

        // Both fragments get the same id, so both pages describe the game whose detail is being
        // loaded.
        introFragment = RebateIntroduceFragmentV2.newInstance(gameId);
        fragments.add(introFragment);
        dealFragment = DealGameByIdFragment.newInstance(gameId);
        fragments.add(dealFragment);

        pagerAdapter = new VpAdapter(getSupportFragmentManager(), fragments, tabTitles);
        // A limit of 3 exceeds the two pages, so both fragments stay alive while the other is
        // shown and either can take callback data.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setCanScroll(true);
        viewpager.setAdapter(pagerAdapter);
        tablayout.setViewPager(viewpager);
        // The overlay stays in its loading state until loadGameDetail reports success or failure;
        // the other four requests never touch it.
        loadview.showLoading();
        loadview.setOnLoadRefreshListener(new LoadStatusView.OnLoadRefreshListener() {
            @Override
            public void onLoadRefresh() {
                loadGameDetail();
            }
        });
        // All five requests run at once and may finish in any order. The callbacks write into the
        // fragments created above, so the fragments must exist before these calls.
        loadGameDetail();
        loadShareDetail();
        loadGameList();
        loadGiftList();
        loadNews();
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fades the title in as the app bar collapses. Alpha is the scrolled distance over
                // the toolbar height, so with a height of 200px an offset of -50 gives 0.25 and
                // -200 gives 1.
                int height = toolbar.getHeight();
                // Beyond one toolbar height the alpha keeps its last value instead of rising above
                // 1.
                if (Math.abs(verticalOffset) > height) {
                    return;
                }
                tvTitleName.setAlpha(Math.abs(verticalOffset) * 1.0f / height);
            }
        });

    }

    @OnClick({R.id.iv_titleLeft, R.id.ll_news, R.id.ll_vip,R.id.tv_more_server,
            R.id.iv_more_server,R.id.iv_kefu,R.id.iv_share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_titleLeft://返回
                finish();
                break;
            case R.id.ll_news:
                // news comes from loadNews; the row is shown only when there is one.
                if (news != null) {
                    WebViewActivity.start(mContext, news.getTitle(), AppApi.getUrl("news/webdetail/" + news.getId()), gameId);
                }
                break;
            case R.id.ll_vip:
                // Switches to the second page, the deal fragment, and collapses the header so that
                // page's content is in view.
                tablayout.setCurrentTab(1);
                appBarLayout.setExpanded(false);
                break;
            case R.id.tv_more_server:
            case R.id.iv_more_server:
                // The more-server text and its arrow both open the same screen, at the server
                // start index, for this game.
                CommentFragmentActivity.start(mContext, CommentFragmentActivity.INDEX_START_SERVER, gameId);
                break;
            case R.id.iv_kefu:
                ServiceActivity.start(mContext);
                break;
            case R.id.iv_share:
                MakeMoneyActivity.start(this);
                break;

        }
    }

    /**
     * Fetches page 1 of game/list with cnt 4 and rand 1, not tied to gameId, and hands the same
     * result object to both fragments' showLikeGames.
     */
    public void loadGameList() {
        HttpParams params = AppApi.getCommonHttpParams("game/list");
        params.put("rand", 1);
        params.put("cnt", 4);
        params.put("page", 1);
        NetRequest.request(this).setParams(params).send(AppApi.getUrl("game/list"), new HttpJsonCallBackDialog<GameBeanList>() {
            @Override
            public void onDataSuccess(GameBeanList result) {
                introFragment.showLikeGames(result);
                dealFragment.showLikeGames(result);
            }
        });
    }

    /**
     * Latest news item from loadNews, or null when there is none; onClick reads it to open the
     * article.
     */
    NewsListBean.DataBean.ListBean news;

    /** The game's latest news fills the header row; without one the row and its line stay hidden. */
    private void loadNews() {
        HttpParams params = AppApi.getCommonHttpParams("news/list");
        params.put("page", 1);
        // Only the first entry of page 1 of this game's list is used.
        params.put("catalog", 2);
        params.put("gameid", gameId);
        NetRequest.request(this).setParams(params).send(AppApi.getUrl("news/list"), new HttpJsonCallBackDialog<NewsListBean>() {
            @Override
            public void onDataSuccess(NewsListBean result) {
                boolean hasNews = result != null && result.getData() != null
                        && result.getData().getList() != null && !result.getData().getList().isEmpty();
                // news is reset to null on an empty reply, so onClick cannot open an item left
                // over from an earlier reply.
                news = hasNews ? result.getData().getList().get(0) : null;
                llNews.setVisibility(hasNews ? View.VISIBLE : View.GONE);
                lineNews.setVisibility(hasNews ? View.VISIBLE : View.GONE);
                if (hasNews) {
                    tvNewsTitle.setText(news.getTitle());
                }
            }
        });
    }

    /**
     * Loads the game record. Its callback alone moves the overlay out of loading: to success
     * through showGameDetail, or to fail on a null reply, a result error or a network failure.
     */
    private void loadGameDetail() {

        HttpParams params = AppApi.getCommonHttpParams("game/detail");
        params.put("gameid", "" + gameId);
        NetRequest.request(this).setParams(params).send(AppApi.getUrl("game/detail"), new HttpJsonCallBackDialog<GameDetail>() {

            @Override
            public void onDataSuccess(GameDetail gameDetail) {
                if (gameDetail != null && gameDetail.getData() != null) {
                    GameBean gameBean = gameDetail.getData();
                    showGameDetail(gameBean);

                } else {
                    loadview.showFail();
                }
            }

            @Override
            public void onResultError(int errCode, String msg, String resultString) {
                loadview.showFail();
            }

            @Override
            public void onFailure(int errCode, String msg, String resultString) {
                loadview.showFail();
            }
        });
    }

    /**
     * Fills the header and both fragments from one game record; it runs on every successful detail
     * load, including retries from the overlay.
     */
    private void showGameDetail(GameBean gameBean) {
        this.gameBean = gameBean;
        // Re-expands the header so the loaded game's info is visible even if the bar was collapsed
        // before a retry.
        appBarLayout.setExpanded(true);
        tvTitleName.setText(gameBean.getGamename());
        GlideDisplay.display(ivGameImg, gameBean.getIcon(), R.mipmap.icon_load);
        tvGameName.setText(gameBean.getGamename());
        // Size and type description share one line, e.g. "512M" and "RPG" give "512M  |  RPG".
        tvGameSize.setText(gameBean.getSize() + "  |  " + gameBean.getType_description());
        loadview.showSuccess();
        introFragment.setGameData(gameBean);
        dealFragment.showGameData(gameBean);
        gameDetailDownView.setGameBean(gameBean);
        tvVipTitle.setText("《" + gameBean.getGamename() + "》VIP介绍");
        // Tags are cleared first so a repeated load does not append a second set.
        gameTagView.clearTags();
        if(gameBean.getType()!=null) {
            for (GameBean.TypeBean tag : gameBean.getType()) {
                // Only tags with gtype 1 are shown, minus the two named ones; each colour gets a
                // '#' prepended, so a font_color of ff6600 is passed as #ff6600.
                if (tag.getGtype() == 1 && !tag.getName().equals("官方BT服") && !tag.getName().equals("充值返利")) {
                    gameTagView.addTag(tag.getName(), "#" + tag.getFont_color(), "#" + tag.getBg_color());
                }
            }
        }
        // Called once after the loop, and also when no tag qualified, so an emptied tag list is
        // applied too.
        gameTagView.notifyDataChanged();

    }




    //=======分享数据=====================================
    ShareResultBean.DateBean shareData;
    private void loadShareDetail() {
        HttpParams params = AppApi.getCommonHttpParams("share/detail");
        // The id sent is the SDK app id, not gameId, so the share content is the same on every
        // game's page.
        params.put("gameid", SdkConstant.HS_APPID);
        NetRequest.request(this).setParams(params).send(AppApi.getUrl("share/detail"), new HttpJsonCallBackDialog<ShareResultBean>() {
            @Override
            public void onDataSuccess(ShareResultBean bean) {
                if (bean != null && bean.getData() != null) {
                    shareData = bean.getData();
                }
            }

            @Override
            public void onResultError(int errCode, String msg, String resultString) {
                // Error code 1002 is dropped silently; any other result error goes to the base
                // callback's default handling.
                if (errCode != 1002)
                    super.onResultError(errCode, msg, resultString);
            }

            @Override
            public void onFailure(int errorNo, String strMsg, String resultString) {
                super.onFailure(errorNo, strMsg, resultString);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareOptionevent(ShareOptionEvent event) {
        // Types 1 to 5 pick a share platform, 6 copies the share URL to the clipboard, and any
        // other value is ignored.
        switch (event.type) {
            case 1:
                shareToPlatform(SinaWeibo.NAME);
                break;
            case 2:
                shareToPlatform(Wechat.NAME);
                break;
            case 3:
                shareToPlatform(WechatMoments.NAME);
                break;
            case 4:
                shareToPlatform(QQ.NAME);
                break;
            case 5:
                shareToPlatform(QZone.NAME);
                break;
            case 6:
                // Without share data only the retry message is shown and nothing is copied.
                if (shareData != null) {
                    BaseAppUtil.copyToClipboard(mContext, shareData.getUrl());
                    T.show(mContext, "链接已复制到剪贴板");
                } else {
                    T.show(mContext, "暂未获取到分享信息，请稍后再试");
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDealCount(DealCountEvent event) {
        // Converts the int count to text by concatenation.
        tvTransactionAmount.setText(""+event.count);
    }

    /**
     * Builds a share request from shareData for the given platform name and passes it to ShareUtil
     * with the application context; the title and icon are fixed, and only the text and links come
     * from the server.
     */
    private void shareToPlatform(String targetName) {
        if (shareData == null) {
            T.show(mContext, "暂未获取到分享信息，请稍后再试");
            return;
        }
        ShareDataEvent shareDataEvent = new ShareDataEvent();
        // TextUtils.isEmpty covers both null and empty, so the event carries "" rather than null
        // text.
        shareDataEvent.text = TextUtils.isEmpty(shareData.getSharetext()) ? "" : shareData.getSharetext();
        shareDataEvent.title = "青鸟互娱";
        // The same URL serves as both the link and the title link.
        shareDataEvent.url = shareData.getUrl();
        shareDataEvent.titleUrl = shareData.getUrl();
        shareDataEvent.platform = targetName;
        shareDataEvent.iconResId = R.mipmap.ic_launcher;

        ShareUtil.setShareTag("邀请好友");
        ShareUtil shareUtil = new ShareUtil();
        // The listener only logs the outcome; the user sees no message on success, error or
        // cancel.
        shareUtil.share(mContext.getApplicationContext(), shareDataEvent, new PlatformActionListener() {

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                L.log(getClass().getSimpleName(), "分享成功！：" + hashMap);
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                L.log(getClass().getSimpleName(), "失败！");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                L.log(getClass().getSimpleName(), "取消！");
            }
        });

    }


    /**
     * Loads page 1 of this game's gifts with offset 20 and passes the result to both fragments
     * only when its list is non-null.
     */
    private void loadGiftList() {
        HttpParams params = AppApi.getCommonHttpParams("gift/list");
        params.put("gameid", gameId);
        params.put("page", 1);
        params.put("offset", 20);

        NetRequest.request(this).setParams(params).send(AppApi.getUrl("gift/list"), new HttpJsonCallBackDialog<GiftBeanList>() {
            @Override
            public void onDataSuccess(GiftBeanList result) {
                if (result != null && result.getData() != null && result.getData().getList() != null) {
                    introFragment.setGiftData(result);
                    dealFragment.showGiftData(result);
                }
            }

            // Both error paths are overridden with empty bodies, so a failed gift load skips the
            // base callback's error handling and leaves the pages without gift data.
            @Override
            public void onFailure(int errCode, String msg, String resultString) {

            }

            @Override
            public void onResultError(int errCode, String msg, String resultString) {

            }
        });

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering balances the register in onCreate, so the bus stops delivering events to
        // the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
