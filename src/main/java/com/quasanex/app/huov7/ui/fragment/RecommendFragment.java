/*
 * Sets up a pull-to-refresh list: once the view is lazily built, the refresh frame is wrapped in
 * an UltraRefreshLayout that takes the RecommandAdapter and reports page requests back to this
 * fragment through getPageData.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.RecommandAdapter;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.UltraRefreshLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class RecommendFragment extends AutoLazyFragment implements AdvRefreshListener {

    @BindView(R.id.ptrRefresh)
    PtrClassicFrameLayout ptrRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    RecommandAdapter adapter;
    BaseRefreshLayout refreshLayout;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_rec);
        initView();
    }

    private void initView() {
        // The wrapper is made first because the adapter and listener are handed to it, not to the
        // RecyclerView directly.
        refreshLayout = new UltraRefreshLayout<>(ptrRefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        adapter = new RecommandAdapter();
        refreshLayout.setAdapter(adapter);
        refreshLayout.setAdvRefreshListener(this);
    }

    @Override
    public void getPageData(int page) {

    }
}
