/*
 * Builds the shared block of a game detail screen: a horizontal strip of screenshots, an
 * expandable description, a list of server openings, a gift list and an expandable VIP text. The
 * constructors chain to initViews, which inflates the layout into this view, binds the fields and
 * attaches adapters that read from the imageUrls and giftItems lists held here. setupGameData and
 * setupGiftData later fill those lists and the other views and notify the adapters, so they work
 * only after construction has finished binding.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.GameImageAdapter;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GiftBeanList;
import com.quasanex.app.huov7.model.GiftListItem;
import com.quasanex.app.huov7.model.StartServerInfo;
import com.quasanex.app.huov7.provider.GiftListItemViewProviderV4;
import com.quasanex.app.huov7.ui.MineGiftCouponListActivityNew;
import com.quasanex.app.huov8.view.TextViewExpandableAnimation;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class GameDetailCommonView extends FrameLayout{


    @BindView(R.id.rcy_game_imgs)
    RecyclerView rcyGameImgs;
    @BindView(R.id.expend_text_game)
    TextViewExpandableAnimation expendTextGame;
    @BindView(R.id.ll_server_line)
    LinearLayout llServerLine;
    @BindView(R.id.rv_gift)
    RecyclerView rvGift;
    @BindView(R.id.expend_vip)
    TextViewExpandableAnimation expendVip;
    @BindView(R.id.rl_likeGame)
    RelativeLayout rlLikeGame;
    @BindView(R.id.tv_my_gift)
    TextView tvMyGift;

    MultiTypeAdapter giftAdapter;

    private GameImageAdapter gameImageAdapter;
    private ArrayList<String> imageUrls = new ArrayList<>();
    private List<GiftListItem> giftItems = new ArrayList<>();

    private GameBean gameBean;

    private Context context;

    public GameDetailCommonView(@NonNull Context context) {
        this(context,null);
    }

    public GameDetailCommonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameDetailCommonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * Width is forced to match the parent and height to wrap content, both when no params exist
     * yet and when some were already set.
     */
    private void initViews(){
        ViewGroup.LayoutParams lp = getLayoutParams();
        if(lp == null){
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            setLayoutParams(lp);
        }else{
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        }

        //inflate common view
        LayoutInflater.from(getContext()).inflate(R.layout.layout_game_detail_common, this, true);
        // ButterKnife.bind, with this view as both target and source, runs
        // GameDetailCommonView_ViewBinding. It must come before the init calls, which use the
        // bound fields.
        ButterKnife.bind(this);

        //initialize game images data
        initGameImages();

        //initialize gift list
        initGiftList();

        //initialize extras
        initExtras();
    }

    /**
     * A null game is ignored. Images are appended to imageUrls, so a second call repeats them,
     * while the server rows are cleared first and rebuilt.
     */
    public void setupGameData(GameBean gameBean){
        if (gameBean == null) {
            return;
        }

        this.gameBean = gameBean;

        // Bound fields are null once the binding's unbind has run; the game is still stored, but
        // no view is touched then.
        if (rcyGameImgs == null) {
            return;
        }

        //game imgs
        if(gameBean.getImage() == null){
            rcyGameImgs.setVisibility(GONE);
        }else{
            imageUrls.addAll(gameBean.getImage());
            rcyGameImgs.getAdapter().notifyDataSetChanged();
        }

        //游戏介绍
        expendTextGame.setText(gameBean.getDesc());

        gameImageAdapter.notifyDataSetChanged();

        llServerLine.removeAllViews();
        //server list
        List<StartServerInfo> serList =  gameBean.getSerlist();
        if(serList != null){
            // One StartServerView is added per entry, in list order, built from the entry's start
            // time and server name.
            for(StartServerInfo serverInfo : serList){
                StartServerView startServerView = new StartServerView(context,serverInfo.getStarttime(),serverInfo.getSername());
                llServerLine.addView(startServerView);
            }
        }

        //vip描述
        expendVip.setText(gameBean.getVip_description());
    }

    /**
     * Gift rows accumulate: each call appends the returned list to giftItems, and a null result or
     * null data leaves the list unchanged.
     */
    public void setupGiftData(GiftBeanList giftBeanList){
        if (giftBeanList != null && giftBeanList.getData() != null) {
            giftItems.addAll(giftBeanList.getData().getList());
            giftAdapter.notifyDataSetChanged();
        }
    }

    private void initGameImages(){
        rcyGameImgs.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        gameImageAdapter = new GameImageAdapter(imageUrls);
        rcyGameImgs.setAdapter(gameImageAdapter);
        rcyGameImgs.setNestedScrollingEnabled(false);
    }

    private void initExtras(){
    }

    /**
     * The adapter is created over giftItems, so setupGiftData only needs to append and notify. The
     * provider also receives the adapter itself.
     */
    private void initGiftList(){
        tvMyGift.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MineGiftCouponListActivityNew.start(context,0,"礼包");
            }
        });
        rvGift.setLayoutManager(new LinearLayoutManager(context));
        giftAdapter = new MultiTypeAdapter(giftItems);
        giftAdapter.register(GiftListItem.class,new GiftListItemViewProviderV4(giftAdapter));
        rvGift.setAdapter(giftAdapter);
    }

}
