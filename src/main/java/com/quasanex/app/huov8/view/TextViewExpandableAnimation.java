/*
 * A vertical layout of a content text and a toggle label. setText shows new text cut to
 * COLLAPSED_LINES lines, and shows the toggle only when the text needs more. Each tap on the
 * toggle flips the state and animates the content's height between the folded and full sizes over
 * DURATION milliseconds. The expanded flag is the only state the two paths share, and setText
 * always resets it to folded.
 */
package com.quasanex.app.huov8.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.app.huov7.R;

/** A text folded to a few lines with a "展开" toggle. */
public class TextViewExpandableAnimation extends LinearLayout {

    private static final int COLLAPSED_LINES = 3;
    private static final long DURATION = 200;

    private TextView tvContent;
    private TextView tvToggle;
    private boolean expanded = false;

    public TextViewExpandableAnimation(Context context) {
        this(context, null);
    }

    public TextViewExpandableAnimation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextViewExpandableAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_text_expandable, this, true);
        tvContent = (TextView) findViewById(R.id.tv_expand_content);
        tvToggle = (TextView) findViewById(R.id.tv_expand_toggle);
        tvToggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    /** Shows the text folded. */
    public void setText(CharSequence text) {
        expanded = false;
        tvContent.setText(text == null ? "" : text);
        tvContent.setMaxLines(COLLAPSED_LINES);
        // Clears any fixed height left on the content, so the new text sizes itself.
        tvContent.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        tvContent.requestLayout();
        tvToggle.setText("展开");
        // The line count is known only after layout.
        tvContent.post(new Runnable() {
            @Override
            public void run() {
                tvToggle.setVisibility(tvContent.getLineCount() > COLLAPSED_LINES ? VISIBLE : GONE);
            }
        });
    }

    private void toggle() {
        // The height on screen before the change is where the animation starts; for example, three
        // 20 px lines give 60.
        final int startHeight = tvContent.getHeight();
        expanded = !expanded;
        tvContent.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        tvToggle.setText(expanded ? "收起" : "展开");
        // Measuring at the current width with no height limit gives the height the text needs
        // under its new max lines. For example, expanding to 200 px animates 60 to 200, and
        // folding again animates 200 back to 60.
        int widthSpec = MeasureSpec.makeMeasureSpec(tvContent.getWidth(), MeasureSpec.EXACTLY);
        tvContent.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        final int endHeight = tvContent.getMeasuredHeight();
        ValueAnimator animator = ValueAnimator.ofInt(startHeight, endHeight);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame pins the content to the animated height and requests layout, so the
                // parent follows it.
                tvContent.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                // At the end the text goes back to wrapping its content.
                if (animation.getAnimatedFraction() >= 1f) {
                    tvContent.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                tvContent.requestLayout();
            }
        });
        animator.start();
    }
}
