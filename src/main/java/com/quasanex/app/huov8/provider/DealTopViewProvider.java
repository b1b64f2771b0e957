/*
 * Draws the head row of the trade list from a DealTop item. Each holder owns its own inner list
 * and MultiTypeAdapter, which show every GameBean through DealUsePlayViewProvider. On each bind
 * the inner list is refilled from the item's games and the adapter is told to redraw, and the
 * "more" text opens GameAccountListActivity for all games. Holders are reused, so anything that is
 * set in onBindViewHolder must be set there on every bind.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov8.model.DealTop;
import com.quasanex.app.huov8.ui.GameAccountListActivity;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.ItemViewProvider;

/** Head row of the trade list: the games the user plays (rows that start a sale) and "全部游戏". */
public class DealTopViewProvider extends ItemViewProvider<DealTop, DealTopViewProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_deal_top, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DealTop dealTop) {
        // Cleared first because a recycled holder still holds the previous item's games; without
        // this, games from the earlier item would be drawn again.
        holder.games.clear();
        holder.games.addAll(dealTop.getGames());
        // The adapter reads the same games list that was just changed, so it has to be told the
        // whole set changed before it redraws.
        holder.gameAdapter.notifyDataSetChanged();
        // The listener is set again on every bind, replacing the one from the holder's earlier
        // use.
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty type id asks the game zone for games of every type.
                GameAccountListActivity.start(v.getContext(), "全部游戏", "");
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.recycler_games)
        RecyclerView recyclerGames;

        /**
         * Shared with gameAdapter, which wraps this same instance, so changing it and notifying is
         * how the inner list gets new rows.
         */
        Items games = new Items();
        MultiTypeAdapter gameAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            gameAdapter = new MultiTypeAdapter(games);
            // Only GameBean and its subclasses, such as MyGameBean.PlayGameBean, are registered
            // for the inner list.
            gameAdapter.register(GameBean.class, new DealUsePlayViewProvider());
            // Must run after ButterKnife.bind, because recyclerGames is null until the binding
            // fills it.
            recyclerGames.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // Turns off the inner list's nested scrolling so it does not scroll on its own inside
            // the outer trade list.
            recyclerGames.setNestedScrollingEnabled(false);
            recyclerGames.setAdapter(gameAdapter);
        }
    }
}
