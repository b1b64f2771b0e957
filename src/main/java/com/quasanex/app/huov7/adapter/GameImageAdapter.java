/*
 * Shows a list of image urls in a RecyclerView, one item_game_image row per url:
 * onCreateViewHolder inflates the row and keeps its ImageView in a ViewHolder, and
 * onBindViewHolder passes that view and the url at the row's position to GlideDisplay.display.
 */
package com.quasanex.app.huov7.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quasanex.app.huov7.R;
import com.liang530.utils.GlideDisplay;

import java.util.List;

/** The horizontal strip of a game's screenshots. */
public class GameImageAdapter extends RecyclerView.Adapter<GameImageAdapter.ViewHolder> {

    /**
     * The constructor keeps the caller's list itself, not a copy; a null list gives zero rows
     * through getItemCount.
     */
    private List<String> imageUrls;

    public GameImageAdapter(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideDisplay.display(holder.ivGameImage, imageUrls.get(position), R.mipmap.icon_load);
    }

    @Override
    public int getItemCount() {
        return imageUrls == null ? 0 : imageUrls.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivGameImage;

        ViewHolder(View itemView) {
            super(itemView);
            ivGameImage = (ImageView) itemView.findViewById(R.id.iv_game_image);
        }
    }
}
