/*
 * Renders one start-server game entry in a multi-type RecyclerView list. onCreateViewHolder
 * inflates the row layout and binds its views. onBindViewHolder fills them from a
 * StartServerGameBean and makes the row open that game's detail page when tapped. The start time
 * arrives as a string of seconds and is shown in a short month-day hour-minute form. The display
 * mode chosen at construction decides whether the status label and type divider take part.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.StartServerGameBean;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.drakeet.multitype.ItemViewProvider;

public class StartServerGameListProvider extends ItemViewProvider<StartServerGameBean, StartServerGameListProvider.ViewHolder> {
    /**
     * Shared by every bind of this provider; the trailing space in the pattern is part of the
     * shown text.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm ");
    private int displayMode = 1;//为1时显示状态及类型分隔线

    /**
     * Any value other than 1 hides the status label on every row.
     */
    public StartServerGameListProvider(int displayMode) {
        this.displayMode = displayMode;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_start_server_list_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final StartServerGameBean bean) {
        // The listener is replaced on each bind, so a recycled holder opens the game of the bean
        // now shown, not of an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameDetailV5Activity.start(v.getContext(), bean.getGameid());
            }
        });
        GlideDisplay.display(holder.ivGameImg, bean.getIcon(), R.mipmap.icon_load);
        holder.tvGameName.setText(bean.getGamename());
        holder.tvGameSize.setText(bean.getSize());
        holder.tvOneword.setText(bean.getOneword());
        // Stays null when the start time is not a number (Long.parseLong throws
        // NumberFormatException for null too), so the time text is then cleared rather than
        // keeping a recycled row's value.
        String time = null;
        try {
            // The start time is in seconds, and multiplying by 1000 gives the milliseconds Date
            // expects: "90" becomes 90000 ms. It is then formatted in the device's default time
            // zone.
            time = dateFormat.format(new Date(Long.parseLong(bean.getStarttime()) * 1000));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        holder.tvTimeInfo.setText(time);
        holder.tvServerInfo.setText(bean.getSername());
        if (displayMode == 1) {
            holder.tvStatus.setVisibility(View.VISIBLE);
            // The type divider shows only when there is type text, so an empty type leaves no
            // stray separator.
            if (!TextUtils.isEmpty(bean.getType_description())) {
                holder.vTypeLine.setVisibility(View.VISIBLE);
            } else {
                holder.vTypeLine.setVisibility(View.GONE);
            }
        }else{
            // In other modes only the status is hidden; the type divider's visibility is not set
            // in this branch.
            holder.tvStatus.setVisibility(View.GONE);
        }
        // Set in every mode, even when the divider is hidden.
        holder.tvType.setText(bean.getType_description());
    }

    /**
     * Views are filled by ButterKnife.bind in the constructor; every id must exist in
     * item_start_server_list_item or binding fails.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_game_img)
        RoundedImageView ivGameImg;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_game_size)
        TextView tvGameSize;
        @BindView(R.id.tv_oneword)
        TextView tvOneword;
        @BindView(R.id.tv_time_info)
        TextView tvTimeInfo;
        @BindView(R.id.tv_server_info)
        TextView tvServerInfo;
        @BindView(R.id.tv_enter)
        TextView tvEnter;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.v_line)
        View vLine;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.game_list_item)
        RelativeLayout gameListItem;
        @BindView(R.id.v_type_line)
        View vTypeLine;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
