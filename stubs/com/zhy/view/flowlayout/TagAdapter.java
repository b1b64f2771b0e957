// A small replacement of the outside library com.zhy.view.flowlayout, written for this build.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/** Makes the tag views of a {@link TagFlowLayout}. */
public abstract class TagAdapter<T> {

    private List<T> datas;
    private TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }

    /** Rebuilds the tag views from the current list. */
    public void notifyDataChanged() {
        if (layout != null) {
            layout.changeAdapter();
        }
    }
}
