/*
 * Lists the user's gift entries of one type, page by page. start passes type and title as extras,
 * and onCreate reads them and builds the adapter with GiftListItemViewProviderV4. It hands that
 * adapter to an MVCSwipeRefreshHelper wrapped around the swipe layout and asks the helper for the
 * first load. getPageData is the listener given to the helper, and each reply, good or failed,
 * goes back to it through resultLoadData with the shared items list.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GiftBeanList;
import com.quasanex.app.huov7.model.GiftListItem;
import com.quasanex.app.huov7.provider.GiftListItemViewProviderV4;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/** The user's own gifts (type 0, "礼包") from user/gift/list in pages of 20, pull to refresh. */
public class MineGiftCouponListActivityNew extends ImmerseActivity implements AdvRefreshListener {
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Items items = new Items();
    private MultiTypeAdapter adapter;
    /**
     * Owns refresh and paging for the list; getPageData reports each outcome to it through
     * resultLoadData.
     */
    private BaseRefreshLayout refreshHelper;
    /**
     * List type sent as the type param of every page request; it is 0 when the extra is missing.
     */
    private int type;

    public static void start(Context context, int type, String title) {
        Intent intent = new Intent(context, MineGiftCouponListActivityNew.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_gift_coupon_list);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        tvTitleName.setText(getIntent().getStringExtra("title"));

        refreshHelper = new MVCSwipeRefreshHelper(swrefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MultiTypeAdapter(items);
        adapter.register(GiftListItem.class, new GiftListItemViewProviderV4(adapter));
        refreshHelper.setAdapter(adapter);
        refreshHelper.setAdvRefreshListener(this);
        refreshHelper.refresh();
    }

    @Override
    public void getPageData(final int page) {
        HttpParams params = AppApi.getCommonHttpParams("user/gift/list");
        params.put("type", type);
        params.put("page", page);
        // offset is the page size, and this 20 must match the 20 in the next-page test below.
        params.put("offset", 20);
        NetRequest.request(this).setParams(params).send(AppApi.getUrl("user/gift/list"), new HttpJsonCallBackDialog<GiftBeanList>() {
            @Override
            public void onDataSuccess(GiftBeanList result) {
                List<GiftListItem> list = null;
                // A missing result, data or list all become an empty list, so the helper never
                // gets null on success.
                if (result != null && result.getData() != null) {
                    list = result.getData().getList();
                }
                // Example: page 3 with 20 items reports 4 as the next page, while page 3 with 7
                // items reports 3 again.
                if (list == null) {
                    list = new ArrayList<GiftListItem>();
                }
                // A full page means there may be another one.
                refreshHelper.resultLoadData(items, list, list.size() < 20 ? page : page + 1);
            }

            @Override
            public void onFailure(int errCode, String msg, String resultString) {
                // On failure the helper gets null items and the same page number it asked for.
                refreshHelper.resultLoadData(items, null, page);
            }
        });
    }

    @OnClick(R.id.iv_titleLeft)
    public void onClick(View view) {
        finish();
    }
}
