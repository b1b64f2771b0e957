/*
 * Base activity that moves the title bar below the status bar, tints the status bar, and hooks
 * swipe-back into the lifecycle. setContentView caches the title view that setTitleVisible later
 * toggles. The SwipeBackHelper calls follow onCreate, onPostCreate and onDestroy in turn.
 */
package com.quasanex.app.huov7.base;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.app.huov7.R;
import com.jaeger.library.StatusBarUtil;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.liang530.application.BaseActivity;

import me.jessyan.autosize.utils.ScreenUtils;

/**
 * 所有activity基类
 */

public class ImmerseActivity extends BaseActivity {
    View titleView;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The lookup runs after the layout is inflated, so a layout without this id leaves
        // titleView null.
        titleView = findViewById(R.id.huo_sdk_rl_title);
        // This sets the top margin to the status bar height so the title is not drawn under it. It
        // also resets the left, right and bottom margins to zero, and applies only when the params
        // support margins.
        if(titleView != null&& titleView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams){
            ((ViewGroup.MarginLayoutParams)titleView.getLayoutParams()).setMargins(0,ScreenUtils.getStatusBarHeight(),0,0);
            titleView.requestLayout();
        }
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setColor(mActivity, getResources().getColor(R.color.bg_statusbar), 0);
        StatusBarUtil.setDarkMode(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SwipeBackHelper.onCreate(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        SwipeBackHelper.onPostCreate(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SwipeBackHelper.onDestroy(this);
    }

    public void setTitleVisible(boolean visible){
        if(titleView == null){
            // Calling this before setContentView, or with a layout that lacks the title, only logs
            // an error.
            Log.e(TAG,"没有设置titleView");
        }else{
            if(visible)
            {
                titleView.setVisibility(View.VISIBLE);
            }
            else
            {
                // GONE rather than INVISIBLE, so the title's space collapses too.
                titleView.setVisibility(View.GONE);
            }
        }
    }
}
