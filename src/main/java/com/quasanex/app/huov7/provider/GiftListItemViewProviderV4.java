/*
 * Renders one gift row in a multi-type list and lets the user either claim a gift code or copy one
 * already held. Binding sets the labels and wires two click handlers: the row opens the gift's
 * detail screen, and the action button either posts a claim request or copies the stored code. A
 * successful claim writes the returned code back into the same GiftListItem and then refreshes the
 * shared adapter. The rebind then switches the button from its claim label to its copy label.
 */
package com.quasanex.app.huov7.provider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.ApplyGiftRequestBean;
import com.quasanex.app.huov7.model.GiftListItem;
import com.quasanex.app.huov7.ui.GiftDetailActivity;
import com.quasanex.app.huov7.ui.dialog.DialogGiftUtil;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.T;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.utils.BaseAppUtil;

import java.text.SimpleDateFormat;

import me.drakeet.multitype.ItemViewProvider;
import me.drakeet.multitype.MultiTypeAdapter;

public class GiftListItemViewProviderV4 extends ItemViewProvider<GiftListItem, GiftListItemViewProviderV4.ViewHolder>{
   SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Adapter supplied by the owner; it is refreshed after a claim so every row is rebound from
     * the updated items.
     */
    private MultiTypeAdapter adapter;

    public GiftListItemViewProviderV4(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater,  @NonNull ViewGroup viewGroup) {

        View root = layoutInflater.inflate(R.layout.item_gift_list_item_v4, viewGroup, false);
        return new ViewHolder(root);
    }

    /**
     * Listeners are set on every bind because holders are recycled; each new listener captures the
     * current item and replaces the one from the row's previous item.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull final GiftListItem item) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row without a gift ID opens nothing when clicked.
                if(item.getGiftid()!=null) {
                    GiftDetailActivity.start(v.getContext(),item.getGiftid());
                }

            }
        });
        viewHolder.tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The same test drives the label set below, so the button text and its action
                // always agree: a null or empty code means claim, anything else means copy.
                if (TextUtils.isEmpty(item.getGiftcode())) {
                    applyForGift(v.getContext(), item);
                }else {
                    BaseAppUtil.copyToClipboard(v.getContext(),item.getGiftcode());
                    T.show(v.getContext(),"复制成功");
                }


            }
        });
        viewHolder.tvGiftName.setText(item.getGiftname());
        viewHolder.tvGiftContent.setText("礼包内容:"+item.getContent());
        int remain = item.getRemain();
        viewHolder.tvGiftGetCount.setText("剩余：" + remain);
        if (!TextUtils.isEmpty(item.getGiftcode())) {
            viewHolder.tvApply.setText("复制");

        } else {
            viewHolder.tvApply.setText("领取");
        }
    }
    /**
     * 申请礼包码
     * @param context
     */
    public void applyForGift(final Context context, final GiftListItem gift) {
        // Only the gift ID goes into the request. It is serialized to JSON and wrapped by
        // HttpParamsBuild, whose auth key is handed to the callback so the response is decoded
        // with the same key.
        ApplyGiftRequestBean applyGiftRequestBean = new ApplyGiftRequestBean();
        applyGiftRequestBean.setGiftid(gift.getGiftid());
        HttpParamsBuild build = new HttpParamsBuild(GsonUtil.getGson().toJson
                (applyGiftRequestBean));
        HttpCallbackDecode<GiftListItem> giftListCallback = new HttpCallbackDecode<GiftListItem>
                (context,build.getAuthkey()) {

            @Override public void onDataSuccess(GiftListItem data) {
                handleGiftResult(data);
            }

            // A null decoded result shows nothing and leaves the item unchanged, so the button
            // keeps its claim label.
            public void handleGiftResult(GiftListItem giftListItem) {
                if (giftListItem != null) {
                    T.show(context,"领取成功");
                    new DialogGiftUtil().showGiftDialog(context, giftListItem.getGiftcode(), giftListItem.getGameid(), null);
                    // The code must be stored before notifyDataSetChanged: the refresh rebinds
                    // this row from the item, and only then does the button show the copy label
                    // and copy instead of claiming again.
                    gift.setGiftcode(giftListItem.getGiftcode());
                    adapter.notifyDataSetChanged();
                }
            }
        };
        // While the claim request is in flight, the loading indicator is shown and cannot be
        // dismissed.
        giftListCallback.setLoadingCancel(false);
        giftListCallback.setShowLoading(true);
        giftListCallback.setShowTs(true);
        RxVolley.post(AppApi.getUrl("user/gift/add"), build.getHttpParams(),giftListCallback);
    }
    /**
     * Holds the four text views of a gift row; ButterKnife fills the annotated fields in the
     * constructor, so they are ready before any bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_gift_name)
        TextView tvGiftName;
        @BindView(R.id.tv_gift_get_count)
        TextView  tvGiftGetCount;
        @BindView(R.id.tv_apply)
        TextView tvApply;
        @BindView(R.id.tv_gift_content)
        TextView tvGiftContent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
