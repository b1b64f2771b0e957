/*
 * Fills and clears the view fields of MessageViewProvider.ViewHolder. The constructor finds the
 * icon, title, count badge and check views by ID in the row. unbind sets all four back to null,
 * along with target, so nothing still points at the row's views.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class MessageViewProvider$ViewHolder_ViewBinding<T extends MessageViewProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MessageViewProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing ID, or a view of another type, throws at construction with the field named in the
    // message.
    target.ivMsgImg = Utils.findRequiredViewAsType(source, R.id.iv_msg_img, "field 'ivMsgImg'", ImageView.class);
    target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvMsgTitle'", TextView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivMsgImg = null;
    target.tvMsgTitle = null;
    target.tvMessageCount = null;
    target.tvCheck = null;

    this.target = null;
  }
}
