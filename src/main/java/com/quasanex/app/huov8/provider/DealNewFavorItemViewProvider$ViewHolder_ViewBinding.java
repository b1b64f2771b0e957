/*
 * Connects the views of a favourite-listing row to its ViewHolder and disconnects them again. The
 * constructor looks up seven views by id in the row's root view and stores each one in a holder
 * field. unbind clears those fields and then the stored target, so it may be called only once.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

/** Binds the favourite row's views. */
public class DealNewFavorItemViewProvider$ViewHolder_ViewBinding<T extends DealNewFavorItemViewProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DealNewFavorItemViewProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class; the quoted text names the field in that error message.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // Although the field name differs in style, it is bound like the others, to the LinearLayout
    // with id ll_cancel.
    target.ll_cancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'll_cancel'", LinearLayout.class);
    target.flEdit = Utils.findRequiredViewAsType(source, R.id.fl_edit, "field 'flEdit'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvGameName = null;
    target.tvTotalPrice = null;
    target.ll_cancel = null;
    target.flEdit = null;

    // Dropping the target last keeps the holder from being reached through this object after
    // unbind.
    this.target = null;
  }
}
