// Small replacement for the outside library com.liang530, written for this build.
package com.liang530.views.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/** One banner page: createView builds its view once, UpdateUI fills it with the page's data. */
public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
