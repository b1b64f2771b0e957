package com.quasanex.app.huov7.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.quasanex.app.huov7.R;

/** Covers a page while its data loads: a loading state, or a failure state that retries on tap. */
public class LoadStatusView extends FrameLayout {

    public interface OnLoadRefreshListener {
        void onLoadRefresh();
    }

    private View llLoading;
    private View llFail;
    private OnLoadRefreshListener onLoadRefreshListener;

    public LoadStatusView(Context context) {
        this(context, null);
    }

    public LoadStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_load_status, this, true);
        llLoading = findViewById(R.id.ll_load_loading);
        llFail = findViewById(R.id.ll_load_fail);
        // The cover swallows touches so the page under it cannot be used while it is shown.
        setClickable(true);
        llFail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry shows the loading state at once; the listener then reloads.
                showLoading();
                // The listener is optional; without one, a retry only shows the loading state.
                if (onLoadRefreshListener != null) {
                    onLoadRefreshListener.onLoadRefresh();
                }
            }
        });
    }

    public void setOnLoadRefreshListener(OnLoadRefreshListener onLoadRefreshListener) {
        this.onLoadRefreshListener = onLoadRefreshListener;
    }

    public void showLoading() {
        // Each state sets the cover's own visibility too, so showLoading after showSuccess brings
        // the cover back.
        setVisibility(VISIBLE);
        llLoading.setVisibility(VISIBLE);
        llFail.setVisibility(GONE);
    }

    public void showFail() {
        setVisibility(VISIBLE);
        llLoading.setVisibility(GONE);
        llFail.setVisibility(VISIBLE);
    }

    public void showSuccess() {
        // The inner views keep their last state until showLoading or showFail sets them again.
        setVisibility(GONE);
    }
}
