/*
 * Lists the games of one recommendation block. Each row shows the game name, an icon loaded
 * through GlideDisplay with a placeholder, an optional type description and an optional fine tag.
 * Tapping a row opens GameDetailV5Activity for that game id. Rows and the row count both come
 * straight from remdData.getList().
 */
package com.quasanex.app.huov7.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class RemdGameItemAdapter extends RecyclerView.Adapter {
    GameBeanList.RemdDataBean remdData;

    public RemdGameItemAdapter(GameBeanList.RemdDataBean model) {
        this.remdData = model;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_remd_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position indexes the same list whose size getItemCount returns.
        GameBean gameBean = remdData.getList().get(position);
        ((ViewHolder)holder).tvName.setText(gameBean.getGamename());
        GlideDisplay.display(((ViewHolder)holder).ivGameIcon, gameBean.getIcon(), R.mipmap.icon_load);
        ((ViewHolder)holder).tvTagMark.setText("");
        if(!TextUtils.isEmpty(gameBean.getType_description())){
            ((ViewHolder)holder).tvTagMark.setText(gameBean.getType_description());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the detail screen by the game id of the bean bound to this row.
                GameDetailV5Activity.start(view.getContext(),gameBean.getGameid());
            }
        });

        //判断tag
        ((ViewHolder)holder).tvTag.setText("");
        ((ViewHolder)holder).tvTag.setVisibility(View.GONE);
        // The tag was reset and hidden just above for recycled rows, and it becomes visible only
        // when finetag is non-empty.
        if(!TextUtils.isEmpty(gameBean.getFinetag())){
            ((ViewHolder) holder).tvTag.setText(gameBean.getFinetag());
            ((ViewHolder) holder).tvTag.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // remdData and its list must be non-null, since the size is read directly.
        return remdData.getList().size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.iv_game_icon)
        RoundedImageView ivGameIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_tag_mark)
        TextView tvTagMark;


        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through RemdGameItemAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
