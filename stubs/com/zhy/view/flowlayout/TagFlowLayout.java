// A small replacement of the outside library com.zhy.view.flowlayout, written for this build.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A {@link FlowLayout} whose children are the tag views made by a {@link TagAdapter}. */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter tagAdapter;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        adapter.attach(this);
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        if (tagAdapter == null) {
            return;
        }
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            View tagView = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            if (tagView.getLayoutParams() != null) {
                addView(tagView, tagView.getLayoutParams());
            } else {
                addView(tagView);
            }
        }
        requestLayout();
    }
}
