/*
 * Wires the views of ApplyRebateActivity's layout into the activity's fields and sends clicks on
 * ten of them to the activity's single onClick(View), then undoes all of it in unbind. The
 * constructor looks each view up by id in the source view. A required lookup throws if the view is
 * missing, and a cast throws if the view has the wrong type, so the layout and the activity's
 * fields must stay in step. Each view that gets a listener is also kept in a private field here,
 * so unbind can detach it later. unbind works once; a second call throws.
 */
package com.quasanex.app.huov7.rebate.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class ApplyRebateActivity_ViewBinding<T extends ApplyRebateActivity> implements Unbinder {
    /**
     * Holds the activity whose fields are filled in. unbind sets it to null as its last step, and
     * that null is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Each of these ten fields keeps the raw view that got a click listener. unbind can then
     * remove exactly those listeners, even though by that point it has already nulled the matching
     * fields on the target.
     */
    private View titleLeftView;
    private View timeView;
    private View timeLayoutView;
    private View serverLayoutView;
    private View roleNameLayoutView;
    private View roleIdLayoutView;
    private View orderLayoutView;
    private View commitView;
    private View serverArrayView;
    private View roleNameArrayView;

    /**
     * Binding touches views, so it must run on the UI thread. The quoted description strings are
     * used only in the error message when a lookup or cast fails.
     */
    @UiThread
    public ApplyRebateActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Views that also need a listener are found untyped first and then cast. The untyped View
        // is what gets the listener and what is stored for unbind.
        view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
        titleLeftView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run again
        // after the current one. A fast double tap therefore reaches target.onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All ten listeners call the same target.onClick(v), so the activity must tell
                // them apart by v.getId().
                target.onClick(v);
            }
        });
        // Views with no listener use the one-step typed lookup and are stored only on the target,
        // not in a field here.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
        target.ivTitleDown = Utils.findRequiredViewAsType(source, R.id.iv_title_down, "field 'ivTitleDown'", ImageView.class);
        target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
        // The cast type must match the widget in the layout. tv_time is bound as an EditText, so
        // replacing that widget with a plain TextView would make castView throw at bind time.
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", EditText.class);
        timeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onClick'");
        target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        timeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etServer = Utils.findRequiredViewAsType(source, R.id.et_server, "field 'etServer'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_server, "field 'llServer' and method 'onClick'");
        target.llServer = Utils.castView(view, R.id.ll_server, "field 'llServer'", LinearLayout.class);
        serverLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etRoleName = Utils.findRequiredViewAsType(source, R.id.et_role_name, "field 'etRoleName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_role_name, "field 'llRoleName' and method 'onClick'");
        target.llRoleName = Utils.castView(view, R.id.ll_role_name, "field 'llRoleName'", LinearLayout.class);
        roleNameLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etRoleId = Utils.findRequiredViewAsType(source, R.id.et_role_id, "field 'etRoleId'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_role_id, "field 'llRoleId' and method 'onClick'");
        target.llRoleId = Utils.castView(view, R.id.ll_role_id, "field 'llRoleId'", LinearLayout.class);
        roleIdLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onClick'");
        target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
        orderLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The commit button is bound like every other clickable view. Its handling is left
        // entirely to the activity's onClick.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
        target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.activityGameList = Utils.findRequiredViewAsType(source, R.id.activity_game_list, "field 'activityGameList'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_server_array, "field 'ivServerArray' and method 'onClick'");
        target.ivServerArray = Utils.castView(view, R.id.iv_server_array, "field 'ivServerArray'", ImageView.class);
        serverArrayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_rolename_array, "field 'ivRolenameArray' and method 'onClick'");
        target.ivRolenameArray = Utils.castView(view, R.id.iv_rolename_array, "field 'ivRolenameArray'", ImageView.class);
        roleNameArrayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.et_mark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'et_mark'", EditText.class);
        // This view is bound as EditText. Changing the widget for tv_game_name in the layout to
        // another type makes this lookup throw.
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", EditText.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    }

    /**
     * Order matters here: the target fields are nulled first, then the listeners are removed, then
     * target itself is cleared. The private view fields remain usable for listener removal after
     * the target's fields are gone.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // This guard makes unbind one-shot. A second call fails with IllegalStateException instead
        // of hitting the already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the activity's view fields drops its references to the layout's views.
        target.ivTitleLeft = null;
        target.tvTitleName = null;
        target.tvTitleRight = null;
        target.ivTitleDown = null;
        target.huoSdkRlTitle = null;
        target.tvTime = null;
        target.llTime = null;
        target.etServer = null;
        target.llServer = null;
        target.etRoleName = null;
        target.llRoleName = null;
        target.etRoleId = null;
        target.llRoleId = null;
        target.tvOrder = null;
        target.llOrder = null;
        target.btnCommit = null;
        target.tvHint = null;
        target.activityGameList = null;
        target.ivServerArray = null;
        target.ivRolenameArray = null;
        target.et_mark = null;
        target.tvGameName = null;
        target.etAccount = null;

        // Removing each listener drops the anonymous listener object, which holds target.
        // Otherwise a view that is still reachable would keep the activity reachable through it.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        timeView.setOnClickListener(null);
        timeView = null;
        timeLayoutView.setOnClickListener(null);
        timeLayoutView = null;
        serverLayoutView.setOnClickListener(null);
        serverLayoutView = null;
        roleNameLayoutView.setOnClickListener(null);
        roleNameLayoutView = null;
        roleIdLayoutView.setOnClickListener(null);
        roleIdLayoutView = null;
        orderLayoutView.setOnClickListener(null);
        orderLayoutView = null;
        commitView.setOnClickListener(null);
        commitView = null;
        serverArrayView.setOnClickListener(null);
        serverArrayView = null;
        roleNameArrayView.setOnClickListener(null);
        roleNameArrayView = null;

        // Cleared last. This is the marker checked at the top of this method.
        this.target = null;
    }
}
