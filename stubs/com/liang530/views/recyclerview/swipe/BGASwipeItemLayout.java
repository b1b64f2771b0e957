// Small replacement for the outside library com.liang530, written for this build.
package com.liang530.views.recyclerview.swipe;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/** A swipe-to-reveal row. */
public class BGASwipeItemLayout extends ViewGroup {
    private final ViewDragHelper dragHelper;
    private View bottomView;
    private View topView;
    private int topLeft;
    private boolean open;

    public BGASwipeItemLayout(Context context) {
        this(context, null);
    }

    public BGASwipeItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGASwipeItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == topView && bottomView != null;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(-maxOffset(), Math.min(0, left));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return maxOffset();
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                topLeft = left;
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                boolean shouldOpen = xvel < 0 || (xvel == 0 && -topLeft > maxOffset() / 2);
                settle(shouldOpen);
            }
        });
    }

    private int maxOffset() {
        return bottomView == null ? 0 : bottomView.getMeasuredWidth();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindChildren();
    }

    private void bindChildren() {
        if (getChildCount() >= 2) {
            bottomView = getChildAt(0);
            topView = getChildAt(1);
        } else if (getChildCount() == 1) {
            bottomView = null;
            topView = getChildAt(0);
        }
    }

    public boolean isOpened() {
        return open;
    }

    public void open() {
        settle(true);
    }

    /** Slides the content back over the actions. */
    public void close() {
        settle(false);
    }

    /** Closes without animation. */
    public void closeWithoutAnim() {
        open = false;
        topLeft = 0;
        requestLayout();
    }

    private void settle(boolean toOpen) {
        open = toOpen;
        if (topView == null) {
            return;
        }
        int target = toOpen ? -maxOffset() : 0;
        if (dragHelper.smoothSlideViewTo(topView, target, topView.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            topLeft = target;
            requestLayout();
        }
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = dragHelper.shouldInterceptTouchEvent(ev);
        if (intercept && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        bindChildren();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (topView != null) {
            measureChild(topView, widthMeasureSpec, heightMeasureSpec);
            height = topView.getMeasuredHeight();
        }
        if (bottomView != null) {
            LayoutParams lp = bottomView.getLayoutParams();
            int childWidthSpec = lp != null && lp.width >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            bottomView.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED && topView != null) {
            width = topView.getMeasuredWidth();
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        if (bottomView != null) {
            bottomView.layout(width - bottomView.getMeasuredWidth(), 0, width, bottomView.getMeasuredHeight());
        }
        if (topView != null) {
            if (dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE) {
                topLeft = open ? -maxOffset() : 0;
            }
            topView.layout(topLeft, 0, topLeft + topView.getMeasuredWidth(), topView.getMeasuredHeight());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        dragHelper.abort();
    }
}
