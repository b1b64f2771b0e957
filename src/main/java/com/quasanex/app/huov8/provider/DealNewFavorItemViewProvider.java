/*
 * Renders a favorited deal listing as a RecyclerView row and lets the user remove it from
 * favorites. The multitype adapter calls onCreateViewHolder and onBindViewHolder, which pass
 * straight to createViewHolder and bindItem. bindItem fills the row from a ShopListBean listing
 * and wires two clicks: tapping the row opens GoodsDetailActivity for the listing id, and tapping
 * the cancel control calls cancelFavor. cancelFavor posts an operation request and, when the
 * response code is OK, refreshes the BaseRefreshLayout given to the constructor so the list
 * reloads without the removed item.
 */
package com.quasanex.app.huov8.provider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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
import com.quasanex.app.huov7.model.ResultBean;
import com.quasanex.app.huov8.model.AccountOperationFavorRequestBean;
import com.quasanex.app.huov8.model.ShopListBean;
import com.quasanex.app.huov8.ui.GoodsDetailActivity;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.T;

import me.drakeet.multitype.ItemViewProvider;

public class DealNewFavorItemViewProvider extends ItemViewProvider {
    /**
     * Held so that a successful cancel can reload the whole list; the provider never removes the
     * row itself.
     */
    private BaseRefreshLayout refreshLayout;

    public DealNewFavorItemViewProvider(BaseRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_deal_favor, parent, false);
        return new ViewHolder(root);
    }

    protected void bindItem(@NonNull final ViewHolder holder, @NonNull final ShopListBean.DataBean.ListBean item) {
        final Context context = holder.itemView.getContext();
        // Only the first image is shown. A null or empty list loads the placeholder as the image
        // itself, so a recycled row does not keep the previous listing's picture.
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
        // The price is appended through Java string conversion, with no rounding or number
        // formatting.
        holder.tvTotalPrice.setText("¥" + item.getTotal_price());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodsDetailActivity.start(context, item.getId());
            }
        });
        holder.ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelFavor(v.getContext(), item.getId());
            }
        });
    }

    /**
     * Builds a JSON body holding the listing id and the operation value. The callback is created
     * with the auth key of the same HttpParamsBuild that encoded the body, so the two must come
     * from one builder.
     */
    public void cancelFavor(final Context context, int id) {
        AccountOperationFavorRequestBean operationFavorRequestBean = new AccountOperationFavorRequestBean();
        // The id travels as a string, converted by concatenation.
        operationFavorRequestBean.setId("" + id);
        operationFavorRequestBean.setOperation("2");
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(operationFavorRequestBean));
        HttpCallbackDecode<ResultBean> httpFavorCallBack = new HttpCallbackDecode<ResultBean>(context, httpParamsBuild.getAuthkey()) {

            @Override
            public void onDataSuccess(ResultBean data) {
                handleSuccess(data);
            }

            @Override
            public void onDataSuccess(ResultBean resultBean, String code, String msg) {
                handleResult(resultBean, code, msg);
            }

            public void handleSuccess(ResultBean data) {

            }

            // Success is judged by comparing the response code with the inherited CODE_OK. Any
            // other code shows the server message and leaves the list unchanged.
            public void handleResult(ResultBean resultBean, String code, String msg) {
                if (CODE_OK.equals(code)) {
                    T.show(context, "已取消收藏");
                    refreshLayout.refresh();// 刷新收藏列表
                } else {
                    T.show(context, "操作失败 " + msg);
                }
            }

            @Override
            public void onFailure(String errorNo, String strMsg) {
                // Network or decode failures only show the message, so the row stays in the list.
                T.show(context, "操作失败 " + strMsg);
            }
        };
        httpFavorCallBack.setShowTs(true);
        httpFavorCallBack.setLoadingCancel(false);
        // A loading indicator is shown while the request runs, and the user cannot cancel it.
        httpFavorCallBack.setShowLoading(true);
        RxVolley.post(AppApi.getUrl("deal/account/operation_collect"),
                httpParamsBuild.getHttpParams(), httpFavorCallBack);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
// The adapter passes untyped objects, so this provider must be registered only for ListBean items;
// any other type throws ClassCastException here.
this.bindItem((ViewHolder)holder, (com.quasanex.app.huov8.model.ShopListBean.DataBean.ListBean)item);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

/**
 * ButterKnife fills these fields in the constructor, and it fails at that point if the layout
 * lacks any of the ids.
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
        @BindView(R.id.ll_cancel)
        LinearLayout ll_cancel;
        @BindView(R.id.fl_edit)
        FrameLayout flEdit;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
