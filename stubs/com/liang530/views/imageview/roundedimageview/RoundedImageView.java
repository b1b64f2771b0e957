// Small replacement for the outside library com.liang530, written for this build.
package com.liang530.views.imageview.roundedimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView drawn clipped to rounded corners (6dp unless set with setCornerRadius). */
public class RoundedImageView extends ImageView {
    private float cornerRadius;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cornerRadius = 6 * context.getResources().getDisplayMetrics().density;
    }

    public void setCornerRadius(float radiusPx) {
        cornerRadius = radiusPx;
        invalidate();
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cornerRadius <= 0 || getWidth() == 0 || getHeight() == 0) {
            super.onDraw(canvas);
            return;
        }
        clipPath.reset();
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
