/*
 * A focusable popup that spans the full width, is sized to its content, and shows game
 * classification tabs in a four-column grid. Callers pass the tabs through setClassifyList, which
 * hands them to the adapter. Tapping a tab sends its type id to the registered
 * OnSelectItemListener. setOnSelectItemListener must be called before any tab is tapped, because
 * the adapter callback uses the listener directly.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.GameSelectTabAdapter;
import com.quasanex.app.huov7.model.GameClassifyListModel;

import java.util.ArrayList;
import java.util.List;

public class GameSelectPopupWindow extends PopupWindow {

    private List<GameClassifyListModel.GameClassify> classifyList = new ArrayList<>();
    private RecyclerView classifyRecyclerView;
    private GameSelectTabAdapter tabAdapter;
    private OnSelectItemListener listener;

    public GameSelectPopupWindow(Context context) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // Setting a background drawable lets outside taps dismiss the popup, and the transparent
        // color leaves the layout's own look unchanged.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The view is inflated with no parent, so the popup's size comes from setWidth and
        // setHeight.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_game_select, null, false);
        setContentView(view);
        classifyRecyclerView = (RecyclerView) view.findViewById(R.id.tab_classify_recy);
        // Four tabs fit in each row; for example, ten classifications fill three rows, and the
        // last row holds two.
        classifyRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        // Choosing a tab forwards its type id and then closes the popup.
        tabAdapter = new GameSelectTabAdapter(new GameSelectTabAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(String typeId) {
                listener.onItemSelected(typeId);
                dismiss();
            }
            });
        classifyRecyclerView.setAdapter(tabAdapter);
    }
    public void setOnSelectItemListener(OnSelectItemListener listener) {
        this.listener = listener;
    }

    public void setClassifyList(List<GameClassifyListModel.GameClassify> classifyList) {
        this.classifyList = classifyList;
        // The adapter receives the same list reference that the field stores.
        tabAdapter.setClassifies(classifyList);
    }

    public interface OnSelectItemListener {
        void onItemSelected(String typeId);
    }
}
