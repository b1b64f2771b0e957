/*
 * Collects a rebate application for one game: the user picks a charge date, a server and role
 * (picked from lists fetched for that date, or typed), and charge orders, then submits them to
 * user/rebate/add. A date choice runs loadServers, a server picked from the dropdown runs
 * loadRoles, and orders come back from the order list screen as a SelectOrderEvent over EventBus.
 * The text watchers, dropdown handlers and list callbacks share serverId, roleId, the option
 * arrays, the chosen orders and the suppressWatcher flag. Server and role changes can clear the
 * chosen orders, so they must be picked again. The bound mobile is fetched on each resume and is
 * required before submitting.
 */
package com.quasanex.app.huov7.rebate.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.ResultBean;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.rebate.model.GameRebateApplyRequestBean;
import com.quasanex.app.huov7.rebate.model.GameRebateOrderListResualtBean;
import com.quasanex.app.huov7.rebate.model.SelectOrderEvent;
import com.quasanex.app.huov7.rebate.model.UserGameRebateRoleResultBean;
import com.quasanex.app.huov7.rebate.model.UserGameRebateServiceRequestBean;
import com.quasanex.app.huov7.rebate.model.UserGameRebateServiceResultBean;
import com.quasanex.app.huov7.share.model.RefreshEvent;
import com.quasanex.app.huov7.ui.BindPhoneActivity;
import com.quasanex.app.huov7.ui.dialog.BindPhoneDialogUtil;
import com.quasanex.app.huov7.view.CalendarPopupWindow;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpNoLoginCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.T;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 申请返利
 */
