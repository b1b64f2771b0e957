/*
 * Searches account listings from deal/account/list by a typed keyword and shows them in pages of
 * ten through an MVCSwipeRefreshHelper. Nothing loads when the screen opens. Only the search
 * button sets keyword and calls refresh, after which the helper requests pages through getPageData
 * and receives each reply through resultLoadData with the shared items list. An empty first page
 * also shows a not-found message.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.app.huov8.model.ShopListBean;
import com.quasanex.app.huov8.provider.DealNewSaleItemViewProvider;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.log.T;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/** Searches by game name. */
public class SearchGameActivity extends ImmerseActivity implements AdvRefreshListener {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String type;
    /**
     * Keyword sent with every page request; it stays empty until a search and changes only when a
     * non-blank entry is searched.
     */
    private String keyword = "";
    private BaseRefreshLayout refreshLayout;
    private MultiTypeAdapter adapter;
    private Items items = new Items();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_game);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        refreshLayout = new MVCSwipeRefreshHelper(swrefresh);
        adapter = new MultiTypeAdapter(items);
        // Rows are ShopListBean listing items, drawn by DealNewSaleItemViewProvider created with
        // false.
        adapter.register(ShopListBean.DataBean.ListBean.class, new DealNewSaleItemViewProvider(false));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        refreshLayout.setAdvRefreshListener(this);
        // No load starts here; the first request waits for the search button.
        refreshLayout.setAdapter(adapter);
    }

    @Override
    public void getPageData(final int page) {
        HttpParams httpParams = AppApi.getCommonHttpParams("deal/account/list");
        httpParams.put("page", page);
        // Page size; it must match the 10.0 divisor used below.
        httpParams.put("offset", 10);
        httpParams.put("keyword", keyword);
        NetRequest.request(this).setParams(httpParams).setShowDialog(false)
                .send(AppApi.getUrl("deal/account/list"), new HttpJsonCallBackDialog<ShopListBean>() {
                    @Override
                    public void onDataSuccess(ShopListBean data) {
                        if (data == null || data.getData() == null || data.getData().getList() == null) {
                            // A reply without a list passes an empty list and page - 1 as the
                            // total page count, e.g. 1 when page 2 comes back empty.
                            refreshLayout.resultLoadData(items, new ArrayList(), page - 1);
                            return;
                        }
                        // Only an empty first page shows the not-found message; an empty later
                        // page shows nothing.
                        if (page == 1 && data.getData().getList().isEmpty()) {
                            T.show(mContext, "没有找到相关账号");
                        }
                        // The page count rounds up: count 31 gives 31 / 10.0 = 3.1, so 4 pages.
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

    @OnClick({R.id.iv_titleLeft, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.tv_search:
                // The input is trimmed, so text made only of spaces counts as empty and keeps the
                // previous keyword.
                String text = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    T.show(mContext, "请输入游戏名");
                    return;
                }
                // keyword is set before refresh, so every page request after it, later pages
                // included, carries the new text.
                keyword = text;
                refreshLayout.refresh();
                break;
        }
    }

    /**
     * The type is put in the "type" extra, which onCreate reads into the type field.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, SearchGameActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
