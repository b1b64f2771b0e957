/*
 * Looks up the four text views of a GiftListItemViewProviderV4.ViewHolder in its row view and
 * stores them in the holder's fields. unbind sets the same fields back to null and forgets the
 * holder.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class GiftListItemViewProviderV4$ViewHolder_ViewBinding<T extends GiftListItemViewProviderV4.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GiftListItemViewProviderV4$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup here is required: an id missing from the row layout fails at bind time, and the
    // quoted field name appears in the error message.
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
    target.tvGiftGetCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_get_count, "field 'tvGiftGetCount'", TextView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.tvGiftContent = Utils.findRequiredViewAsType(source, R.id.tv_gift_content, "field 'tvGiftContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGiftName = null;
    target.tvGiftGetCount = null;
    target.tvApply = null;
    target.tvGiftContent = null;

    this.target = null;
  }
}
