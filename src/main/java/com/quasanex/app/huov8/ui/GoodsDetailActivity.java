/*
 * Shows one account listing fetched from deal/account/read and lets the user favour or unfavour
 * it. onCreate reads the listing id from the intent and calls loadDetail, whose success callback
 * passes the reply to showDetail. showDetail stores the listing in detail, which changeFavor later
 * reads and updates. Favour taps therefore do nothing until the first load has succeeded, and only
 * showFavor sets the button's text and selection. The notice and buy buttons open other screens
 * and don't use the loaded listing.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.ui.LoginActivity;
import com.quasanex.app.huov7.ui.ServiceActivity;
import com.quasanex.app.huov8.model.ResultBean;
import com.quasanex.app.huov8.model.ShopAccountDetailBean;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.log.T;
import com.liang530.photopicker.ShowPicVPActivity;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.GlideDisplay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/** One account for sale (deal/account/read): price, game, server, the seller's text and the screenshots. */
public class GoodsDetailActivity extends ImmerseActivity {
    /** Code of a reply to a request that needs login. */
    private static final int CODE_NOT_LOGIN = 1002;

    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.tv_server)
    TextView tvServer;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.ll_images)
    LinearLayout llImages;
    @BindView(R.id.tv_favor)
    TextView tvFavor;

    /**
     * Listing id from the "id" extra; 0 when the extra is absent, and sent to the server as it is.
     */
    private int id;
    /**
     * Last listing shown; null until a load succeeds, and changeFavor keeps its is_collect in step
     * with what the server accepted.
     */
    private ShopAccountDetailBean.DataBean detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);
        tvTitleName.setText("账号详情");
        id = getIntent().getIntExtra("id", 0);
        loadDetail();
    }

    private void loadDetail() {
        HttpParams httpParams = AppApi.getCommonHttpParams("deal/account/read");
        httpParams.put("id", id);
        NetRequest.request(this).setParams(httpParams)
                .send(AppApi.getUrl("deal/account/read"), new HttpJsonCallBackDialog<ShopAccountDetailBean>() {
                    @Override
                    public void onDataSuccess(ShopAccountDetailBean data) {
                        // A reply without data leaves every view as it was, with no message.
                        if (data != null && data.getData() != null) {
                            showDetail(data.getData());
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String json) {
                        T.show(mContext, "加载失败 " + strMsg);
                    }
                });
    }

    private void showDetail(ShopAccountDetailBean.DataBean data) {
        detail = data;
        tvTitle.setText(data.getTitle());
        tvPrice.setText("¥" + data.getTotal_price());
        tvGameName.setText(data.getGamename());
        tvServer.setText("区服：" + data.getServername());
        // create_time is in seconds, and the cast to long comes before the multiplication so the
        // product cannot overflow int: 1,500,000,000 × 1000 = 1.5e12, far above 2,147,483,647. The
        // format uses the device's default time zone.
        tvDate.setText("发布时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date((long) data.getCreate_time() * 1000)));
        tvDescription.setText(data.getDescription());
        // is_collect 1 means favoured; any other value shows the plain 收藏 state.
        showFavor(data.getIs_collect() == 1);

        // Clearing first keeps a repeat call from stacking a second set of images under the first.
        llImages.removeAllViews();
        // A null image list leaves this copy empty, so no image views are added and nothing is
        // thrown.
        final ArrayList<String> images = new ArrayList<>();
        if (data.getImage() != null) {
            images.addAll(data.getImage());
        }
        for (int i = 0; i < images.size(); i++) {
            ImageView imageView = new ImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelSize(R.dimen.deal_detail_image_height));
            // Each image is full width with a fixed height, sits a fixed gap below the one before
            // it, and is cropped to fill.
            params.topMargin = getResources().getDimensionPixelSize(R.dimen.deal_space);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideDisplay.display(imageView, images.get(i), R.mipmap.icon_load);
            // The loop index is copied to a final local for the listener, so tapping the third
            // image opens the viewer on the whole list at position 2.
            final int position = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowPicVPActivity.start(mContext, images, position, false);
                }
            });
            llImages.addView(imageView);
        }
    }

    /**
     * Text and selected state change together, so the button's look matches its label.
     */
    private void showFavor(boolean favor) {
        tvFavor.setText(favor ? "已收藏" : "收藏");
        tvFavor.setSelected(favor);
    }

    private void changeFavor() {
        // Before the listing has loaded there is nothing to toggle, so the tap is ignored.
        if (detail == null) {
            return;
        }
        // The request asks for the opposite of the current state: is_collect 1 sends operation "2"
        // to remove, and any other value sends "1" to add.
        final boolean add = detail.getIs_collect() != 1;
        HttpParams httpParams = AppApi.getCommonHttpParams("deal/account/operation_collect");
        httpParams.put("id", "" + detail.getId());
        httpParams.put("operation", add ? "1" : "2");
        NetRequest.request(this).setParams(httpParams)
                .send(AppApi.getUrl("deal/account/operation_collect"), new HttpJsonCallBackDialog<ResultBean>() {
                    @Override
                    public void onDataSuccess(ResultBean data) {
                        // Local state and the button change only after the server accepts, so a
                        // failed request leaves both as they were.
                        detail.setIs_collect(add ? 1 : 0);
                        showFavor(add);
                        T.show(mContext, add ? "已收藏" : "已取消收藏");
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String json) {
                        // Reply code 1002 opens the login screen instead of showing the error
                        // text.
                        if (errorNo == CODE_NOT_LOGIN) {
                            LoginActivity.start(mContext);
                        } else {
                            T.show(mContext, "操作失败 " + strMsg);
                        }
                    }
                });
    }

    @OnClick({R.id.iv_titleLeft, R.id.tv_favor, R.id.tv_notice, R.id.tv_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.tv_favor:
                changeFavor();
                break;
            case R.id.tv_notice:
                DealNoticeActivity.start(mContext);
                break;
            case R.id.tv_buy:
                // Purchases are arranged with customer service.
                ServiceActivity.start(mContext);
                break;
        }
    }

    /**
     * The listing id is put under the same "id" key that onCreate reads back.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
