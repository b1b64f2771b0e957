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

import java.util.ArrayList;
import java.util.List;

/** Rows of charge orders: order number, server and role, paid amount and time. */
public class OrderListRcyAadapter extends RecyclerView.Adapter<OrderListRcyAadapter.ViewHolder> {
    private List<GameRebateOrderListResualtBean.ListBean> data = new ArrayList<>();
    /** Whether rows also show the order's rebate state. */
    private boolean showStatus;

    public OrderListRcyAadapter(boolean showStatus) {
        this.showStatus = showStatus;
    }

    public List<GameRebateOrderListResualtBean.ListBean> getData() {
        return data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_rebate_order, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GameRebateOrderListResualtBean.ListBean bean = data.get(position);
        holder.tvOrderId.setText("订单号：" + bean.getOrder_id());
        holder.tvServerRole.setText(bean.getServer_name() + " / " + bean.getRole_name());
        holder.tvMoney.setText(bean.getReal_amount() + "元");
        holder.tvTime.setText(bean.getCreate_time());
        holder.tvStatus.setVisibility(showStatus ? View.VISIBLE : View.GONE);
        holder.tvStatus.setText(ApplyRecordRcyAadapter.statusText(bean.getStatus()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_id)
        TextView tvOrderId;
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
