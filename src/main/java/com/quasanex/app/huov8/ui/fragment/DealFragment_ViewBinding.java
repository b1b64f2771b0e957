/*
 * Connects a DealFragment to its inflated layout. The constructor looks up each view by id in
 * source, casts it and stores it in the matching field of target, and nine of those views get
 * click listeners that all forward to target.actionClick. The listeners are debouncing ones, so
 * quick repeat taps are filtered before they reach the fragment. The clickable views are also kept
 * in this object's own fields, because unbind must later detach their listeners. unbind clears
 * every field it set on target, removes the nine listeners and then drops its own reference, so it
 * can run only once.
 */
package com.quasanex.app.huov8.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

/**
 * The type parameter lets the same binding serve DealFragment or any subclass of it.
 */
public class DealFragment_ViewBinding<T extends DealFragment> implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, and that is how a second unbind is
     * detected.
     */
    protected T target;

    /**
     * Clickable views held so unbind can remove their listeners; the seven with no field on target
     * are kept nowhere else.
     */
    private View ivFloatView;
    private View tvChangeTypeView;
    private View ivSearchView;
    private View tvLoginView;
    private View ivNotesView;
    private View ivServiceView;
    private View tvSelectView;
    private View tvNewSaleView;
    private View llImgView;

    @UiThread
    public DealFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_my_top, "field 'llTop'", LinearLayout.class);
        target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
        target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
        target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBindMobile = Utils.findRequiredViewAsType(source, R.id.tv_bindMobile, "field 'tvBindMobile'", TextView.class);
        target.tv_favor = Utils.findRequiredViewAsType(source, R.id.tv_favor, "field 'tv_favor'", TextView.class);
        target.tvCountSaleOut = Utils.findRequiredViewAsType(source, R.id.tv_count_saleOut, "field 'tvCountSaleOut'", TextView.class);
        target.tvCountBuy = Utils.findRequiredViewAsType(source, R.id.tv_count_buy, "field 'tvCountBuy'", TextView.class);
        target.ivBindPhone = Utils.findRequiredViewAsType(source, R.id.iv_bind, "field 'ivBindPhone'", ImageView.class);
        target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_selling, "field 'llCollect'", LinearLayout.class);
        target.ivSell = Utils.findRequiredViewAsType(source, R.id.iv_sell, "field 'ivSell'", ImageView.class);
        target.llSellout = Utils.findRequiredViewAsType(source, R.id.ll_sellout, "field 'llSellout'", LinearLayout.class);
        target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
        // view is reused for each clickable view in turn.
        View view;
        // A view that is both a field and a click target is looked up once, then cast for the
        // field and given the listener.
        view = Utils.findRequiredView(source, R.id.iv_float, "field 'ivFloat' and method 'actionClick'");
        target.ivFloat = Utils.castView(view, R.id.iv_float, "field 'ivFloat'", ImageView.class);
        ivFloatView = view;
        // Every listener calls the same actionClick, which tells the views apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionClick(p0);
            }
        });
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
        target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_change_type, "field 'tvChangeType' and method 'actionClick'");
        target.tvChangeType = Utils.castView(view, R.id.tv_change_type, "field 'tvChangeType'", TextView.class);
        tvChangeTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionClick(p0);
            }
        });
        // From here the views are only click targets, so nothing is stored on target.
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'actionClick'");
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'actionClick'");
        tvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_jiaoyixuzhi, "method 'actionClick'");
        ivNotesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_lianxikefu, "method 'actionClick'");
        ivServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select, "method 'actionClick'");
        tvSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_new_sale, "method 'actionClick'");
        tvNewSaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_img, "method 'actionClick'");
        llImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.actionClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Fields are set to null so the fragment no longer holds the views.
        target.llTop = null;
        target.swrefresh = null;
        target.recyclerView = null;
        target.ll_top = null;
        target.llLogin = null;
        target.llUserInfo = null;
        target.tvName = null;
        target.tvBindMobile = null;
        target.tv_favor = null;
        target.tvCountSaleOut = null;
        target.tvCountBuy = null;
        target.ivBindPhone = null;
        target.llCollect = null;
        target.ivSell = null;
        target.llSellout = null;
        target.llBuy = null;
        target.ivFloat = null;
        target.ivTop = null;
        target.ivBottom = null;
        target.tvChangeType = null;

        // Listeners are removed before the references are dropped, since each listener holds
        // target.
        ivFloatView.setOnClickListener(null);
        ivFloatView = null;
        tvChangeTypeView.setOnClickListener(null);
        tvChangeTypeView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        ivNotesView.setOnClickListener(null);
        ivNotesView = null;
        ivServiceView.setOnClickListener(null);
        ivServiceView = null;
        tvSelectView.setOnClickListener(null);
        tvSelectView = null;
        tvNewSaleView.setOnClickListener(null);
        tvNewSaleView = null;
        llImgView.setOnClickListener(null);
        llImgView = null;

        // Cleared last, so a second unbind throws instead of touching fields that are already
        // null.
        this.target = null;
    }
}
