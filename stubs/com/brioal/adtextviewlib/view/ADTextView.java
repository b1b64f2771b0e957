// A small replacement of the outside library com.brioal.adtextviewlib, written for this build.
package com.brioal.adtextviewlib.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.brioal.adtextviewlib.entity.AdEntity;

import java.util.ArrayList;
import java.util.List;

/** A one-line ad strip: shows one {@link AdEntity} at a time. */
public class ADTextView extends TextView {

    public interface OnItemClickListener {
        void onClick(String url);
    }

    private static final int FRONT_COLOR = Color.RED;

    private final List<AdEntity> texts = new ArrayList<>();
    private int interval = 3000;
    private int index;
    private boolean attached;
    private OnItemClickListener onItemClickListener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!texts.isEmpty()) {
                index = (index + 1) % texts.size();
                show();
            }
            schedule();
        }
    };

    public ADTextView(Context context) {
        this(context, null);
    }

    public ADTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ADTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setGravity(Gravity.CENTER_VERTICAL);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null && !texts.isEmpty()) {
                    onItemClickListener.onClick(texts.get(index).getUrl());
                }
            }
        });
    }

    /** Milliseconds each entry stays. */
    public void setInterval(int interval) {
        this.interval = interval;
        schedule();
    }

    /** Replaces the entries (copied) and shows the first. */
    public void setTexts(List<AdEntity> texts) {
        this.texts.clear();
        if (texts != null) {
            this.texts.addAll(texts);
        }
        index = 0;
        show();
        schedule();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void show() {
        if (texts.isEmpty()) {
            setText("");
            return;
        }
        AdEntity entity = texts.get(index);
        String front = entity.getFront() == null ? "" : entity.getFront();
        String back = entity.getBack() == null ? "" : entity.getBack();
        SpannableString text = new SpannableString(front + back);
        text.setSpan(new ForegroundColorSpan(FRONT_COLOR), 0, front.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }

    private void schedule() {
        removeCallbacks(next);
        if (attached && texts.size() > 1 && interval > 0) {
            postDelayed(next, interval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
