/*
 * Binds a MainMakeMoneyFragment's views from a root view: the constructor looks up five required
 * views by id, fills the fragment's fields with them, and sends clicks on the invite and
 * income-record views to the fragment's onClick through debouncing listeners. unbind undoes this
 * by nulling those fields, detaching both listeners and clearing target, so a second unbind
 * throws.
 */
package com.quasanex.app.huov7.share.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class MainMakeMoneyFragment_ViewBinding<T extends MainMakeMoneyFragment> implements Unbinder {
    protected T target;

    /**
     * Held here so unbind can still detach the listener after the fragment's own field is nulled.
     */
    private View inviteView;
    private View incomeRecordView;

    @UiThread
    public MainMakeMoneyFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
        target.tvFriends = Utils.findRequiredViewAsType(source, R.id.tv_friends, "field 'tvFriends'", TextView.class);
        View view;
        // One lookup serves both the typed field and the listener, and the description names both
        // uses in the error if the id is absent.
        view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onClick'");
        target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
        inviteView = view;
        // The debouncing listener suppresses repeated taps in quick succession, so a burst of taps
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_income_record, "field 'tvIncomeRecord' and method 'onClick'");
        target.tvIncomeRecord = Utils.castView(view, R.id.tv_income_record, "field 'tvIncomeRecord'", TextView.class);
        incomeRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.view_space = Utils.findRequiredView(source, R.id.view_space, "field 'view_space'");
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so this rejects a repeated call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvIncome = null;
        target.tvFriends = null;
        target.tvInvite = null;
        target.tvIncomeRecord = null;
        target.view_space = null;

        // The anonymous listeners capture target, so detaching them stops the views from keeping
        // the fragment reachable.
        inviteView.setOnClickListener(null);
        inviteView = null;
        incomeRecordView.setOnClickListener(null);
        incomeRecordView = null;

        this.target = null;
    }
}
