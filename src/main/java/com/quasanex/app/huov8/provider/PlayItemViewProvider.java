/*
 * Renders a game server listing as a RecyclerView row. The row shows the icon, game name, server,
 * start time, download count, first type and a one-line description. Tapping the row opens
 * GameDetailV5Activity for the game id. The join button chooses its action by getQq_type: a chat
 * link, a group join through ServiceQqGroupAdapter, or a toast when the needed value is absent.
 */
package com.quasanex.app.huov8.provider;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.ServiceQqGroupAdapter;
import com.quasanex.app.huov7.model.PlayBeanList;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;
import com.game.sdk.log.T;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.drakeet.multitype.ItemViewProvider;

public class PlayItemViewProvider extends ItemViewProvider {

    /**
     * One formatter is shared by every bind. Its pattern leaves out the year and ends with a
     * space.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm ");

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_play_list, parent, false);
        return new ViewHolder(root);
    }

    protected void bindItem(@NonNull ViewHolder holder, @NonNull final PlayBeanList.PlayBean bean) {
        GlideDisplay.display(holder.ivIcon,bean.getIcon(),R.mipmap.icon_load);
        holder.tvGameName.setText(bean.getGamename());
        holder.tvServer.setText(bean.getSername());
        String timeTemp = null;
        // starttime is a string of seconds. Long.parseLong throws NumberFormatException for null
        // or non-numeric text, which leaves timeTemp null, so the label is set to empty.
        try {
            timeTemp = dateFormat.format(new Date(Long.parseLong(bean.getStarttime())*1000));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        holder.tvTime.setText(TextUtils.isEmpty(timeTemp)?"":timeTemp);
        // The count is shown as its plain string form.
        holder.tvNum.setText(""+bean.getDown_cnt());
        // A game without a type clears the label, so a recycled row drops the previous game's type.
        if(null!=bean.getType() && bean.getType().size()>0){
            holder.tvType.setText(bean.getType().get(0).getName());
        } else {
            holder.tvType.setText("");
        }
        holder.tvDesc.setText(bean.getOneword());
        holder.tvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1QQ 2 QQ群
                if (bean.getQq_type() == 1) {
                    // Type 1 opens a chat URI built from getQq through ACTION_VIEW. startActivity
                    // throws ActivityNotFoundException if no installed app handles that scheme.
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + bean.getQq();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    v.getContext().startActivity(intent);
                } else if(bean.getQq_type() == 2) {
                    // Type 2 needs a non-empty and_key, which is handed to the group-join helper.
                    if(!TextUtils.isEmpty(bean.getAnd_key())){
                        ServiceQqGroupAdapter.joinQQGroup(v.getContext(),bean.getAnd_key());
                    }else{
                        T.show(v.getContext(),"参数为空");
                    }
                }else{
                    // Any type other than 1 or 2 shows the same empty-parameter toast.
                    T.show(v.getContext(),"参数为空");
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The numeric game id is passed as a string.
                GameDetailV5Activity.start(view.getContext(),""+bean.getGameid());
            }
        });
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
// Assumes this provider is registered only for PlayBean items; any other type throws
// ClassCastException.
this.bindItem((ViewHolder)holder, (PlayBeanList.PlayBean)item);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    /**
     * The icon field is a RoundedImageView, so the layout's iv_icon must be of that type for
     * binding to succeed.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        RoundedImageView ivIcon;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_server)
        TextView tvServer;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_join)
        TextView tvJoin;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
