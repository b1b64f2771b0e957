/*
 * Renders an account-trading listing as a RecyclerView row; constructor flags set how each screen
 * uses it. bindItem fills the image, texts, price and creation time. It then wires a row click
 * that either posts a GoodsDetailEvent on the EventBus or opens GoodsDetailActivity directly. In
 * mode 1 the edit area appears for some statuses. Tapping the edit control fetches the full
 * listing from the server and opens ChoiceSaleAccountActivity for editing with those fields.
 * renderStatus turns the integer status into a label and colour, and showDivider turns on the
 * divider lines and a shorter date.
 */
package com.quasanex.app.huov8.provider;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov8.event.GoodsDetailEvent;
import com.quasanex.app.huov8.model.ShopAccountDetailBean;
import com.quasanex.app.huov8.model.ShopListBean;
import com.quasanex.app.huov8.ui.ChoiceSaleAccountActivity;
import com.quasanex.app.huov8.ui.GoodsDetailActivity;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import me.drakeet.multitype.ItemViewProvider;

import org.greenrobot.eventbus.EventBus;

public class DealNewSaleItemViewProvider extends ItemViewProvider {
    private boolean showStatus;
    /**
     * Stays 0 unless the three-argument constructor sets it; only the value 1 changes behaviour.
     */
    private int mode;

    private boolean showDivider = false;

    /**
     * Set only by the two-flag constructor. When true, a row tap is left to whichever EventBus
     * subscriber handles GoodsDetailEvent instead of starting an activity here.
     */
    private boolean useEventBus;

    public DealNewSaleItemViewProvider(boolean showStatus) {
        this.showStatus = showStatus;
    }

    public DealNewSaleItemViewProvider(boolean showStatus, int mode, boolean showDivider) {
        this.showStatus = showStatus;
        this.mode = mode;
        this.showDivider = showDivider;
    }

