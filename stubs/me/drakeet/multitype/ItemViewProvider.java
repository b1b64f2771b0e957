// A small replacement of the outside library me.drakeet.multitype (2.x), written for this build.
package me.drakeet.multitype;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/** Makes and binds the view holder of one item class inside a {@link MultiTypeAdapter}. */
public abstract class ItemViewProvider<T, VH extends RecyclerView.ViewHolder> {

    /* set by MultiTypeAdapter.register */
    MultiTypeAdapter adapter;

    @NonNull
    protected abstract VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    protected abstract void onBindViewHolder(@NonNull VH holder, @NonNull T item);

    /** The adapter this provider is registered in (null before registration). */
    public final MultiTypeAdapter getAdapter() {
        return adapter;
    }

    /** The adapter position of the holder. */
    public final int getPosition(@NonNull RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }
}
