/*
 * Connects GameDetailCommonView's seven bound fields to the views in its inflated layout, and
 * clears them again. The constructor looks up each id in source and assigns the view straight into
 * the target's field, so those fields must not be private. unbind sets every field to null and
 * drops the target.
 */
package com.quasanex.app.huov7.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov8.view.TextViewExpandableAnimation;

public class GameDetailCommonView_ViewBinding<T extends GameDetailCommonView> implements Unbinder {
    protected T target;

    @UiThread
    public GameDetailCommonView_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted field name goes into that error message.
        target.rcyGameImgs = Utils.findRequiredViewAsType(source, R.id.rcy_game_imgs, "field 'rcyGameImgs'", RecyclerView.class);
        target.expendTextGame = Utils.findRequiredViewAsType(source, R.id.expend_text_game, "field 'expendTextGame'", TextViewExpandableAnimation.class);
        target.llServerLine = Utils.findRequiredViewAsType(source, R.id.ll_server_line, "field 'llServerLine'", LinearLayout.class);
        target.rvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rvGift'", RecyclerView.class);
        target.expendVip = Utils.findRequiredViewAsType(source, R.id.expend_vip, "field 'expendVip'", TextViewExpandableAnimation.class);
        target.rlLikeGame = Utils.findRequiredViewAsType(source, R.id.rl_likeGame, "field 'rlLikeGame'", RelativeLayout.class);
        target.tvMyGift = Utils.findRequiredViewAsType(source, R.id.tv_my_gift, "field 'tvMyGift'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already null and throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rcyGameImgs = null;
        target.expendTextGame = null;
        target.llServerLine = null;
        target.rvGift = null;
        target.expendVip = null;
        target.rlLikeGame = null;
        target.tvMyGift = null;

        this.target = null;
    }
}
