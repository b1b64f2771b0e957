/*
 * Renders the top block of the recommendation list: an auto-turning image banner, plus the option
 * row and the message and download shortcuts, but only when hosted in MainActivity.
 * onCreateViewHolder inflates the block and applies the banner height set through setBannerHeight.
 * onBindViewHolder wires the clicks and feeds the item's banner list to the banner. A banner tap
 * opens a web page, game, gift, coupon or the usage guide according to the image's type; showGuide
 * fetches the guide from the server first. The banner height is the only state shared across
 * holders.
 */
package com.quasanex.app.huov7.provider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.AdImage;
import com.quasanex.app.huov7.model.GuideWebBean;
import com.quasanex.app.huov7.model.TjAdTop;
import com.quasanex.app.huov7.share.ui.MakeMoneyActivity;
import com.quasanex.app.huov7.util.AppLoginControl;
import com.quasanex.app.huov7.ui.CommentFragmentActivity;
import com.quasanex.app.huov7.ui.CouponDetailActivity;
import com.quasanex.app.huov7.ui.DownloadManagerActivity;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;
import com.quasanex.app.huov7.ui.GiftDetailActivity;
import com.quasanex.app.huov7.ui.LoginActivity;
import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov7.ui.MessageActivity;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.quasanex.app.huov8.ui.PlayListActivity;
import com.quasanex.app.huov8.view.MBanner;
import com.game.sdk.log.T;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.views.convenientbanner.holder.CBViewHolderCreator;
import com.liang530.views.convenientbanner.listener.OnItemClickListener;

import me.drakeet.multitype.ItemViewProvider;

/**
 * 推荐页【轮播图】
 */

public class TjAdTopViewProvider extends ItemViewProvider<TjAdTop, TjAdTopViewProvider.ViewHolder> {

