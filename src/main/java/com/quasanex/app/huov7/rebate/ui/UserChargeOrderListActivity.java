/*
 * Lists recharge orders for the rebate flow in one of two modes, chosen by the "isSelectOrder"
 * extra. In select mode it queries "user/rebate/orderlist" by game, server, role and date. It also
 * shows the sum of real_amount and an OK button that posts all listed orders in a SelectOrderEvent
 * and finishes. Otherwise it queries "user/rebate/orderdetail" for one order id, with the button
 * and the total hidden. Launch extras are copied to fields once in initView and read by
 * getPageData on every load. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy.
 */
package com.quasanex.app.huov7.rebate.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.rebate.adapter.OrderListRcyAadapter;
import com.quasanex.app.huov7.rebate.model.GameRebateOrderListRequestBean;
import com.quasanex.app.huov7.rebate.model.GameRebateOrderListResualtBean;
import com.quasanex.app.huov7.rebate.model.SelectOrderEvent;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.L;
import com.game.sdk.log.T;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserChargeOrderListActivity extends ImmerseActivity implements AdvRefreshListener {
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.iv_title_down)
    ImageView ivTitleDown;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.tv_totel)
    TextView tvTotel;
    @BindView(R.id.btn_ok)
    Button btnOk;


    BaseRefreshLayout refreshHelper;
    OrderListRcyAadapter adapter;
    /**
     * These mirror the launch extras. They are set only in initView, so each load uses the values
     * the activity was started with.
     */
    private boolean isSelectOrder;
    private String gameId;
    private String serverId;
    private String roleId;
    private String time;
    private String timeEnd;
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_order_list);
        ButterKnife.bind(this);
        // Registers before initView starts the first load. EventBus requires at least one
        // @Subscribe method on this class, which onSelectOrderEvent provides. The unregister in
        // onDestroy keeps the bus from holding this activity after it is destroyed.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        isSelectOrder = getIntent().getBooleanExtra("isSelectOrder", false);
        gameId = getIntent().getStringExtra("gameid");
        serverId = getIntent().getStringExtra("serverId");
        roleId = getIntent().getStringExtra("roleId");
        time = getIntent().getStringExtra("time");
        timeEnd = getIntent().getStringExtra("time_end");
        orderId = getIntent().getStringExtra("orderId");
        // The title, the OK button and the total line all follow isSelectOrder, so the total is
        // visible only in select mode.
        tvTitleName.setText(isSelectOrder ? "选择充值订单" : "申请订单查询");
        tvTitleRight.setVisibility(View.GONE);
        btnOk.setVisibility(isSelectOrder? View.VISIBLE: View.GONE);
        tvTotel.setVisibility(isSelectOrder? View.VISIBLE: View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        refreshHelper = new MVCSwipeRefreshHelper(swrefresh);
        adapter = new OrderListRcyAadapter(false);
        refreshHelper.setAdapter(adapter);
        refreshHelper.setAdvRefreshListener(this);
        refreshHelper.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectOrderEvent(SelectOrderEvent event) {
    }

    @Override
    public void getPageData(final int page) {
        GameRebateOrderListRequestBean requestBean = new GameRebateOrderListRequestBean();
        // In select mode the request carries game, server, role and date. Otherwise only the order
        // id is set and the other request fields stay unset.
        if(isSelectOrder) {
            requestBean.setGame_id(gameId);
            requestBean.setServer_id(serverId);
            requestBean.setRole_id(roleId);
            requestBean.setDate(time);
        } else {
            requestBean.setId(orderId);
        }
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<GameRebateOrderListResualtBean> callback = new HttpCallbackDecode<GameRebateOrderListResualtBean>(this,httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(GameRebateOrderListResualtBean data) {
                handleResult(data);
            }
            public void handleResult(GameRebateOrderListResualtBean data) {
                if(data != null && data.getList() != null) {
                    // The reply is reported with a page count of 1, so it is treated as the only
                    // page.
                    refreshHelper.resultLoadData(adapter.getData(), data.getList(), 1);
                    List<GameRebateOrderListResualtBean.ListBean> dataSelected = new ArrayList<>();
                    float total = 0;
                    // The sum covers every row in the adapter after the result is merged, not just
                    // the new rows. Rows of 6.0 and 30.0 show 36.0, since a float concatenates
                    // with one decimal.
                    for (GameRebateOrderListResualtBean.ListBean bean : adapter.getData()) {
                        total += bean.getReal_amount();
                    }
                    // Html.fromHtml turns the font tag into styled text, so the amount is shown in
                    // red after the fixed label.
                    tvTotel.setText(Html.fromHtml("合计金额：" + "<font color='#FF0000'>"+total+"元</font>"));
                } else {
                    // An empty result reports page - 1 as the page count, so a request for page 1
                    // reports 0.
                    refreshHelper.resultLoadData(adapter.getData(), new ArrayList<>(), page - 1);
                }
            }

            @Override
            public void onFailure(String errorCode, String message) {
                L.e(UserChargeOrderListActivity.this.TAG,errorCode + " " + message);
                // On failure the helper gets null for both the rows and the page count, after the
                // error code and message are logged.
                refreshHelper.resultLoadData(adapter.getData(),null,null);
            }
        };
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(false);
        // The endpoint follows the same mode flag as the request fields set above, so the two stay
        // paired.
        RxVolley.post(AppApi.getUrl(isSelectOrder ? "user/rebate/orderlist" : "user/rebate/orderdetail"), httpParamsBuild.getHttpParams(), callback);
    }

    /**
     * Does not put "time_end", so timeEnd is null in the launched activity. startWithTimeEnd is
     * otherwise identical.
     */
    public static void start(Context context,
                             String gameId,
                             String serverId,
                             String roleId,
                             String time, String orderId, boolean isSelectOrder) {
        Intent starter = new Intent(context, UserChargeOrderListActivity.class);
        starter.putExtra("gameid", gameId);
        starter.putExtra("serverId", serverId);
        starter.putExtra("roleId", roleId);
        starter.putExtra("time", time);
        starter.putExtra("orderId", orderId);
        starter.putExtra("isSelectOrder", isSelectOrder);
        context.startActivity(starter);
    }

    public static void startWithTimeEnd(Context context,
                             String gameId,
                             String serverId,
                             String roleId,
                             String time,
                             String timeEnd,
                             String orderId,
                             boolean isSelectOrder) {
        Intent starter = new Intent(context, UserChargeOrderListActivity.class);
        starter.putExtra("gameid", gameId);
        starter.putExtra("serverId", serverId);
        starter.putExtra("roleId", roleId);
        starter.putExtra("time", time);
        starter.putExtra("time_end", timeEnd);
        starter.putExtra("orderId", orderId);
        starter.putExtra("isSelectOrder", isSelectOrder);
        context.startActivity(starter);
    }

    /**
     * Both the back arrow and the OK button land here and are told apart by view id.
     */
    @OnClick({R.id.iv_titleLeft, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.btn_ok:
                List<GameRebateOrderListResualtBean.ListBean> dataSelected = new ArrayList<>();
                // Copies every row currently held by the adapter into a new list, which the event
                // carries.
                for (GameRebateOrderListResualtBean.ListBean bean : adapter.getData()) {
                    dataSelected.add(bean);
                }
                // With no rows, a toast is shown and the activity stays open. Otherwise the event
                // is posted before finish, so subscribers receive the rows first.
                if(dataSelected.size() > 0) {
                    EventBus.getDefault().post(new SelectOrderEvent(dataSelected));
                    finish();
                } else {
                    T.show(mContext,"请选择申请返利的充值订单");
                }
                break;
        }
    }
}
