// Small replacement for the outside library com.liang530, written for this build.
package com.liang530.application;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

/** Base screen: keeps the context, the activity and a log tag for subclasses. */
public class BaseActivity extends AppCompatActivity {
    public Context mContext;
    public Activity mActivity;
    public String TAG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContext = this;
        mActivity = this;
        TAG = getClass().getSimpleName();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initStatusBar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initStatusBar();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initStatusBar();
    }

    /** Status-bar hook, called after the content view is set. Does nothing by default. */
    protected void initStatusBar() {
    }
}
