/*
 * Renders one special-topic entry: a header image sized to the screen width, a title and
 * description, and a vertical nested list of its games. Binding fills the texts and builds a new
 * MultiTypeAdapter over the topic's GameBean list. It also makes the image open the game detail
 * screen for the topic's icon_app_id. The holder sizes the image and sets the nested layout
 * manager once, when it is created.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.SpecialListBean;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;
import com.liang530.utils.BaseAppUtil;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import java.util.List;

import me.drakeet.multitype.ItemViewProvider;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SpecialListProvider extends ItemViewProvider<SpecialListBean.DataBean.ListBeanX, SpecialListProvider.ViewHolder>{
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {


        return new ViewHolder(layoutInflater.inflate(R.layout.item_special_list, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull final SpecialListBean.DataBean.ListBeanX item) {
        // A null item skips all binding, including the click listener.
        if (item != null) {
            viewHolder.tvTitle.setText(item.getTitle());
            viewHolder.tvDesc.setText(item.getDescription());
            viewHolder.bindGames(item.getGame_list().getList());
            GlideDisplay.display(viewHolder.ivImg, item.getImage());
            viewHolder.ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The numeric icon_app_id is turned into a String for the start call.
                    GameDetailV5Activity.start(v.getContext(),item.getIcon_app_id()+"");
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img)
        RoundedImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // This call must follow ButterKnife.bind, which is what assigns ivImg.
            adjustImageHeight(ivImg);
            recyclerview.setLayoutManager(linearLayoutManager);


        }

        // Sets the view's height to 5/12 of the screen width
        private void adjustImageHeight(View view) {
            int width = BaseAppUtil.getScreenWidth(view.getContext());
            // For example, a 1200-pixel-wide screen gives about 500 pixels of height; the int cast
            // drops any fraction.
            int height = (int) (width * 0.41666666F);
            ViewGroup.LayoutParams lay = view.getLayoutParams();
            // If the view has no layout params yet, new ones are made with full parent width;
            // otherwise only the height changes and the other params are kept.
            if (lay == null) {
                lay = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, height);
            } else {
                lay.height = height;
            }

            view.setLayoutParams(lay);
        }

        /**
         * Each bind wraps the games in a new Items list and adapter, registering
         * GameItemViewProvider(false) for GameBean, so the nested list shows only the current
         * topic's games.
         */
        void bindGames(List<GameBean> gameList) {
           Items items = new Items();
            items.addAll(gameList);
            MultiTypeAdapter adapter = new MultiTypeAdapter(items);
            adapter.register(GameBean.class, new GameItemViewProvider(false));
            recyclerview.setAdapter(adapter);
        }
    }
}