    /**
     * Banner height in pixels; 0, the default, keeps the height from the layout. It is read only
     * when a holder is created.
     */
    private int bannerHeight;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        View root = inflater.inflate(R.layout.item_tj_module_top, parent, false);
        ViewHolder holder = new ViewHolder(root);
        // For example, after setBannerHeight(400) a new holder's banner gets height 400 and keeps
        // its layout width. Holders created before the call keep their old height.
        if (bannerHeight != 0) {
            ViewGroup.LayoutParams layoutParams = holder.convenientBanner.getLayoutParams();
            // A banner without layout params gets new ones that fill the parent's width.
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight);
            } else {
                layoutParams.height = bannerHeight;
            }
            holder.convenientBanner.setLayoutParams(layoutParams);
        }
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final TjAdTop item) {
        // Taken from the item view, so clicks start activities from whatever screen hosts the
        // list.
        final Context context = holder.itemView.getContext();
        // The option row (game centre, news, make money, play list) shows only on the home
        // (MainActivity), where its click listeners are wired below; elsewhere it is hidden.
        holder.llOptions.setVisibility(context instanceof MainActivity ? View.VISIBLE : View.GONE);
        // Outside MainActivity no listeners are set here, so the download and message entries,
        // though bound, get no click handling from this method.
        if(context instanceof MainActivity){
            holder.llGameCenter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommentFragmentActivity.start(view.getContext(), CommentFragmentActivity.INDEX_GAME_HALL, null);
                }
            });
            holder.llNews.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommentFragmentActivity.start(view.getContext(), CommentFragmentActivity.INDEX_NEWS, null);
                }
            });
            holder.llMakeMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MakeMoneyActivity.start(view.getContext());
                }
            });
            holder.ll_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PlayListActivity.start(view.getContext());
                }
            });
            holder.ivTjDownManager.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DownloadManagerActivity.start(view.getContext());
                }
            });
            holder.rlGotoMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Logged out, the message icon opens login instead, as on the user's page.
                    if (AppLoginControl.isLogin()) {
                        MessageActivity.start(view.getContext());
                    } else {
                        LoginActivity.start(view.getContext());
                    }
                }
            });

        }
        // Pages are reset on each bind from the item's banner list. The two indicator drawables
        // are given in unselected-then-selected order.
        holder.convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public NetImageHolderView createHolder() {
                return new NetImageHolderView();
            }
        }, item.getBannerList())
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator,
                        R.drawable.ic_page_indicator_focused})
                .setPointViewVisible(true).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the same list passed to setPages, which is read again at
                // tap time.
                AdImage adImage = item.getBannerList().get(position);
                // Types are compared as strings with the constant first, so a null or unknown type
                // makes the tap do nothing.
                if ("1".equals(adImage.getType())) {//网页
                    // The web page opens with an empty title.
                    WebViewActivity.start(context, "", adImage.getUrl());
                } else if ("2".equals(adImage.getType())) {//游戏
                    // The target is turned into a string by concatenation before being passed as
                    // the id.
                    GameDetailV5Activity.start(context, adImage.getTarget() + "");
                } else if ("3".equals(adImage.getType())) {//礼包
                    GiftDetailActivity.start(context, adImage.getTarget() + "");
                } else if ("4".equals(adImage.getType())) {//代金券
                    CouponDetailActivity.start(context, adImage.getTarget() + "");
                } else if ("5".equals(adImage.getType())) {//使用指南
                    showGuide(context);
                }
            }
        });
        //开始自动翻页
        // A banner that is already turning still stops when the list drops to one or zero.
        if (!holder.convenientBanner.isTurning() || item.getBannerList().size() <= 1) {
            // Take a list of 3 that is not yet turning: it starts turning. A list of 3 already
            // turning is left alone, and its turning is not restarted on a rebind. A list of 1 or
            // 0 stops, whether or not it was turning.
            if (item.getBannerList().size() > 1) {
                holder.convenientBanner.startTurning(3000);
            } else {
                holder.convenientBanner.stopTurning();
            }
        }
    }

    /**
     * Takes effect only for holders created after the call, since the height is applied in
     * onCreateViewHolder.
     */
    public void setBannerHeight(int height){
        this.bannerHeight = height;
    }

    /**
     * Fetches the usage guide (news/guide, its html in data) and opens it in a web view titled
     * "使用指南". A reply without content, a server error and a network failure all show the same
     * failure toast.
     */
    private void showGuide(final Context context) {
        // The same path names both the common parameters and the request URL, so both must change
        // together.
        HttpParams params = AppApi.getCommonHttpParams("news/guide");
        NetRequest.request(context).setParams(params)
                .send(AppApi.getUrl("news/guide"), new HttpJsonCallBackDialog<GuideWebBean>() {
                    @Override
                    public void onDataSuccess(GuideWebBean guideWebBean) {
                        // Both a missing body and a body whose data is null take the failure
                        // branch.
                        if (guideWebBean != null && guideWebBean.getData() != null) {
                            WebViewActivity.startWithContent(context, "使用指南", guideWebBean.getData());
                        } else {
                            T.show(context, "获取内容失败");
                        }
                    }

                    @Override
                    public void onResultError(int errorNo, String strMsg, String jsonObject) {
                        T.show(context, "获取内容失败");
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String jsonObject) {
                        T.show(context, "获取内容失败");
                    }
                });
    }

    /**
     * Views are filled by ButterKnife.bind through its binding class; every id must exist in
     * item_tj_module_top.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.convenientBanner)
        MBanner convenientBanner;
        @BindView(R.id.rl_goto_msg)
        RelativeLayout rlGotoMsg;
        @BindView(R.id.iv_tj_downManager)
        ImageView ivTjDownManager;
        @BindView(R.id.main_tjSearch)
        TextView mainTjSearch;
        @BindView(R.id.rl_banner)
        RelativeLayout rlBanner;
        @BindView(R.id.ll_game_center)
        LinearLayout llGameCenter;
        @BindView(R.id.ll_news)
        LinearLayout llNews;
        @BindView(R.id.ll_make_money)
        LinearLayout llMakeMoney;
        @BindView(R.id.ll_play)
        LinearLayout ll_play;
        @BindView(R.id.ll_options)
        LinearLayout llOptions;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
