/*
 * Shows rebate records in a RecyclerView, one item_apply_record row per ListBean in data. The same
 * class serves two lists. With orders false, each row shows the game name and opens
 * UserChargeOrderListActivity for that record's id. OrderListRcyAadapter sets orders to true, so
 * rows show the order number and get no click action. The state text comes from statusText and is
 * hidden when showStatus is false. Callers fill the list through getData and must notify the
 * adapter themselves, since nothing here does.
 */
package com.quasanex.app.huov7.rebate.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.rebate.model.GameRebateOrderListResualtBean;
import com.quasanex.app.huov7.rebate.ui.UserChargeOrderListActivity;

import java.util.ArrayList;
import java.util.List;

/** Rows of the rebate application records: game, server and role, amount, time and state. */
public class ApplyRecordRcyAadapter extends RecyclerView.Adapter<ApplyRecordRcyAadapter.ViewHolder> {
    /**
     * Never null; getData hands out this same list, so callers change it in place.
     */
    private List<GameRebateOrderListResualtBean.ListBean> data = new ArrayList<>();
    /** Rows of charge orders instead (OrderListRcyAadapter): the order number in place of the game. */
    private boolean orders;
    private boolean showStatus = true;

    public ApplyRecordRcyAadapter() {
    }

    /**
     * Package-private, so only classes in this package, such as OrderListRcyAadapter, can turn on
     * order mode.
     */
    ApplyRecordRcyAadapter(boolean orders, boolean showStatus) {
        this.orders = orders;
        this.showStatus = showStatus;
    }

    public List<GameRebateOrderListResualtBean.ListBean> getData() {
        return data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_apply_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GameRebateOrderListResualtBean.ListBean bean = data.get(position);
        holder.tvGameName.setText(orders ? "订单号：" + bean.getOrder_id() : bean.getGamename());
        // A missing name prints as null, for example "S1 / null" when role_name is absent.
        holder.tvServerRole.setText(bean.getServer_name() + " / " + bean.getRole_name());
        // real_amount is a float, so 12.5 shows as 12.5元 and 30 shows as 30.0元.
        holder.tvMoney.setText(bean.getReal_amount() + "元");
        holder.tvTime.setText(bean.getCreate_time());
        holder.tvStatus.setVisibility(showStatus ? View.VISIBLE : View.GONE);
        holder.tvStatus.setText(statusText(bean.getStatus()));
        // A record opens the lookup of its charge orders; order rows open nothing.
        if (!orders) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the record id is passed, as a string; the four nulls and the false fill
                    // the remaining parameters of start.
                    UserChargeOrderListActivity.start(v.getContext(), null, null, null, null,
                            String.valueOf(bean.getId()), false);
                }
            });
        }
    }

    /** 1 审核中, 2 已发放, 3 未通过; any other state reads 待处理. */
    static String statusText(int status) {
        // For example, statusText(2) gives 已发放, and 0, which a plain order carries, falls through
        // to 待处理.
        switch (status) {
            case 1:
                return "审核中";
            case 2:
                return "已发放";
            case 3:
                return "未通过";
            default:
                return "待处理";
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_server_role)
        TextView tvServerRole;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
