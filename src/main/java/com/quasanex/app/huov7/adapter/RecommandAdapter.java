/*
 * Shows GameBean names in a RecyclerView, one item_classify_tab row per game, with the row's root
 * view itself used as the TextView for the name.
 */
package com.quasanex.app.huov7.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBean;

import java.util.ArrayList;
import java.util.List;

/** Adapter of RecommendFragment's list: one game name per row. */
public class RecommandAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty and is never reassigned, so getItemCount needs no null check.
     */
    private List<GameBean> games = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classify_tab, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).tvName.setText(games.get(position).getGamename());
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            // The cast requires the root of item_classify_tab to be a TextView; any other root
            // throws ClassCastException here.
            tvName = (TextView) itemView;
        }
    }
}
