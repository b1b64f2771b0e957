package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.RemdGameItemAdapter;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.GameRecBean;

import me.drakeet.multitype.ItemViewProvider;

/** The "猜你喜欢" row of the game detail: its games in a grid of four. */
public class GameRecListProvider extends ItemViewProvider<GameRecBean, GameRecListProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false; the RecyclerView attaches the row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_game_rec_list, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameRecBean gameRecBean) {
        // A new adapter per bind, so a recycled row never shows the games of an earlier bean; a
        // null list shows nothing.
        if (gameRecBean.getGameBeanList() == null) {
            holder.recyclerView.setAdapter(null);
            return;
        }
        // RemdGameItemAdapter takes a RemdDataBean, so the list is wrapped first.
        holder.recyclerView.setAdapter(new RemdGameItemAdapter(
                new GameBeanList.RemdDataBean(gameRecBean.getGameBeanList())));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Set once per holder, not per bind: four columns.
            recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 4));
            // Off so the grid moves with the outer list instead of scrolling on its own.
            recyclerView.setNestedScrollingEnabled(false);
        }
    }
}
