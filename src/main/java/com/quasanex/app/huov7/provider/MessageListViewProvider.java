/*
 * Shows one message row: a title, a month/day date and the start of the HTML content in a small
 * WebView. A click posts the message ID to the detail endpoint inside WebViewActivity. A long
 * press hands the message to the owning MessageListActivity for deletion. A touch while a swiped
 * row is remembered closes that row first. The activity passed to the constructor supplies both
 * the delete dialog and the adapter that is refreshed after a click.
 */
package com.quasanex.app.huov7.provider;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.Message;
import com.quasanex.app.huov7.model.MsgDetailRequestBean;
import com.quasanex.app.huov7.ui.MessageListActivity;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.liang530.views.recyclerview.swipe.BGASwipeItemLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.drakeet.multitype.ItemViewProvider;

public class MessageListViewProvider extends ItemViewProvider<Message, MessageListViewProvider.ViewHolder> {

    MessageListActivity activity;
    /**
     * The swipe row currently held open, if any; the touch listener closes it and then forgets it.
     */
    BGASwipeItemLayout swipeLayout = null;
    private int openedPosition = -1;

    public MessageListViewProvider(MessageListActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {

        View root = layoutInflater.inflate(R.layout.item_message_list, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder viewHolder, @NonNull final Message item) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message ID is serialized to JSON and wrapped by HttpParamsBuild. Its
                // URL-encoded parameters become the POST body that WebViewActivity sends to the
                // detail URL, with the row's displayed title as the page title.
                MsgDetailRequestBean bean = new MsgDetailRequestBean();
                bean.setMsgid(item.getMsgid());
                HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil
                        .getGson().toJson(bean));
                StringBuilder builder = httpParamsBuild.getHttpParams().getUrlParams();
                WebViewActivity.startWithPostData(v.getContext(), viewHolder.tvTitle.getText().toString(), AppApi
                        .getUrl("user/msg/detail"),builder.toString());

                // The whole list is rebound through the activity's adapter, not just this row.
                activity.getAdapter().notifyDataSetChanged();

            }
        });

        viewHolder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so the first tap elsewhere only closes the
                // open row and does not also click or long-press this one. With no open row, the
                // touch passes on normally.
                if (swipeLayout != null && v != swipeLayout) {
                    swipeLayout.close();
                    swipeLayout = null;
                    return true;
                }
                return false;
            }
        });
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press asks whether to delete this message.
                activity.showDeleteDialog(item);
                return true;
            }
        });
        viewHolder.tvTitle.setText(item.getTitle());
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd");
        // createtime is treated as seconds and multiplied by 1000L to get milliseconds; the long
        // literal keeps the product in long arithmetic. For example, 60 becomes 60000 ms.
        viewHolder.tvTime.setText(dateFormat.format(new Date(item.getCreatetime() * 1000L)));
        String content = item.getContent();
        // Content longer than 20 characters is cut to its first 20 plus three dots, so a
        // 25-character text shows as 23 characters; shorter content is used as is.
        if (content.length() > 20){
            content = item.getContent().substring(0, 20) + "...";
        }
        viewHolder.tvInfo.loadDataWithBaseURL("", content, "text/html", "UTF-8",
                "");
        // A transparent background lets the row background show through the WebView.
        viewHolder.tvInfo.setBackgroundColor(Color.TRANSPARENT);


    }

    /**
     * Holds the time and title text views and the WebView used for content, all filled by
     * ButterKnife in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_time)
        TextView      tvTime;
        @BindView(R.id.tv_title)
        TextView      tvTitle;
        @BindView(R.id.tv_info)
        WebView tvInfo;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
