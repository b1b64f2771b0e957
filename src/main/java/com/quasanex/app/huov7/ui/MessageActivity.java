/*
 * Shows the user's message types in a list and reloads them from the server on every resume and
 * every pull-to-refresh. loadMessageTypes posts an empty BaseRequestBean to user/msg/typelist. Its
 * callback replaces items with the returned list and redraws the adapter, where
 * MessageViewProvider draws each MessageType. items is the list the adapter was built on, so it is
 * changed in place and never replaced.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.MessageType;
import com.quasanex.app.huov7.model.MessageTypeListBean;
import com.quasanex.app.huov7.provider.MessageViewProvider;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/** 消息中心: the message types of user/msg/typelist with their unread counts. */
public class MessageActivity extends ImmerseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.activity_message)
    LinearLayout activityMessage;

    private MultiTypeAdapter adapter;
    /**
     * Shared with the adapter; each successful load clears and refills it.
     */
    private Items items = new Items();

    public static void start(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        tvTitleName.setText("消息中心");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MultiTypeAdapter(items);
        adapter.register(MessageType.class, new MessageViewProvider(this));
        recyclerView.setAdapter(adapter);
        swrefresh.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate means the counts are fetched again whenever the
        // screen returns to the front, including right after creation.
        loadMessageTypes();
    }

    @Override
    public void onRefresh() {
        loadMessageTypes();
    }

    private void loadMessageTypes() {
        // The request body is the JSON of a fresh BaseRequestBean; the same HttpParamsBuild
        // supplies both the authkey the callback is built with and the params that are sent.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(new BaseRequestBean()));
        HttpCallbackDecode<MessageTypeListBean> httpCallback = new HttpCallbackDecode<MessageTypeListBean>(this, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(MessageTypeListBean data) {
                swrefresh.setRefreshing(false);
                // Because the list is cleared before adding, a reply with no list or a null body
                // leaves an empty list rather than the old entries.
                items.clear();
                if (data != null && data.getList() != null) {
                    items.addAll(data.getList());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String code, String msg) {
                // The parent handling runs first, and then the spinner is stopped so a failed pull
                // does not stay in the refreshing state.
                super.onFailure(code, msg);
                swrefresh.setRefreshing(false);
            }
        };
        httpCallback.setShowTs(true);
        httpCallback.setLoadingCancel(false);
        httpCallback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/msg/typelist"), httpParamsBuild.getHttpParams(), httpCallback);
    }

    /** The title controls close the screen. */
    @OnClick({R.id.iv_titleLeft, R.id.tv_titleRight, R.id.tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
            case R.id.tv_titleRight:
                finish();
                break;
        }
    }
}
