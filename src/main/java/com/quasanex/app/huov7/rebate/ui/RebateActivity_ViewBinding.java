/*
 * Binds RebateActivity's back arrow, title text and fragment container, and sends back-arrow
 * clicks to the activity's no-argument onClick. unbind clears the fields and the listener, and
 * throws if called twice.
 */
package com.quasanex.app.huov7.rebate.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class RebateActivity_ViewBinding<T extends RebateActivity> implements Unbinder {
    protected T target;

    /**
     * The only view with a listener. It is kept here so unbind can detach the listener after the
     * activity's field has been nulled.
     */
    private View titleLeftView;

    @UiThread
    public RebateActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The activity's onClick takes no View because only one view is bound to it.
                target.onClick();
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // This guard makes unbind one-shot. A second call throws instead of touching the cleared
        // titleLeftView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivTitleLeft = null;
        target.tvTitleName = null;
        target.fl = null;

        // Removing the listener drops the anonymous listener, which references target. The
        // back-arrow view then no longer keeps the activity reachable.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;

        this.target = null;
    }
}
