/*
 * Shows a fixed list of blank GameBean rows with no network request: 20 rows when the showRank
 * argument is true, otherwise 3. newInstance stores the flags as arguments, and lazy view creation
 * inflates the layout and calls setupList to fill the list and attach the adapter.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.provider.GameItemViewProvider;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.hlrefresh.AdvRefreshListener;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 公测
 */
public class TestGameListFragment extends AutoLazyFragment implements AdvRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private boolean requestTopSplit = false;

    private boolean showRank = false;

    private Items items = new Items();

    public static TestGameListFragment newInstance(boolean requestTopSplit, boolean showRank){
        TestGameListFragment fragment=new TestGameListFragment();
        Bundle bundle=new Bundle();
        bundle.putBoolean("requestTopSplit", requestTopSplit);
        bundle.putBoolean("showRank", showRank);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.test_fragment_game_list);
        setupList();
    }

    private void setupList() {
        Bundle bundle=getArguments();
        // The rows are added to items before the adapter is attached to the RecyclerView, so they
        // show on the first layout without any change notification.
        final MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(GameBean.class, new GameItemViewProvider());
        // getArguments() is read without a null check, so this fragment expects to be built
        // through newInstance.
        if (bundle.getBoolean("showRank")) {
            for(int i=0;i<20;i++){
                items.add(new GameBean());
            }
        }else {
            for(int i=0;i<3;i++){
                items.add(new GameBean());
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void getPageData(final int page) {

    }

    @OnClick({  })
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }


}
