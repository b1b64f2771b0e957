/*
 * Renders a GameBean as a RebateListGameItem row in a multitype list. The showApply flag, fixed at
 * construction, decides whether the row's rebate-money area starts an application.
 * onCreateViewHolder builds the item view in code instead of inflating a layout. onBindViewHolder
 * pushes the bean into that view, sets its enter state and wires two click targets: the whole row
 * opens the game detail, and the rebate-money area opens ApplyRebateActivity only when showApply
 * is true.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.rebate.ui.ApplyRebateActivity;
import com.quasanex.app.huov7.rebate.view.RebateListGameItem;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;

import me.drakeet.multitype.ItemViewProvider;

/** A game row of the rebate list, shown through RebateListGameItem. */
public class GameItemViewProvider_Apply extends ItemViewProvider<GameBean, GameItemViewProvider_Apply.ViewHolder> {
    /**
     * Same for every row of this provider; false makes setEnterState receive true and leaves the
     * rebate-money area inert.
     */
    private boolean showApply;

    public GameItemViewProvider_Apply(boolean showApply) {
        this.showApply = showApply;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        RebateListGameItem item = new RebateListGameItem(parent.getContext());
        // The view is created without a parent, so it gets its own RecyclerView params here: full
        // width, height wrapping its content.
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(item);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final GameBean gameBean) {
        // Each bind replaces the listeners with ones that capture the current bean, so a recycled
        // row opens the game it now shows.
        holder.gameItem.setGameBean(gameBean);
        holder.gameItem.setEnterState(!showApply);
        holder.gameItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameDetailV5Activity.start(v.getContext(), gameBean.getGameid());
            }
        });
        if (showApply) {
            holder.gameItem.getLlRebateMoney().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The condition is concatenated with an empty string, so its text form is
                    // passed on whatever its type.
                    ApplyRebateActivity.start(v.getContext(), gameBean.getGameid(),
                            gameBean.getGamename(), gameBean.getCondition() + "");
                }
            });
        } else {
            // setOnClickListener marks a view clickable even when given null, so clickable is
            // switched off afterwards; otherwise the area would swallow taps meant for the row.
            holder.gameItem.getLlRebateMoney().setOnClickListener(null);
            holder.gameItem.getLlRebateMoney().setClickable(false);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RebateListGameItem gameItem;

        ViewHolder(RebateListGameItem itemView) {
            super(itemView);
            gameItem = itemView;
        }
    }
}
