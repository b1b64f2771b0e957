/*
 * Shows a recommended-games entry as a horizontally scrolling nested list. Each holder gets its
 * horizontal layout manager once, when it is created. Every bind then swaps in a fresh
 * RemdGameItemAdapter built from the item.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.RemdGameItemAdapter;
import com.quasanex.app.huov7.model.GameBeanList;

import me.drakeet.multitype.ItemViewProvider;

public class RemdGameListProvider extends ItemViewProvider<GameBeanList.RemdDataBean, RemdGameListProvider.ViewHolder>{
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {


        return new ViewHolder(layoutInflater.inflate(R.layout.item_game_like_list, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull GameBeanList.RemdDataBean item) {
        viewHolder.bindGames(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The layout manager is set here rather than on bind, so recycled holders keep it and
            // only the adapter changes.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);


        }
        /**
         * A new adapter on every bind replaces whatever the recycled holder showed before, so no
         * games from an earlier item remain.
         */
        void bindGames(GameBeanList.RemdDataBean remdDataBean) {
            RemdGameItemAdapter gameLikeAdapter = new RemdGameItemAdapter(remdDataBean);
            recyclerView.setAdapter(gameLikeAdapter);
        }
    }
}
