/*
 * Shows the games of one category as a paged, pull-to-refresh list. The launcher passes a title
 * and a type id. initViews connects a MultiTypeAdapter that renders GameBean items to the refresh
 * helper and triggers the first load. After that the helper calls getPageData for each page and
 * gets the results back through resultLoadData, together with the total page count.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov8.model.MyGameBean;
import com.quasanex.app.huov8.provider.DealUsePlayViewProvider;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 游戏专区
 */
public class GameAccountListActivity extends ImmerseActivity implements AdvRefreshListener {

    private String typeId;
    private MultiTypeAdapter adapter;
    /**
     * Shared list that the adapter displays and that the refresh helper fills on each result.
     */
    private Items items = new Items();
    BaseRefreshLayout refreshLayout;

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_list);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews(){
        tvTitleName.setText(getIntent().getStringExtra("title"));
        typeId = getIntent().getStringExtra("typeid");
        refreshLayout = new MVCSwipeRefreshHelper(swrefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MultiTypeAdapter(items);
        adapter.register(GameBean.class, new DealUsePlayViewProvider());
        refreshLayout.setAdapter(adapter);
        refreshLayout.setAdvRefreshListener(this);
        // Starts the first load, which comes back through getPageData.
        refreshLayout.refresh();
    }

    @Override
    public void getPageData(final int page) {
        // Requests 20 items per page for the stored type id.
        HttpParams httpParams = AppApi.getCommonHttpParams("deal/account/game_list");
        httpParams.put("typeid", typeId);
        httpParams.put("page", page);
        httpParams.put("offset", 20);

        NetRequest.request(this).setParams(httpParams)
                .get(AppApi.getUrl("deal/account/game_list"), new HttpJsonCallBackDialog<MyGameBean>() {
                    @Override
                    public void onDataSuccess(MyGameBean myGameBean) {
                        if (myGameBean == null || myGameBean.getData() == null || myGameBean.getData().getList() == null) {
                            // A response with no list hands the helper an empty list and page - 1
                            // in place of the page total; for example, 2 when page 3 came back
                            // empty.
                            refreshLayout.resultLoadData(items, new ArrayList(), page - 1);
                            return;
                        }

                        // The total item count becomes pages of 20, rounded up: 41 items give
                        // ceil(2.05) = 3 pages.
                        int pageCount = (int) Math.ceil((double)myGameBean.getData().getCount() / 20);
                        refreshLayout.resultLoadData(items, myGameBean.getData().getList(), pageCount);
                    }

                    @Override
                    public void onResultError(int code, String msg, String json) {
                        // Server errors and transport failures both hand the helper null data and
                        // a null page count.
                        refreshLayout.resultLoadData(items, null, null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String detail) {
                        refreshLayout.resultLoadData(items, null, null);
                    }
                });

    }

    /**
     * title becomes the screen heading and typeId filters the list; they are read back under the
     * keys "title" and "typeid".
     */
    public static void start(Context context, String title, String typeId){
        Intent intent = new Intent(context, GameAccountListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("typeid", typeId);
        context.startActivity(intent);
    }

    /**
     * The back arrow and the right title text both close the screen.
     */
    @OnClick({R.id.iv_titleLeft, R.id.tv_titleRight})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.tv_titleRight:
                finish();
                break;
            default:break;
        }
    }
}
