/*
 * A multi-select row of category tabs that folds when there are more than eight classifies.
 * Collapsed, it shows seven tabs plus a "更多..." tab; expanded, it shows every tab plus a trailing
 * "收起" tab, and both toggle the expanded flag and redraw. Checked state is kept per position in
 * checkedStates. Tapping an unchecked tab marks it and appends its name and id to the set and list
 * passed to the constructor, which are changed in place. Both collections are then reported to the
 * listener.
 */
package com.quasanex.app.huov7.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameClassifyListModel;

import java.util.List;
import java.util.Set;

public class GameTypeTabAdapter extends RecyclerView.Adapter {

    /**
     * View types: a normal classify tab, the "more" tab shown while collapsed and the "collapse"
     * tab shown while expanded.
     */
    private final int typeItem = 0;
    private final int typeMore = 1;
    private final int typeCollapse = 2;
    private List<GameClassifyListModel.GameClassify> classifies;
    private OnItemSelectedListener listener;
    private Set<String> selectedNames;
    private List<String> selectedIds;
    // Checked states of items, kept by position
    private SparseArray<Boolean> checkedStates = new SparseArray<>();
    private int selectedIndex = 0;
    /**
     * Toggled only by the more and collapse tabs; getItemViewType and getItemCount both read it,
     * so any change must be followed by a full refresh.
     */
    private boolean expanded = false;

    public GameTypeTabAdapter(List<GameClassifyListModel.GameClassify> classifies, Set<String> selectedNames,List<String> selectedIds,
                              OnItemSelectedListener listener) {
        this.classifies = classifies;
        this.listener = listener;
        this.selectedNames = selectedNames;
        this.selectedIds = selectedIds;
        // Positions 0 to 5 start checked, so the first six tabs draw purple on first show; this
        // loop sets only the flags and does not touch selectedNames or selectedIds.
        for (int i = 0; i < 6; i++) {
            checkedStates.put(i, true);
        }
    }

    public interface OnItemSelectedListener {
        void onItemsSelected(Set<String> names,List<String> ids);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = typeItem;
        // With eight or fewer classifies there is no folding, and every position is a normal tab.
        if (classifies != null && classifies.size() > 8) {
            if (expanded) {
                // Expanded, positions 0 to size-1 are tabs and position size, the extra row from
                // getItemCount, is the collapse tab; with 12 classifies, row 12 is collapse.
                if (position >= classifies.size()) {
                    viewType = typeCollapse;
                }
            } else {
                // Collapsed, getItemCount returns 8, so rows 0 to 6 are tabs and row 7 is "more";
                // the eighth classify onward stays hidden until expanded.
                if (position == 7) {
                    viewType = typeMore;
                }
            }
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classify_tab, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (getItemViewType(position) == typeItem) {
            viewHolder.tabText.setText(classifies.get(position).getTypename());
                Log.e("abner", "position:"+position+" "+checkedStates.get(position));
                // A position never put in the array returns null and is drawn as unchecked.
                if (checkedStates.get(position) != null && checkedStates.get(position)) {
                    viewHolder.tabText.setTextColor(Color.parseColor("#878FFD"));
                    viewHolder.tabText.setBackgroundResource(R.drawable.shape_round_stroke_10_purple);
                } else {
                    viewHolder.tabText.setTextColor(viewHolder.tabText.getResources().getColor(R.color.home_text_sub));
                    viewHolder.tabText.setBackgroundResource(R.drawable.shape_round_stroke_10_gray);
                }
            // Set item click listener
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Mark the item as checked and record its name and id
                    if (checkedStates.get(position) == null || !checkedStates.get(position)) {
                        checkedStates.put(position, true);
                        selectedNames.add(classifies.get(position).getTypename());
                        selectedIds.add(classifies.get(position).getTypeid());
                    }
                    // Redraws every row so the new purple state shows.
                    notifyDataSetChanged(); // Notify adapter of data change
                    // The listener is called even when the tap changed nothing.
                    listener.onItemsSelected(selectedNames, selectedIds); // Notify listener with selected names and ids
                }
            });
        } else if (getItemViewType(position) == typeMore) {
            viewHolder.tabText.setText("更多...");
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Expand the list to show all items
                    expanded = true;
                    // Expanding changes the count from 8 to size+1 and turns row 7 back into a
                    // normal tab, so the whole data set must be refreshed.
                    notifyDataSetChanged(); // Notify adapter of data change
                }
            });
        } else if (getItemViewType(position) == typeCollapse) {
            viewHolder.tabText.setText("收起");
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Collapse the list again
                    expanded = false;
                    // Collapsing shrinks the count back to 8 and restores the "more" tab at row 7.
                    notifyDataSetChanged(); // Notify adapter of data change
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Item count depends on the expanded state
        return classifies == null ? 0 : classifies.size() <= 8 ? classifies.size() : expanded ? classifies.size() + 1 : 8;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tabText;

        public ViewHolder(View convertView) {
            super(convertView);
            // Relies on the item_classify_tab root being a TextView.
            tabText = (TextView) convertView;
        }
    }
}
