/*
 * Defers building a fragment's content until it is visible: onCreateView returns an empty
 * FrameLayout, and initLazy fills it through onCreateViewLazy on first display, or at once when
 * the arguments turn lazy loading off. Visibility needs both the user-visible hint and the
 * fragment not being hidden. Each time the fragment becomes shown, refreshView runs, and loadData
 * runs if it is resumed; onResume covers becoming resumed while already shown. onDestroyView
 * resets the built state, so a recreated view is built lazily again.
 */
package com.quasanex.app.huov7.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** Base of the app's fragments: a lazily built view. */
public class AutoLazyFragment extends Fragment {
    /**
     * Argument key; lazy loading is on when the key is absent or there are no arguments.
     */
    public static final String INTENT_BOOLEAN_LAZYLOAD = "intent_boolean_lazyLoad";

    protected Context mContext;
    protected String TAG = getClass().getSimpleName();

    private FrameLayout rootLayout;
    private View contentView;
    private LayoutInflater inflater;
    private Bundle savedState;
    /**
     * True between initLazy and onDestroyView; guards against building the content twice.
     */
    private boolean isInit = false;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        this.savedState = savedInstanceState;
        if (mContext == null) {
            mContext = getActivity();
        }
        rootLayout = new FrameLayout(inflater.getContext());
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Bundle args = getArguments();
        // Example: with no arguments, or with the key unset, lazy is true; passing false builds
        // the content at once, even while the fragment is off screen.
        boolean lazy = args == null || args.getBoolean(INTENT_BOOLEAN_LAZYLOAD, true);
        if (!lazy || isShownToUser()) {
            initLazy();
        }
        return rootLayout;
    }

    private boolean isShownToUser() {
        return getUserVisibleHint() && !isHidden();
    }

    private void initLazy() {
        // rootLayout is null before onCreateView and after onDestroyView, when there is nothing to
        // fill.
        if (isInit || rootLayout == null) {
            return;
        }
        isInit = true;
        onCreateViewLazy(savedState);
        refreshView();
        // A fragment shown before it resumes gets its loadData from onResume instead.
        if (isResumed()) {
            loadData();
        }
    }

    private void onShown() {
        if (!isInit) {
            initLazy();
            return;
        }
        refreshView();
        if (isResumed()) {
            loadData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Read before super changes it, so only a change from false to true counts as newly shown.
        boolean wasVisible = getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !wasVisible && rootLayout != null && !isHidden()) {
            onShown();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && rootLayout != null && getUserVisibleHint()) {
            onShown();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isInit && isShownToUser()) {
            loadData();
        }
    }

    /** Builds the view; subclasses call setContentView here. */
    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    /**
     * Runs after onCreateViewLazy and again each time the built fragment is shown again, for
     * subclasses that fill views from stored data.
     */
    protected void refreshView() {
    }

    /** Runs each time the built fragment is shown to the user. */
    protected void loadData() {
    }

    /** Called when a view built by onCreateViewLazy is destroyed. */
    protected void onDestroyViewLazy() {
    }

    /** Inflates the layout as this fragment's view and binds the ButterKnife fields. */
    protected void setContentView(int layoutRes) {
        // Falls back to the activity's inflater when onCreateView has not yet stored one.
        LayoutInflater li = inflater != null ? inflater : LayoutInflater.from(getActivity());
        setContentView(li.inflate(layoutRes, rootLayout, false));
    }

    protected void setContentView(View view) {
        // Releases the previous content's bindings before replacing it, so setContentView can be
        // called more than once.
        if (unbinder != null) {
            unbinder.unbind();
        }
        rootLayout.removeAllViews();
        contentView = view;
        rootLayout.addView(view);
        unbinder = ButterKnife.bind(this, view);
    }

    public View getContentView() {
        return contentView;
    }

    @Override
    public void onDestroyView() {
        if (isInit) {
            onDestroyViewLazy();
        }
        isInit = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        contentView = null;
        rootLayout = null;
        super.onDestroyView();
    }
}
