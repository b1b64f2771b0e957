package com.quasanex.app.huov8.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/** Drawables made in code for tags and labels. */
public class ImageUtil {

    /** A rounded rectangle filled with the colour. */
    public static GradientDrawable createRoundDrawable(float radius, String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, such as
        // one missing the leading "#".
        drawable.setColor(Color.parseColor(color));
        return drawable;
    }

    /** A rounded rectangle with a 1px outline of the colour and a clear inside. */
    public static GradientDrawable createRoundStrokeDrawable(float radius, String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        drawable.setColor(Color.TRANSPARENT);
        // The stroke is 1 pixel, not 1 dp, so on dense screens the outline is thinner.
        drawable.setStroke(1, Color.parseColor(color));
        return drawable;
    }
}
