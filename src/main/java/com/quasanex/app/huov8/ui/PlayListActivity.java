/*
 * Lists entries from game/play_list in pages of ten, with pull-to-refresh and paging handled by an
 * MVCSwipeRefreshHelper. onCreate makes this activity the helper's listener and the
 * MultiTypeAdapter its adapter, then calls refresh. The helper requests pages through getPageData,
 * and each reply goes back to it through resultLoadData together with the shared items list.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.PlayBeanList;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.app.huov8.provider.PlayItemViewProvider;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/** 一起玩: servers opening soon (game/play_list, pages of 10). */
public class PlayListActivity extends ImmerseActivity implements AdvRefreshListener {
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BaseRefreshLayout refreshLayout;
    private MultiTypeAdapter adapter;
    /**
     * Backing list of the adapter, filled by the refresh helper from each page passed to
     * resultLoadData.
     */
    private Items items = new Items();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_list);
        ButterKnife.bind(this);
        tvTitleName.setText("一起玩");
        refreshLayout = new MVCSwipeRefreshHelper(swrefresh);
        adapter = new MultiTypeAdapter(items);
        adapter.register(PlayBeanList.PlayBean.class, new PlayItemViewProvider());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        // The listener and adapter are attached before refresh() so the first load has somewhere
        // to go.
        refreshLayout.setAdvRefreshListener(this);
        refreshLayout.setAdapter(adapter);
        refreshLayout.refresh();
    }

    @Override
    public void getPageData(final int page) {
        HttpParams httpParams = AppApi.getCommonHttpParams("game/play_list");
        httpParams.put("page", page);
        // Page size; it must match the 10.0 divisor used below for the page count.
        httpParams.put("offset", 10);
        NetRequest.request(this).setParams(httpParams).setShowDialog(false)
                .send(AppApi.getUrl("game/play_list"), new HttpJsonCallBackDialog<PlayBeanList>() {
                    @Override
                    public void onDataSuccess(PlayBeanList data) {
                        // A reply without a list passes an empty list and page - 1 as the total
                        // page count, e.g. 2 when page 3 comes back empty.
                        if (data == null || data.getData() == null || data.getData().getList() == null) {
                            refreshLayout.resultLoadData(items, new ArrayList(), page - 1);
                            return;
                        }
                        // The page count rounds up: count 25 gives 25 / 10.0 = 2.5, so 3 pages,
                        // and count 0 gives 0.
                        int totalPages = (int) Math.ceil(data.getData().getCount() / 10.0);
                        refreshLayout.resultLoadData(items, data.getData().getList(), totalPages);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String json) {
                        // On failure the helper gets null for both the list and the page count.
                        refreshLayout.resultLoadData(items, null, null);
                    }
                });
    }

    @OnClick(R.id.iv_titleLeft)
    public void onClick() {
        finish();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, PlayListActivity.class));
    }
}
