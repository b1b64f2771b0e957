/*
 * A single-choice row of category tabs: each item shows one classify's type name, and the tab at
 * selectedPosition is drawn purple while the others are gray. Tapping a tab stores its position as
 * the selection, redraws every row, then hands that classify's type id to the listener. The list
 * comes from setClassifies, and getItemCount reports no rows while it is null.
 */
package com.quasanex.app.huov7.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameClassifyListModel;

import java.util.List;

public class GameSelectTabAdapter extends RecyclerView.Adapter {

    private List<GameClassifyListModel.GameClassify> classifies;
    private OnItemSelectedListener listener;
    private final int initialSelection = 0;
    /**
     * Selection starts at position 0, so the first tab is highlighted before any tap.
     */
    private int selectedPosition = initialSelection;

    public interface OnItemSelectedListener {
        void onItemSelected(String typeId);
    }

    public GameSelectTabAdapter(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setClassifies(List<GameClassifyListModel.GameClassify> classifies) {
        this.classifies = classifies;
    }

    private boolean enabled = false;

    @Override
    public int getItemViewType(int position) {
        // Every position uses the one view type 0, so the branch in onBindViewHolder always runs.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root is used as the tab itself; ViewHolder casts it to a TextView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classify_tab, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            viewHolder.tabText.setText(classifies.get(position).getTypename());
            // Only the row equal to selectedPosition matches, so at most one tab is purple at a
            // time.
            if (position == selectedPosition) {
                viewHolder.tabText.setTextColor(Color.parseColor("#878FFD"));
                viewHolder.tabText.setBackgroundResource(R.drawable.shape_round_stroke_10_purple);
            } else {
                viewHolder.tabText.setTextColor(Color.parseColor("#999999"));
                viewHolder.tabText.setBackgroundResource(R.drawable.shape_round_stroke_10_gray);
            }
            // Set item click listener
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Handle item selection
                    selectedPosition = position;
                    // Rebinding all rows is what returns the previously selected tab to gray;
                    // refreshing only the tapped row would leave two purple tabs.
                    notifyDataSetChanged(); // Notify adapter of data change
                    // The listener receives the type id of the classify at the position captured
                    // when this row was bound, not the position itself.
                    listener.onItemSelected(classifies.get(position).getTypeid()); // Notify listener with selected type id
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound before setClassifies is called.
        return classifies == null ? 0 : classifies.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tabText;

        public ViewHolder(View convertView) {
            super(convertView);
            // Relies on the item_classify_tab root being a TextView; any other root fails this
            // cast.
            tabText = (TextView) convertView;
        }
    }
}
