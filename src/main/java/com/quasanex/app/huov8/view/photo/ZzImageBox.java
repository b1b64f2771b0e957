/*
 * A RecyclerView that lays out picked picture paths in a four-column grid, with one extra add cell
 * after the last picture. The path list is the adapter's single source. addImage, removeImage and
 * removeAllImages change it and redraw the whole grid, and the adapter reads it to decide each
 * cell's kind and picture. Taps are reported through OnImageClickListener with the cell's current
 * position. A delete tap removes nothing by itself; the listener has to call removeImage.
 */
package com.quasanex.app.huov8.view.photo;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quasanex.app.huov7.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Grid of picked pictures (local file paths) with a delete mark on each and an "add" cell at the end. */
public class ZzImageBox extends RecyclerView {
    private static final int COLUMNS = 4;
    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_ADD = 1;

    private final List<String> images = new ArrayList<>();
    private OnImageClickListener onImageClickListener;
    private final ImageAdapter imageAdapter = new ImageAdapter();

    public ZzImageBox(Context context) {
        this(context, null);
    }

    public ZzImageBox(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZzImageBox(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new GridLayoutManager(context, COLUMNS));
        setNestedScrollingEnabled(false);
        setAdapter(imageAdapter);
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public void addImage(String path) {
        // A null path is ignored. Duplicates are kept, so the same file can appear twice.
        if (path == null) {
            return;
        }
        images.add(path);
        imageAdapter.notifyDataSetChanged();
    }

    public void removeImage(int position) {
        // Out-of-range positions, including the add cell's position, are ignored without error.
        if (position >= 0 && position < images.size()) {
            images.remove(position);
            imageAdapter.notifyDataSetChanged();
        }
    }

    public void removeAllImages() {
        images.clear();
        imageAdapter.notifyDataSetChanged();
    }

    /** The paths in the order shown. */
    public List<String> getAllImages() {
        // Returns a copy, so changes made by the caller do not reach the grid.
        return new ArrayList<>(images);
    }

    public interface OnImageClickListener {
        void onImageClick(int position, String path, ImageView imageView);

        void onDeleteClick(int position, String path);

        void onAddClick();
    }

    private class ImageAdapter extends RecyclerView.Adapter<ImageHolder> {

        @Override
        public int getItemViewType(int position) {
            // Positions 0 to size-1 are pictures and position size is the add cell. With 2
            // pictures, positions 0 and 1 show them and position 2 shows the add icon.
            return position < images.size() ? TYPE_IMAGE : TYPE_ADD;
        }

        @Override
        public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Both kinds of cell use the same layout, so a recycled holder may come from either
            // kind. Each bind therefore sets the delete mark's visibility again.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zz_image_box, parent, false);
            return new ImageHolder(view);
        }

        @Override
        public void onBindViewHolder(final ImageHolder holder, int position) {
            if (getItemViewType(position) == TYPE_ADD) {
                holder.ivDelete.setVisibility(View.GONE);
                holder.ivPic.setImageResource(R.mipmap.ic_add_image);
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onImageClickListener != null) {
                            onImageClickListener.onAddClick();
                        }
                    }
                });
                return;
            }
            final String path = images.get(position);
            holder.ivDelete.setVisibility(View.VISIBLE);
            // Glide loads the picture from its file path and shows the placeholder until the load
            // completes.
            Glide.with(getContext()).load(new File(path)).placeholder(R.mipmap.icon_load).into(holder.ivPic);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time rather than taken from the bind, because
                    // removals shift the later pictures. A holder that is being removed gives -1,
                    // and the range check ignores it.
                    int index = holder.getAdapterPosition();
                    if (onImageClickListener != null && index >= 0 && index < images.size()) {
                        onImageClickListener.onImageClick(index, images.get(index), holder.ivPic);
                    }
                }
            });
            holder.ivDelete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = holder.getAdapterPosition();
                    if (onImageClickListener != null && index >= 0 && index < images.size()) {
                        onImageClickListener.onDeleteClick(index, images.get(index));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The pictures plus the "add" cell.
            return images.size() + 1;
        }
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        ImageView ivDelete;

        ImageHolder(View itemView) {
            super(itemView);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
            ivDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }
}
