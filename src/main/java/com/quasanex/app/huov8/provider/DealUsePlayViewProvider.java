/*
 * Draws one game in the head row's inner list and starts the sale flow for it. onBindViewHolder
 * fills the icon, name and server line, then gives one click listener to both the whole row and
 * the sell button. The listener opens ChoiceSaleAccountActivity.startPublish with the game id,
 * plus the account and server when the item is a MyGameBean.PlayGameBean; other GameBeans send
 * empty strings for both.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov8.model.MyGameBean;
import com.quasanex.app.huov8.ui.ChoiceSaleAccountActivity;
import com.liang530.utils.GlideDisplay;

import me.drakeet.multitype.ItemViewProvider;

/** A game the user plays. */
public class DealUsePlayViewProvider extends ItemViewProvider<GameBean, DealUsePlayViewProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_deal_use_play, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final GameBean gameBean) {
        // R.mipmap.icon_load is passed as the placeholder image for the icon.
        GlideDisplay.display(holder.ivIcon, gameBean.getIcon(), R.mipmap.icon_load);
        holder.tvGameName.setText(gameBean.getGamename());
        // Only the user's own games (from get_games/game_list) carry an account and a server.
        String memId = "";
        String server = "";
        // A plain GameBean leaves memId and server as empty strings, so the sale screen opens with
        // no account or server chosen.
        if (gameBean instanceof MyGameBean.PlayGameBean) {
            MyGameBean.PlayGameBean playGame = (MyGameBean.PlayGameBean) gameBean;
            memId = playGame.getMem_id();
            server = playGame.getServername();
        }
        // TextUtils.isEmpty treats null like empty, so with server "S1" the line reads "区服：S1",
        // and with a null or empty server the game's oneword text is shown instead.
        holder.tvServer.setText(TextUtils.isEmpty(server) ? gameBean.getOneword() : "区服：" + server);
        // Copied into final locals because the anonymous listener below can only capture final
        // variables.
        final String accountId = memId;
        final String serverName = server;
        View.OnClickListener sellListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The int game id is turned into text by concatenation, so 1024 becomes "1024".
                ChoiceSaleAccountActivity.startPublish(v.getContext(), "" + gameBean.getGameid(), accountId, serverName);
            }
        };
        // Tapping the row anywhere and tapping the sell button run the same listener, so both
        // start the same sale.
        holder.itemView.setOnClickListener(sellListener);
        holder.tvSell.setOnClickListener(sellListener);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_server)
        TextView tvServer;
        @BindView(R.id.tv_sell)
        TextView tvSell;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
