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
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import me.drakeet.multitype.ItemViewProvider;

/** One game row: icon, name, type and size, one-line text, corner tag. */
public class GameItemViewProvider extends ItemViewProvider<GameBean, GameItemViewProvider.ViewHolder> {
    /** When true the row shows its rank number (its position among the game rows, from 1). */
    private boolean showRank = false;

    /**
     * No rank unless asked for.
     */
    public GameItemViewProvider() {
    }

    /**
     * showRank is fixed for the provider's life, so every row it binds either shows its rank or
     * hides it.
     */
    public GameItemViewProvider(boolean showRank) {
        this.showRank = showRank;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent still
        // supplies the layout params.
        View root = inflater.inflate(R.layout.item_game_list_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final GameBean gameBean) {
        // A new listener on each bind holds this bean, so a recycled row opens the game it now
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameDetailV5Activity.start(v.getContext(), gameBean.getGameid());
            }
        });
        GlideDisplay.display(holder.ivGameImg, gameBean.getIcon(), R.mipmap.icon_load);
        holder.tvGameName.setText(gameBean.getGamename());
        // Type and size share one line, e.g. "角色扮演 | 356.2MB"; without a type only the size shows.
        if (TextUtils.isEmpty(gameBean.getType_description())) {
            holder.tvGameSize.setText(gameBean.getSize());
        } else {
            holder.tvGameSize.setText(gameBean.getType_description() + " | " + gameBean.getSize());
        }
        holder.tvOneword.setText(gameBean.getOneword());
        // Every bind sets the tag and the rank, so a recycled row never keeps another game's.
        if (TextUtils.isEmpty(gameBean.getFinetag())) {
            holder.tvTag.setVisibility(View.GONE);
        } else {
            holder.tvTag.setText(gameBean.getFinetag());
            holder.tvTag.setVisibility(View.VISIBLE);
        }
        if (showRank) {
            holder.tvRank.setText(String.valueOf(rankOf(holder)));
            holder.tvRank.setVisibility(View.VISIBLE);
        } else {
            holder.tvRank.setVisibility(View.GONE);
        }
    }

    /** Counts the game rows before this one, so rows of other types (a split line) are not ranked. */
    private int rankOf(ViewHolder holder) {
        // A negative position means the holder has none yet; that case, like a missing adapter,
        // falls back to position + 1.
        int position = getPosition(holder);
        int rank = 1;
        if (getAdapter() == null || position < 0) {
            return position + 1;
        }
        // Example: items [game, split line, game, game] give the row at position 3 rank 3, not 4.
        // The size bound keeps the loop inside the list.
        for (int i = 0; i < position && i < getAdapter().getItems().size(); i++) {
            if (getAdapter().getItems().get(i) instanceof GameBean) {
                rank++;
            }
        }
        return rank;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.iv_game_img)
        RoundedImageView ivGameImg;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_game_size)
        TextView tvGameSize;
        @BindView(R.id.tv_oneword)
        TextView tvOneword;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.game_list_item)
        RelativeLayout gameListItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
