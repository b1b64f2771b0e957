/*
 * Shows one category of messages as a paged list loaded from the server and lets the user delete a
 * message after confirming. start puts the type and title into the intent; onCreate binds views,
 * then initView reads those extras, wires a MultiTypeAdapter to the refresh helper and starts the
 * first load. The helper asks for pages through getPageData, whose callback hands the list and a
 * last-page number back to resultLoadData, which fills the shared items list. Deletion runs from
 * showDeleteDialog to deleteMessage, which removes the row from items once the server accepts.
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
import com.quasanex.app.huov7.model.Message;
import com.quasanex.app.huov7.model.MessageDeleteRequestBean;
import com.quasanex.app.huov7.model.MessageListRequestBean;
import com.quasanex.app.huov7.model.MessageRequestBean;
import com.quasanex.app.huov7.provider.MessageListViewProvider;
import com.quasanex.app.huov7.ui.dialog.DeleteMessageDialogUtil;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MessageListActivity extends ImmerseActivity implements AdvRefreshListener {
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

    private MultiTypeAdapter adapter;
    /**
     * Shared by the adapter and the refresh helper: the helper writes pages into it and
     * deleteMessage removes from it, so both see the same rows.
     */
    private Items items = new Items();
    private MessageListViewProvider itemProvider;

    BaseRefreshLayout refreshHelper;
    @BindView(R.id.activity_message)
    LinearLayout activityMessage;

    /**
     * Read from the intent and sent as the type of every page request; null when the extra is
     * missing.
     */
    private String type;

    public static void start(Context context, String type, String name) {
        Intent intent = new Intent(context, MessageListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        // Binding must happen before initView, which uses the bound title, list and refresh views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // This fixed title stays only when there is no intent; otherwise the name extra replaces
        // it.
        tvTitleName.setText("消息中心");

        if (getIntent() != null) {
            Intent intent = getIntent();
            type = intent.getStringExtra("type");
            String name = intent.getStringExtra("name");
            tvTitleName.setText(name);
        }

        // The helper owns paging; it calls getPageData and merges each result into items.
        refreshHelper = new MVCSwipeRefreshHelper(swrefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        adapter = new MultiTypeAdapter(items);
        itemProvider = new MessageListViewProvider(this);
        adapter.register(Message.class, itemProvider);

        refreshHelper.setAdapter(adapter);
        refreshHelper.setAdvRefreshListener(this);

        // Starts the first load; the helper answers by calling getPageData.
        refreshHelper.refresh();
    }

    public MultiTypeAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void getPageData(final int page) {
        MessageListRequestBean requestBean = new MessageListRequestBean();
        requestBean.setPage(""+page);
        // The page size of 20 here must match the divisor used for maxPage below.
        requestBean.setOffset("20");
        requestBean.setType(type);

        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<MessageRequestBean> httpCallback = new HttpCallbackDecode<MessageRequestBean>(this, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(MessageRequestBean data) {
                handleResult(data);
            }

            public void handleResult(MessageRequestBean data) {
                // An empty result passes page - 1 as the last page with an empty list.
                if(data == null || data.getList()==null){
                    // On page 3, for example, this reports 2 as the last page.
                    refreshHelper.resultLoadData(items, new ArrayList(), page - 1);
                }else {
                    // Worked example: a count of 45 gives 45 / 20.0 = 2.25, rounded up to 3 pages;
                    // a count of 40 gives exactly 2, and 0 gives 0.
                    int maxPage = (int) Math.ceil(data.getCount() / 20.0);
                    refreshHelper.resultLoadData(items, data.getList(), maxPage);
                }

            }

            @Override
            public void onFailure(String errCode, String msg) {
                super.onFailure(errCode, msg);
                // A failed request passes a null list and the requested page itself, unlike the
                // empty case, which passes page - 1.
                refreshHelper.resultLoadData(items, null, page);
            }
        };
        httpCallback.setShowTs(true);
        httpCallback.setLoadingCancel(false);
        httpCallback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/msg/list"), httpParamsBuild.getHttpParams(), httpCallback);
    }


    /**
     * Both title buttons close the screen; any other id falls through the switch and does nothing.
     */
    @OnClick({R.id.iv_titleLeft,R.id.tv_titleRight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.tv_titleRight:
                finish();
                break;
        }
    }

    /**
     * Asks through DeleteMessageDialogUtil before deleting; the message list row calls this on a
     * long press.
     */
    public void showDeleteDialog(final Message message) {
        new DeleteMessageDialogUtil().showDialog(this, new DeleteMessageDialogUtil.ConfirmDialogListener() {
            // 确认后删除消息
            @Override
            public void confirmDelete() {
                deleteMessage(message);
            }
        });
    }

    /**
     * Only the message id is sent. No onFailure override exists here, so a failed delete leaves
     * the row in place and only the base callback reacts.
     */
    public void deleteMessage(final Message message){
        MessageDeleteRequestBean requestBean = new MessageDeleteRequestBean();
        requestBean.setMsgid(message.getMsgid());
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));

        HttpCallbackDecode<String> httpCallback = new HttpCallbackDecode<String>(this, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(String data) {
                handleDeleteResult(data);
            }

            public void handleDeleteResult(String data) {
                // List.remove(Object) drops the first element equal to message and does nothing if
                // none matches; notifyDataSetChanged then redraws every row rather than just one.
                items.remove(message);
                adapter.notifyDataSetChanged();
            }
        };
        httpCallback.setShowTs(true);
        httpCallback.setLoadingCancel(false);
        httpCallback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/msg/delete"), httpParamsBuild.getHttpParams(), httpCallback);
    }
}
