/*
 * Supplies banner pages: createView inflates one page and keeps its image view, and UpdateUI loads
 * the ad's image into it.
 */
package com.quasanex.app.huov7.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.AdImage;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.convenientbanner.holder.Holder;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class NetImageHolderView implements Holder<AdImage> {
    /**
     * Set only in createView, so UpdateUI must be called after it on the same instance.
     */
    private RoundedImageView imageView;
    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_banner,null);
        imageView= (RoundedImageView) view.findViewById(R.id.iv_banner_img);
        return view;
    }

    @Override
    public void UpdateUI(Context context, int position, AdImage data) {
        GlideDisplay.display(imageView,data.getImage());
    }
}
