// A small replacement of the outside library me.drakeet.multitype (2.x), written for this build.
package me.drakeet.multitype;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** A RecyclerView adapter over a list of mixed items. */
public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<?> items;
    private final List<Class<?>> classes = new ArrayList<>();
    private final List<ItemViewProvider> providers = new ArrayList<>();
    private LayoutInflater inflater;

    public MultiTypeAdapter(@NonNull List<?> items) {
        this.items = items;
    }

    /** Registers (or replaces) the provider of an item class. */
    public void register(@NonNull Class<?> clazz, @NonNull ItemViewProvider provider) {
        int index = classes.indexOf(clazz);
        if (index >= 0) {
            providers.set(index, provider);
        } else {
            classes.add(clazz);
            providers.add(provider);
        }
        provider.adapter = this;
    }

    /** Takes over every provider of {@link GlobalMultiTypePool} that this adapter has not registered itself. */
    public void applyGlobalMultiTypePool() {
        List<Class<?>> globalClasses = GlobalMultiTypePool.getContents();
        List<ItemViewProvider> globalProviders = GlobalMultiTypePool.getProviders();
        for (int i = 0; i < globalClasses.size(); i++) {
            if (!classes.contains(globalClasses.get(i))) {
                register(globalClasses.get(i), globalProviders.get(i));
            }
        }
    }

    @NonNull
    public List<?> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        return indexOf(item.getClass());
    }

    private int indexOf(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            int index = classes.indexOf(c);
            if (index >= 0) {
                return index;
            }
        }
        throw new IllegalStateException("No ItemViewProvider registered for " + clazz.getName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return providers.get(viewType).onCreateViewHolder(inflater, parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        providers.get(holder.getItemViewType()).onBindViewHolder(holder, item);
    }
}