public class ApplyRebateActivity extends ImmerseActivity {
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.iv_title_down)
    ImageView ivTitleDown;
    /**
     * Shows the game name from the "gamename" extra; submitApply never reads it back.
     */
    @BindView(R.id.tv_game_name)
    EditText tvGameName;
    /**
     * Holds the charge date string sent with the server, role, order list and apply requests;
     * while it is empty the order row only shows a toast.
     */
    @BindView(R.id.tv_time)
    EditText tvTime;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.et_server)
    EditText etServer;
    @BindView(R.id.iv_server_array)
    ImageView ivServerArray;
    @BindView(R.id.ll_server)
    LinearLayout llServer;
    @BindView(R.id.et_role_name)
    EditText etRoleName;
    @BindView(R.id.iv_rolename_array)
    ImageView ivRolenameArray;
    @BindView(R.id.ll_role_name)
    LinearLayout llRoleName;
    @BindView(R.id.et_role_id)
    EditText etRoleId;
    @BindView(R.id.ll_role_id)
    LinearLayout llRoleId;
    /**
     * Filled with the user's nickname by loadNickname; it is not sent with the application.
     */
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    /**
     * Free text sent as the remark of the application; it may be empty.
     */
    @BindView(R.id.et_mark)
    EditText et_mark;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.activity_game_list)
    LinearLayout activityGameList;
    @BindView(R.id.ll_time)
    LinearLayout llTime;

    /**
     * From the "gameid" extra; sent as game_id with the server, role and apply requests and passed
     * to the order list screen.
     */
    private String gameId;
    private String gameName;
    private String money;
    /**
     * Id of the server picked from the dropdown, or "" when none is picked or the server was
     * typed; while it is empty the order list gets "Server_id" and "Role_id", and the application
     * gets serverid "Server_id".
     */
    private String serverId = "";
    /**
     * Id of the role picked from the dropdown; any typed change to the server, role name or role
     * id field resets it to "", and it goes to the order list together with serverId.
     */
    private String roleId = "";
    /**
     * Set true just before each programmatic setText on the server, role name or role id field, so
     * that field's watcher keeps the picked ids. Every watcher call resets it to false, which is
     * why the handlers set it again before each further setText.
     */
    private boolean suppressWatcher = false;

    /**
     * Start and end of a date range, written by StartDateSetListener and EndDateSetListener; the
     * end is checked against the start.
     */
    Date startDate;
    Date endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_rebate);
        ButterKnife.bind(this);
        // Registered before initView and kept until onDestroy, so a SelectOrderEvent posted by the
        // order list screen reaches onSelectOrderEvent while this screen exists.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads the bound mobile on every resume, so after returning from BindPhoneActivity the next
     * submit sees the newly bound number.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //获取用户手机号
        loadMobile();
    }

    /**
     * Reads the game extras and installs watchers that undo dropdown choices when the user types
     * over the server or role fields.
     */
    private void initView() {
        tvTitleName.setText("申请返利");
        // The title's right text opens the records of past applications.
        tvTitleRight.setText("申请记录");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplyRecordActivity.start(mContext);
            }
        });
        // A missing extra leaves gameId, gameName or money null; a null gameName shows an empty
        // game field.
        Intent intent = getIntent();
        if (null != intent) {
            gameId = intent.getStringExtra("gameid");
            gameName = intent.getStringExtra("gamename");
            money = intent.getStringExtra("money");
        }
        tvGameName.setText(gameName);
        etRoleId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // This check runs before the suppressWatcher test, so once a role list exists any
                // change clears the picked orders, typed or set in code. With no role list, typing
                // a role id keeps the orders.
                if (orders != null && orders.size() > 0) {
                    if (roleIds!=null && roleIds.length>0){
                        T.show(mContext, "请重新选择订单");
                        orders.clear();
                    }
                }
                // A typed edit means the role no longer matches the role list, so the chosen role
                // id is dropped and the role dropdown hidden; the picked server stays.
                if (!suppressWatcher) {
                    roleId = "";
                    roleIds = null;
                    roleNames = null;
                    ivRolenameArray.setVisibility(View.INVISIBLE);
                }
                // Reset after every change, so a true flag skips only the one change that follows
                // it.
                suppressWatcher = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etRoleName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Same rule as the role id field, keyed on the role name list.
                if (orders != null && orders.size() > 0) {
                    if (roleNames!=null && roleNames.length>0){
                        T.show(mContext, "请重新选择订单");
                        orders.clear();
                    }

                }

                // A typed role name keeps the picked server, as a typed role id does.
                if (!suppressWatcher) {
                    roleId = "";
                    roleIds = null;
                    roleNames = null;
                    ivRolenameArray.setVisibility(View.INVISIBLE);
                }
                suppressWatcher = false;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etServer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Keyed on the server list: once servers are loaded, any change to this field,
                // typed or set in code, clears the orders.
                if (orders != null && orders.size() > 0) {
                    if (serverIds!=null && serverIds.length>0){
                        T.show(mContext, "请重新选择订单");
                        orders.clear();
                    }

                }
                // A typed server also clears serverId, because a picked role belongs to the picked
                // server. Example: after a server pick, one typed character sets serverId and
                // roleId to "" and hides the role arrow, so the order list then gets the
                // placeholder ids.
                if (!suppressWatcher) {
                    serverId = "";
                    roleId = "";
                    roleIds = null;
                    roleNames = null;
                    ivRolenameArray.setVisibility(View.INVISIBLE);
                }
                suppressWatcher = false;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Fills the account field with the nickname from user/detail.
        loadNickname();
    }

    /**
     * Orders chosen on the order list screen. They stay null until the first non-empty
     * SelectOrderEvent, are cleared in place (not nulled) on the server and role changes above,
     * and submitApply needs at least one.
     */
    List<GameRebateOrderListResualtBean.ListBean> orders;

    /**
     * Runs on the main thread. A null or empty list is ignored, so the previous choice stays. The
     * event's list reference is kept, so the later clear() calls empty that same list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectOrderEvent(SelectOrderEvent event) {
        if (event.orders != null && event.orders.size() > 0) {
            orders = event.orders;
            float allMoney = 0;
            for (GameRebateOrderListResualtBean.ListBean listBean : event.orders) {
                allMoney += listBean.getReal_amount();
            }
        }
    }

    /**
     * Creates a new calendar popup under the date row on each call; the picked date goes to
     * showTime.
     */
    private void showCalendar() {
        CalendarPopupWindow calendarPopupWindow = new CalendarPopupWindow(this);
        calendarPopupWindow.showAsDropDown(llTime);
        calendarPopupWindow.setOnSelectItemListener(new CalendarPopupWindow.OnSelectItemListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                showTime(year, month, day);
            }
        });
    }

    private void showTime(int year, int month, int day) {
        // Year, month and day are joined as given, with no zero padding, so 3 and 5 give "-3-5",
        // while the date listeners format with yyyy-MM-dd and give "-03-05".
        String result = year + "-" + month + "-" + day;
        tvTime.setText(result);
        // The lists are nulled before the request starts, so its callback refills them even when
        // it arrives at once.
        serverIds = null;
        serverNames = null;
        roleIds = null;
        roleNames = null;
        loadServers(result, "");
    }

    //选项列表

    String[] selectedIds;
    /**
     * With selectedIds, the pair of arrays the open dropdown shows; the item click handler reads
     * the picked position from them.
     */
    String[] selectedNames;

    /**
     * 服务器列表
     */
    String[] serverIds;
    /**
     * Parallel to serverIds, with the same index for the same server; both stay null until a
     * server list with at least one real entry loads, and they are nulled again on each new date.
     */
    String[] serverNames;
    /**
     * 角色列表
     */
    String[] roleIds;
    /**
     * Parallel to roleIds; null until loadRoles gets at least one real role, and nulled by a new
     * date or by typing over the server or role fields.
     */
    String[] roleNames;

    /**
     * The dropdown last shown; an item click dismisses it, and each showOptionsPopup call replaces
     * it.
     */
    private PopupWindow popupWindow;

    /**
     * Shows the server or role dropdown under the tapped arrow. A pick sets the matching field
     * text and id; a server pick also clears the role fields and loads roles for the current date
     * and that server.
     */
    private void showOptionsPopup(final View v) {
        // Any other view id leaves selectedIds and selectedNames as the last dropdown set them.
        if (v.getId() == R.id.iv_server_array) {
            selectedIds = serverIds;
            selectedNames = serverNames;
        } else if (v.getId() == R.id.iv_rolename_array) {
            selectedIds = roleIds;
            selectedNames = roleNames;
        }
        // A list not yet loaded, or loaded empty, gives a toast and no popup.
        if (selectedIds == null || selectedNames == null || selectedNames.length == 0 || selectedIds.length == 0) {
            T.show(mContext, "无相关信息");
            return;
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_account_type,
                null);
        ListView lvType = (ListView) view.findViewById(R.id.lv_type);
        ArrayAdapter<String> selectwayAdapter =
                new ArrayAdapter<>(this,
                        R.layout.item_account_type, selectedNames);

        lvType.setAdapter(selectwayAdapter);
        lvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long id) {
                if (v.getId() == R.id.iv_server_array) {
                    // Each setText below needs its own flag, because the watcher of the field just
                    // set resets it to false.
                    suppressWatcher = true;
                    etServer.setText(selectedNames[position]);
                    serverId = selectedIds[position];
                    // Roles load asynchronously; when a non-empty list arrives, its callback
                    // clears the role fields again.
                    loadRoles(tvTime.getText().toString(), serverId);
                    suppressWatcher = true;
                    etRoleName.setText("");
                    suppressWatcher = true;
                    etRoleId.setText("");
                    // roleId is reset here because the suppressed watchers do not reset it.
                    roleId = "";
                    // Chosen orders belong to the old server, so they must be picked again.
                    if (orders != null && orders.size() > 0) {
                        T.show(mContext, "请重新选择订单");
                        orders.clear();
                    }
                } else if (v.getId() == R.id.iv_rolename_array) {
                    // The role name and role id fields are set from the same position, so name and
                    // id stay paired.
                    suppressWatcher = true;
                    etRoleName.setText(selectedNames[position]);
                    suppressWatcher = true;
                    etRoleId.setText(selectedIds[position]);
                    roleId = selectedIds[position];
                    if (orders != null && orders.size() > 0) {
                        T.show(mContext, "请重新选择订单");
                        orders.clear();
                    }
                }
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // A background drawable together with setOutsideTouchable lets a touch outside close the
        // popup; the popup is created non-focusable.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        popupWindow.showAsDropDown(v,0,0);
    }

    /**
     * Checks, in this order, the bound mobile, chosen orders, server text, role id and role name,
     * stopping at the first gap with a toast or a bind-phone dialog. When all are present it posts
     * the application to user/rebate/add.
     */
    private void submitApply() {
        // mobile stays null until loadMobile's callback returns, so a submit before then, or by a
        // user with no bound number, opens the bind-phone dialog.
        if (TextUtils.isEmpty(mobile)) {
            BindPhoneDialogUtil util = new BindPhoneDialogUtil();
            util.showDialog(mContext, new BindPhoneDialogUtil.Listener() {
                @Override
                public void onConfirm() {
                    BindPhoneActivity.start(mContext);
                }

                @Override
                public void onCancel() {
                }
            });
            return;
        }
        if (orders == null || orders.size() <= 0) {
            T.show(mContext, "请选择充值订单");
            return;
        }
        // Only the field text is required; a typed server with no serverId passes.
        if (TextUtils.isEmpty(etServer.getText().toString())) {
            T.show(mContext, "请选择或输入游戏区服");
            return;
        }
        if (TextUtils.isEmpty(etRoleId.getText().toString())) {
            T.show(mContext, "请选择或输入角色id");
            return;
        }
        if (TextUtils.isEmpty(etRoleName.getText().toString())) {
            T.show(mContext, "请选择或输入角色名");
            return;
        }
        final GameRebateApplyRequestBean requestBean = new GameRebateApplyRequestBean();
        // Each order id is sent as a string, e.g. id 42 becomes "42".
        List<String> orderIds = new ArrayList<>();
        for (GameRebateOrderListResualtBean.ListBean bean : orders) {
            orderIds.add(bean.getId() + "");
        }
        requestBean.setIds(orderIds);
        // The game and the charge date the orders were picked for go with them.
        requestBean.setGame_id(gameId);
        requestBean.setDate(tvTime.getText().toString());
        requestBean.setServer(etServer.getText().toString());
        // With no picked server the placeholder "Server_id" is sent, the same value the order list
        // screen gets.
        requestBean.setServerid(TextUtils.isEmpty(serverId) ? "Server_id" : serverId);
        requestBean.setRoleid(etRoleId.getText().toString());
        requestBean.setRole(etRoleName.getText().toString());
        requestBean.setRemark(et_mark.getText().toString());
        // The request is serialized to JSON, and the authkey of the built params is passed to the
        // callback's constructor.
        HttpParamsBuild httpParamsBuild
                = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<ResultBean> callback =
                new HttpCallbackDecode<ResultBean>(mContext, httpParamsBuild.getAuthkey()) {
                    @Override
                    public void onDataSuccess(ResultBean data) {
                        onApplyData(data);
                    }

                    @Override
                    public void onDataSuccess(ResultBean data, String status, String msg) {
                        onApplyResult(data, status, msg);
                    }

                    protected void onApplyData(ResultBean data) {

                    }

                    protected void onApplyResult(ResultBean data, String status, String msg) {
                        // Only status "200" counts as accepted; the record list is then refreshed
                        // and this screen closed.
                        // The envelope's msg is shown when data carries none (or is null).
                        String tip = data != null && !TextUtils.isEmpty(data.getMsg()) ? data.getMsg() : msg;
                        // On any other status the screen stays open with its fields filled, so the
                        // user can correct them and submit again.
                        if (CODE_OK.equals(status)) {
                            T.show(mContext, tip);
                            //刷新申请记录
                            EventBus.getDefault().post(new RefreshEvent());
                            ApplyRebateActivity.this.finish();
                        } else {
                            T.show(mContext, tip);
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        T.show(mContext, msg);
                    }
                };

        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(true);
        callback.setLoadMsg("正在提交申请...");
        RxVolley.post(AppApi.getUrl("user/rebate/add"),
                httpParamsBuild.getHttpParams(),
                callback);
    }

    /**
     * 查询服务器名称列表
     *
     * @param date      充值日期
     * @param serviceId 不传
     */
    final void loadServers(final String date, final String serviceId) {
        UserGameRebateServiceRequestBean serversRequestBean = new UserGameRebateServiceRequestBean();
        serversRequestBean.setGame_id(gameId);
        serversRequestBean.setDate(date);
        HttpParamsBuild httpParamsBuild
                = new HttpParamsBuild(GsonUtil.getGson().toJson(serversRequestBean));
        HttpCallbackDecode<UserGameRebateServiceResultBean> callback =
                new HttpCallbackDecode<UserGameRebateServiceResultBean>(mContext, httpParamsBuild.getAuthkey()) {
                    @Override
                    public void onDataSuccess(UserGameRebateServiceResultBean data) {
                        handleServiceList(data);
                    }

                    //对服务器列表处理
                    protected void handleServiceList(UserGameRebateServiceResultBean serversResultBean) {
                        // No servers for the date: a toast asks for another date, and the arrays
                        // stay as they were, which is null after a new date.
                        if (serversResultBean == null || serversResultBean.getList().size() <= 0) {
                            T.show(mContext, "该日期没有充值记录，请重新选择正确的充值日期 ");
                            return;
                        }

                        List<UserGameRebateServiceResultBean.ListBean> serviceList = new ArrayList<>();
                        for (int i = 0; i < serversResultBean.getList().size(); i++) {
                            // Entries whose id is the literal "Server_id", the placeholder also
                            // sent when no server is picked, are dropped.
                            if (!"Server_id".equals(serversResultBean.getList().get(i).getServer_id())) {
                                serviceList.add(serversResultBean.getList().get(i));
                            }
                        }
                        // If only placeholders came back, nothing changes and no toast is shown.
                        if (serviceList.size() <= 0) {
                            return;
                        }
                        // A null id or name becomes "", so the adapter and later picks never see
                        // null.
                        serverIds = new String[serviceList.size()];
                        serverNames = new String[serviceList.size()];
                        for (int i = 0; i <serviceList.size(); i++) {
                            serverIds[i] = serviceList.get(i).getServer_id() == null ? "" : serviceList.get(i).getServer_id();
                            serverNames[i] = serviceList.get(i).getServer_name() == null ? "" : serviceList.get(i).getServer_name();
                        }
                        ivServerArray.setVisibility(View.VISIBLE);
                        // The role arrow is shown before any roles load; tapping it then gives the
                        // no-data toast, because the role lists were nulled for the new date.
                        ivRolenameArray.setVisibility(View.VISIBLE);
                        // Clearing etServer runs its watcher with the new non-empty serverIds, so
                        // any chosen orders are cleared. The flag only keeps the watcher from
                        // resetting ids, and the ids are reset here anyway.
                        suppressWatcher = true;
                        etServer.setText("");
                        serverId = "";
                        suppressWatcher = true;
                        etRoleName.setText("");
                        suppressWatcher = true;
                        etRoleId.setText("");
                        roleId = "";
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                    }
                };

        callback.setShowTs(false);
        callback.setLoadingCancel(false);
        callback.setShowLoading(true);
        callback.setLoadMsg("正在获取区服信息..");
        RxVolley.post(AppApi.getUrl("user/gamerebate/service"),
                httpParamsBuild.getHttpParams(),
                callback);
    }

    /**
     * 查询角色名称列表
     */
    private void loadRoles(final String date, String serviceId) {
        UserGameRebateServiceRequestBean serviceRequestBean = new UserGameRebateServiceRequestBean();
        serviceRequestBean.setGame_id(gameId);
        serviceRequestBean.setService_id(serviceId);
        serviceRequestBean.setDate(date);
        HttpParamsBuild httpParamsBuild
                = new HttpParamsBuild(GsonUtil.getGson().toJson(serviceRequestBean));
        HttpCallbackDecode<UserGameRebateRoleResultBean> callback =
                new HttpCallbackDecode<UserGameRebateRoleResultBean>(mContext, httpParamsBuild.getAuthkey()) {
                    @Override
                    public void onDataSuccess(UserGameRebateRoleResultBean data) {
                        handleRoleList(data);
                    }

                    //对角色列表处理
                    protected void handleRoleList(UserGameRebateRoleResultBean roleResultBean) {
                        // An empty answer hides the role arrow but leaves roleIds and roleNames as
                        // they were.
                        if (roleResultBean == null || roleResultBean.getList().size() <= 0) {
                            ivRolenameArray.setVisibility(View.INVISIBLE);
                            return;
                        }
                        List<UserGameRebateRoleResultBean.ListBean> roleList = new ArrayList<>();
                        for (int i = 0; i < roleResultBean.getList().size(); i++) {
                            // Entries whose id is the literal "Role_id", the placeholder sent when
                            // no server is picked, are dropped.
                            if (!"Role_id".equals(roleResultBean.getList().get(i).getRole_id())) {
                                roleList.add(roleResultBean.getList().get(i));
                            }
                        }
                        if (roleList.size() > 0) {
                            roleIds = new String[roleList.size()];
                            roleNames = new String[roleList.size()];
                            for (int i = 0; i <roleList.size(); i++) {
                                roleIds[i] = roleList.get(i).getRole_id() == null ? "" : roleList.get(i).getRole_id();
                                roleNames[i] = roleList.get(i).getRole_name() == null ? "" : roleList.get(i).getRole_name();
                            }
                            ivRolenameArray.setVisibility(View.VISIBLE);
                            // The fields are cleared here too, so a role typed while the request
                            // was running is discarded.
                            suppressWatcher = true;
                            etRoleName.setText("");
                            suppressWatcher = true;
                            etRoleId.setText("");
                            roleId = "";
                        }else {
                            ivRolenameArray.setVisibility(View.INVISIBLE);
                        }

                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // On failure only the arrow is hidden.
                        ivRolenameArray.setVisibility(View.INVISIBLE);
                    }
                };

        callback.setShowTs(false);
        callback.setLoadingCancel(false);
        callback.setShowLoading(true);
        callback.setLoadMsg("正在获取角色信息..");
        RxVolley.post(AppApi.getUrl("user/gamerebate/rolename"),
                httpParamsBuild.getHttpParams(),
                callback);
    }

    // 用户绑定的手机号
    String mobile;

    /**
     * 加载用户信息
     */
    public void loadMobile() {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        HttpParamsBuild httpParamsBuild
                = new HttpParamsBuild(GsonUtil.getGson().toJson(baseRequestBean));
        HttpNoLoginCallbackDecode<UserInfoResultBean> callback =
                new HttpNoLoginCallbackDecode<UserInfoResultBean>(mContext, httpParamsBuild.getAuthkey()) {
                    @Override
                    public void onDataSuccess(UserInfoResultBean data) {
                        handleMobile(data);
                    }

                    protected void handleMobile(UserInfoResultBean bean) {
                        if (bean != null) {
                            mobile = bean.getMobile();
                        }
                    }
                };

        callback.setShowTs(false);
        callback.setLoadingCancel(false);
        callback.setShowLoading(false);

        RxVolley.post(AppApi.getUrl("user/detail"),
                httpParamsBuild.getHttpParams(),
                callback);
    }

    /**
     * 加载用户信息
     */
    public void loadNickname() {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        HttpParamsBuild httpParamsBuild
                = new HttpParamsBuild(GsonUtil.getGson().toJson(baseRequestBean));
        HttpNoLoginCallbackDecode<UserInfoResultBean> callback =
                new HttpNoLoginCallbackDecode<UserInfoResultBean>(mContext, httpParamsBuild.getAuthkey()) {
                    @Override
                    public void onDataSuccess(UserInfoResultBean data) {
                        handleNickname(data);
                    }

                    protected void handleNickname(UserInfoResultBean bean) {
                        if (bean != null) {
                            etAccount.setText(bean.getNickname());
                        }
                    }
                };

        callback.setShowTs(false);
        callback.setLoadingCancel(false);
        callback.setShowLoading(false);

        RxVolley.post(AppApi.getUrl("user/detail"),
                httpParamsBuild.getHttpParams(),
                callback);
    }

    /**
     * Starts this screen with the three extras under the keys initView reads.
     */
    public static void start(Context context, String gameId, String gameName, String money) {
        Intent intent = new Intent(context, ApplyRebateActivity.class);
        intent.putExtra("gameid", gameId);
        intent.putExtra("gamename", gameName);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_titleLeft, R.id.ll_time, R.id.ll_server, R.id.ll_role_name, R.id.ll_role_id, R.id.ll_order,
            R.id.btn_commit, R.id.iv_rolename_array, R.id.iv_server_array, R.id.tv_time})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_time:
                showCalendar();
                break;
            case R.id.tv_time:
                showCalendar();
                break;

            case R.id.iv_server_array:
                showOptionsPopup(ivServerArray);
                break;

            case R.id.iv_rolename_array:
                showOptionsPopup(ivRolenameArray);
                break;
            // The order list needs a date. With no picked server it gets the placeholders
            // "Server_id" and "Role_id"; otherwise it gets serverId and roleId, where roleId may
            // still be "" if no role was picked. The picked orders come back through
            // SelectOrderEvent.
            case R.id.ll_order:
                //充值时间是前提
                if (TextUtils.isEmpty(tvTime.getText().toString())) {
                    T.show(mContext, "请选择充值时间");
                    return;
                } else {
                    if (TextUtils.isEmpty(serverId)) {
                        UserChargeOrderListActivity.startWithTimeEnd(mContext, gameId, "Server_id", "Role_id", tvTime.getText().toString(), "", null, true);

                    } else {
                        UserChargeOrderListActivity.startWithTimeEnd(mContext, gameId, serverId, roleId, tvTime.getText().toString(), "", null, true);
                    }
                }
                break;
            case R.id.btn_commit:
                submitApply();
                break;
            case R.id.iv_titleLeft:
                finish();
                break;
        }
    }
}
