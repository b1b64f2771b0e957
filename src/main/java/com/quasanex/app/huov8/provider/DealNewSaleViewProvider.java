/*
 * Inflates the latest-sale header row for a NewSaleTopBean item. bindItem attaches click listeners
 * to its change-type and select labels and does not read the item's data. The adapter's
 * onCreateViewHolder and onBindViewHolder pass to createViewHolder and bindItem.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov8.model.NewSaleTopBean;

import me.drakeet.multitype.ItemViewProvider;

public class DealNewSaleViewProvider extends ItemViewProvider {
    /**
     * Holds the change-type label of the most recently bound header and is overwritten on every
     * bind.
     */
    TextView changeTypeView;

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.include_layout_latest_sale, parent, false);
        return new ViewHolder(root);
    }

    protected void bindItem(@NonNull final ViewHolder holder, @NonNull final NewSaleTopBean item) {
        changeTypeView = holder.tvChangeType;

        holder.tvChangeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        holder.tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_change_type)
        TextView tvChangeType;
        @BindView(R.id.tv_select)
        TextView tvSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
// Assumes this provider is registered only for NewSaleTopBean items; any other type throws
// ClassCastException.
this.bindItem((ViewHolder)holder, (com.quasanex.app.huov8.model.NewSaleTopBean)item);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

}
