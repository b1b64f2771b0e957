// Small replacement for the outside library com.liang530, written for this build.
package com.liang530.views.convenientbanner.listener;

/** A tap on a banner page; position indexes the list given to setPages. */
public interface OnItemClickListener {
    void onItemClick(int position);
}
