// Small replacement for the outside library com.liang530, written for this build.
package com.liang530.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import java.io.File;

/** Shows an image from a url (or a local path) in an ImageView through Glide. */
public class GlideDisplay {
    public static void display(ImageView imageView, String url) {
        display(imageView, url, 0);
    }

    /** placeholderRes (0 = none) shows while loading and when the load fails or url is null. */
    public static void display(ImageView imageView, String url, int placeholderRes) {
        if (imageView == null) {
            return;
        }
        Context context = imageView.getContext();
        Activity activity = findActivity(context);
        if (activity != null && activity.isFinishing()) {
            return;
        }
        DrawableRequestBuilder<?> request;
        if (url != null && url.startsWith("/") && new File(url).exists()) {
            request = Glide.with(context).load(new File(url));
        } else {
            request = Glide.with(context).load(url);
        }
        if (placeholderRes != 0) {
            request = request.placeholder(placeholderRes).error(placeholderRes);
        }
        request.into(imageView);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