    public DealNewSaleItemViewProvider(boolean showStatus, boolean useEventBus) {
        this.showStatus = showStatus;
        this.useEventBus = useEventBus;
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_sale_out, parent, false);
        return new ViewHolder(root);
    }

    protected void bindItem(@NonNull final DealNewSaleItemViewProvider.ViewHolder holder, @NonNull final ShopListBean.DataBean.ListBean item) {
        final Context context = holder.itemView.getContext();
        if (item.getImage() != null && item.getImage().size() > 0) {
            Glide.with(context)
                    .load(item.getImage().get(0))
                    .placeholder(R.mipmap.icon_load)
                    .into(holder.ivIcon);
        } else {
            Glide.with(context)
                    .load(R.mipmap.icon_load)
                    .into(holder.ivIcon);
        }
        holder.tvTitle.setText(item.getTitle());
        holder.tvDescription.setText(item.getDescription());
        holder.tvGameName.setText(item.getGamename());
        holder.tvTotalPrice.setText("¥" + item.getTotal_price());
        // create_time holds seconds. The cast to long before multiplying by 1000 keeps the
        // millisecond value from overflowing int. For example, 1500000000 * 1000 exceeds the int
        // range, but as a long it is exact. The result is formatted in the device's default time
        // zone.
        holder.tvDate.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date((long) item.getCreate_time() * 1000)));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (useEventBus) {
                    EventBus.getDefault().post(new GoodsDetailEvent(item.getId()));
                } else {
                    Log.e("商品id", item.getId() + "");
                    if (item.getStatus() == 6) {
                        // 已购买的条目按交易记录的id打开详情
                        GoodsDetailActivity.start(context, item.getAccount_deal_id());
                    } else {
                        GoodsDetailActivity.start(context, item.getId());
                    }
                }
            }
        });
        // In mode 1 the edit area is shown only for status 2 or 5; status 4, for example, hides
        // it. In any other mode only llEdit is hidden, so the edit control cannot be tapped.
        if (mode == 1) {
            switch (item.getStatus()) {
                case 2:
                case 5:
                    holder.flEdit.setVisibility(View.VISIBLE);
                    break;
                default:
                    holder.flEdit.setVisibility(View.GONE);
            }
        } else {
            holder.llEdit.setVisibility(View.GONE);
        }
        // The listener is attached in every mode; it can only fire where llEdit is visible.
        holder.llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The read endpoint's common parameters plus the listing id fetch the full record
                // needed to prefill the editor.
                HttpParams params = AppApi.getCommonHttpParams("deal/account/read");
                params.put("id", item.getId());
                // The request is tagged with the row's context (the screen), not this listener.
                NetRequest.request(context).setParams(params)
                        .send(AppApi.getUrl("deal/account/read"), new HttpJsonCallBackDialog<ShopAccountDetailBean>() {
                            @Override
                            public void onDataSuccess(ShopAccountDetailBean data) {
                                // Only the code "200" opens the editor. Other codes, and the empty
                                // onFailure, produce no visible result.
                                if ("200".equals(data.getCode())) {
                                    // The total price arrives as a string and is parsed here, so a
                                    // non-numeric value throws NumberFormatException inside the
                                    // callback. The image list is cast to ArrayList, so the model
                                    // must supply that list type.
                                    ChoiceSaleAccountActivity.startEdit(context, 1,
                                            data.getData().getMg_mem_id(), data.getData().getId(), data.getData().getGameid() + "",
                                            data.getData().getGamename(), data.getData().getMem_id() + "",
                                            data.getData().getNickname(), data.getData().getServername(),
                                            Float.parseFloat(data.getData().getTotal_price()), data.getData().getTitle(),
                                            data.getData().getDescription(), (ArrayList<String>) data.getData().getImage());
                                }
                            }

                            @Override
                            public void onFailure(int errorNo, String msg, String json) {

                            }
                        });
            }
        });
        // tv_status is not a ViewHolder field, so it is looked up on every bind. Its label is
        // computed even while it is hidden.
        TextView statusTextView = (TextView) holder.itemView.findViewById(R.id.tv_status);
        statusTextView.setVisibility(showStatus ? View.VISIBLE : View.GONE);
        renderStatus(statusTextView, item.getStatus());
        if (showDivider) {
            holder.vLine.setVisibility(View.VISIBLE);
            holder.vTopLine.setVisibility(View.VISIBLE);
            // With dividers on, this overwrites the date set above with a month, day and time form
            // in parentheses, leaving out the year.
            holder.tvDate.setText("(" + new SimpleDateFormat("MM-dd HH:mm").format(new Date((long) item.getCreate_time() * 1000)) + ")");
        } else {
            holder.vLine.setVisibility(View.GONE);
            holder.vTopLine.setVisibility(View.GONE);
        }
    }

    /**
     * Maps statuses 1 to 6 to a label and colour: 4 is green, 6 is blue and the rest are red. Any
     * other value sets empty text and keeps the colour left from the previous bind.
     */
    private void renderStatus(TextView textView, int status) {
        String statusString = "";
        if (1 == status) {
            statusString = "审核中";
            textView.setTextColor(Color.parseColor("#FF0000"));
        } else if (2 == status) {
            statusString = "已上架";
            textView.setTextColor(Color.parseColor("#FF0000"));
        } else if (3 == status) {
            statusString = "已下架";
            textView.setTextColor(Color.parseColor("#FF0000"));
        } else if (4 == status) {
            statusString = "已出售";
            textView.setTextColor(Color.parseColor("#4bb200"));
        } else if (5 == status) {
            statusString = "审核失败";
            textView.setTextColor(Color.parseColor("#FF0000"));
        } else if (6 == status) {
            statusString = "已购买";
            textView.setTextColor(Color.parseColor("#21A6EF"));
        }
        textView.setText(statusString);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Assumes this provider is registered only for ListBean items; any other item type throws
        // ClassCastException.
        this.bindItem((DealNewSaleItemViewProvider.ViewHolder) holder, (ShopListBean.DataBean.ListBean) item);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    /**
     * All ten fields are assigned by the generated binding when the constructor calls
     * ButterKnife.bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.fl_edit)
        FrameLayout flEdit;
        @BindView(R.id.ll_edit)
        LinearLayout llEdit;
        @BindView(R.id.v_line)
        View vLine;
        @BindView(R.id.v_top_line)
        View vTopLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
