/*
 * Renders one message category row with its name, a remote icon and an unread badge. A click opens
 * MessageListActivity for that category, passing its type and name. The badge views are shown only
 * when the category reports new messages.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.MessageType;
import com.quasanex.app.huov7.ui.MessageActivity;
import com.quasanex.app.huov7.ui.MessageListActivity;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.recyclerview.swipe.BGASwipeItemLayout;

import me.drakeet.multitype.ItemViewProvider;

public class MessageViewProvider extends ItemViewProvider<MessageType, MessageViewProvider.ViewHolder> {

    MessageActivity activity;
    BGASwipeItemLayout swipeLayout = null;
    private int openedPosition = -1;

    public MessageViewProvider(MessageActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {

        View root = layoutInflater.inflate(R.layout.item_message_requste_bean, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull final MessageType item) {
        // The listener is replaced on every bind so that it captures the category currently shown
        // by this recycled holder.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageListActivity.start(v.getContext(), item.getType(), item.getName());


            }
        });

        viewHolder.tvMsgTitle.setText(item.getName());
        GlideDisplay.display(viewHolder.ivMsgImg, item.getIcon(), R.mipmap.ic_msg_activity);
        // Both branches set visibility because holders are recycled; without the GONE branch, a
        // row with no new messages could keep an earlier row's badge. A count of 3 shows "3" with
        // the check view, while 0 or less hides both.
        if (item.getNew_msg_cnt() > 0) {
            viewHolder.tvCheck.setVisibility(View.VISIBLE);
            viewHolder.tvMessageCount.setText(item.getNew_msg_cnt() + "");
            viewHolder.tvMessageCount.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvCheck.setVisibility(View.GONE);
            viewHolder.tvMessageCount.setVisibility(View.GONE);
        }

    }

    /**
     * Holds the icon, title, count badge and check view, filled by ButterKnife in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_msg_img)
        ImageView ivMsgImg;
        @BindView(R.id.tv_msg_title)
        TextView  tvMsgTitle;
        @BindView(R.id.tv_message_count)
        TextView  tvMessageCount;
        @BindView(R.id.tv_check)
                TextView  tvCheck;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
