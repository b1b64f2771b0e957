/*
 * Shows a SplitLine item as a fixed inflated layout. The item carries nothing to display, so
 * binding does no work and the holder keeps no view fields.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.SplitLine;

import me.drakeet.multitype.ItemViewProvider;

/** A grey gap between list sections. */
public class SplitLineViewProvider extends ItemViewProvider<SplitLine, SplitLineViewProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_split_line, parent, false));
    }

    /**
     * Nothing to set: every split line looks the same, so a recycled row needs no reset.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SplitLine splitLine) {
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
