/*
 * Shows a game hall screen: a tab strip and pager of game list pages, one per game type, plus a
 * four-column grid for choosing which types become tabs. A network reply fills classifies,
 * typeNames, typeIds, tabTitles and fragments together. The pager adapter and tab strip read the
 * shared fragments list and tabTitles array, so both are refreshed after each change. The rank and
 * new buttons switch the order used for pages built afterwards and post a sticky
 * GameTypeSelectEvent, and a sticky SwitchFragmentEvent can pick the tab. The sticky type
 * selection and the event-bus registration are cleared when the view is destroyed.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.GameTypeTabAdapter;
import com.quasanex.app.huov7.adapter.VpAdapter;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameClassifyListModel;
import com.quasanex.app.huov7.model.GameTypeSelectEvent;
import com.quasanex.app.huov7.model.SwitchFragmentEvent;
import com.quasanex.app.huov7.ui.CommentFragmentActivity;
import com.quasanex.app.huov7.ui.MainActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.views.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameRankFragment extends AutoLazyFragment {

    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.vp_main_game)
    SViewPager vpMainGame;
    @BindView(R.id.tab_classify_recy)
    RecyclerView tabClassifyRecy;
    @BindView(R.id.ll_rank)
    LinearLayout llRank;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;

    /**
     * Pages shown by the pager; the same list object is handed to VpAdapter, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Titles shared with VpAdapter by reference and written by index, one slot per shown tab.
     */
    private String[] tabTitles = new String[100];
    /**
     * Tab to select; initView reads it from the arguments and selectPosition updates it.
     */
    private int position = 0;
    private VpAdapter viewPagerAdapter;
    private boolean isMVip = false;
    private List<GameClassifyListModel.GameClassify> classifies = new ArrayList<>();
    /**
     * Cap on how many of the loaded types become tabs and pages.
     */
    private int maxTabCount = 6;
    private GameTypeTabAdapter tabAdapter;
    /**
     * Selected type names in insertion order, passed to GameTypeTabAdapter; a repeated name is
     * stored once. typeIds keeps the matching ids at the same positions.
     */
    private Set<String> typeNames = new LinkedHashSet<>();
    private List<String> typeIds = new LinkedList<>();
    /**
     * When true, pages are built with ORDER_NEW instead of ORDER_RANK.
     */
    private boolean isNewSelected = false;

    /**
     * Puts the flag and the starting tab into the arguments bundle, so they survive fragment
     * re-creation; initView reads them back with defaults false and 0.
     */
    public static GameRankFragment newInstance(boolean isMVip, int position) {
        GameRankFragment fragment = new GameRankFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMVip", isMVip);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_game_rank);
        initView();
        selectPosition(position);

    }

    private void initView() {
        tvTitleName.setText("游戏大厅");
        Bundle bundle = getArguments();
        if (bundle != null) {
            isMVip = bundle.getBoolean("isMVip", false);
            position = bundle.getInt("position", 0);
        }
        // The reply callback uses viewPagerAdapter and the recycler's adapter, which are only set
        // further down in this method.
        loadGameTypes();

        tabClassifyRecy.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The grid adapter shares classifies, typeNames and typeIds; when the user confirms a
        // choice it calls back with the chosen names and ids, and the pages are rebuilt from them.
        tabAdapter = new GameTypeTabAdapter(classifies,
                typeNames, typeIds,
                new GameTypeTabAdapter.OnItemSelectedListener() {
                    @Override
                    public void onItemsSelected(Set<String> typenames,
                                  List<String> typeids) {
                        // 将数据显示出来
                        fragments.clear();
                        int i = 0;
                        // Each chosen name becomes tab i: its title slot is overwritten only if it
                        // differs, and a new GameListFragment is built for the id at the same
                        // index with the current rank or new order. Choosing two types fills slots
                        // 0 and 1 and adds two pages.
                        for (String typeName : typenames) {
                            if (tabTitles[i] == null || !tabTitles[i].equals(typeName)) {
                                Log.e("abner", "set:" + typeName);
                                tabTitles[i] = typeName;
                            }
                            fragments.add(GameListFragment.newInstance(false, false, 0, isNewSelected ? GameListFragment.ORDER_NEW : GameListFragment.ORDER_RANK, 2, 0, 0, typeIds.get(i)));
                            i++;
                        }
                        // Both are refreshed because the tab strip builds its tabs from the
                        // pager's adapter.
                        viewPagerAdapter.notifyDataSetChanged();
                        tablayout.notifyDataSetChanged();
                        vpMainGame.setCurrentItem(classifies.size());
                        // Flips the grid's visibility, so an open picker is closed after the
                        // choice.
                        toggleClassifyList();
                    }
                });
        // In VIP mode the grid starts with index 1 selected, and a sticky type event with id -1 is
        // posted for any later subscriber.
        tabAdapter.setSelectedIndex(isMVip ? 1 : 0);
        if (isMVip) {
            EventBus.getDefault().postSticky(new GameTypeSelectEvent("-1"));
        }
        tabClassifyRecy.setAdapter(tabAdapter);

        // VpAdapter gets the same fragments list and tabTitles array, so later edits to them show
        // after notifyDataSetChanged.
        viewPagerAdapter = new VpAdapter(getChildFragmentManager(), fragments, tabTitles);
        vpMainGame.setAdapter(viewPagerAdapter);
        vpMainGame.setCanScroll(true);
        tablayout.setViewPager(vpMainGame);

        // A sticky switch event that is already posted is applied here through the same handler.
        SwitchFragmentEvent switchFragmentEvent = EventBus.getDefault().getStickyEvent(SwitchFragmentEvent.class);
        if (switchFragmentEvent != null) {
            onSwitchFragmentEvent(switchFragmentEvent);
        }
        vpMainGame.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted tab in step when the page changes by swiping or
                // setCurrentItem.
                tablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Requests the game types and, on a non-empty reply, rebuilds every shared collection: a
     * leading 全部游戏 entry, then the server's types, of which at most maxTabCount become tabs and
     * pages.
     */
    private void loadGameTypes() {
        HttpParams params = AppApi.getCommonHttpParams("game/gametype");
        NetRequest.request(this)
                .setParams(params)
                .setShowDialog(false)
                .send(AppApi.getUrl("game/gametype"),
                        new HttpJsonCallBackDialog<GameClassifyListModel>() {
                            @Override
                            public void onDataSuccess(GameClassifyListModel data) {
                                // Only a reply whose count is above zero changes the state;
                                // otherwise the previous tabs stay.
                                if (data != null && data.getData().getCount() > 0) {
                                    // A rebuilt view loads the types again, so the earlier
                                    // entries are cleared first.
                                    classifies.clear();
                                    typeNames.clear();
                                    typeIds.clear();
                                    fragments.clear();
                                    List<GameClassifyListModel.GameClassify> list = new ArrayList<>();
                                    for (GameClassifyListModel.GameClassify gameClassify : data.getData().getList()) {
                                        list.add(gameClassify);
                                    }
                                    // The all-games entry is added only when the server list has
                                    // items, so classifies is either empty or one longer than
                                    // list.
                                    if (list.size() > 0) {
                                        classifies.add(new GameClassifyListModel.GameClassify("全部游戏"));
                                    }
                                    classifies.addAll(list);

                                    // Keeps every page alive offscreen; the limit counts the
                                    // all-games entry too.
                                    vpMainGame.setOffscreenPageLimit(classifies.size());
                                    // Example: 8 server types give 9 classifies; with maxTabCount
                                    // 6, tabs 0 to 5 are all-games plus the first five types.
                                    for (int i = 0; i < classifies.size() && i < maxTabCount; i++) {
                                        tabTitles[i] = classifies.get(i).getTypename();
                                        typeNames.add(classifies.get(i).getTypename());
                                        typeIds.add(classifies.get(i).getTypeid());
                                        fragments.add(GameListFragment.newInstance(false, false, 0, isNewSelected ? GameListFragment.ORDER_NEW : GameListFragment.ORDER_RANK, 2, 0, 0, classifies.get(i).getTypeid()));
                                    }
                                    // The pager and tab strip refresh runs on the UI thread and
                                    // needs getActivity() to be non-null when the reply arrives.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            viewPagerAdapter.notifyDataSetChanged();
                                            tablayout.notifyDataSetChanged();
                                        }
                                    });
                                    if (isMVip) {
                                        // Posts the id of list.get(0), the first server type
                                        // rather than the all-games entry.
                                        EventBus.getDefault().postSticky(new GameTypeSelectEvent(list.get(0).getTypeid()));
                                    }
                                    tabClassifyRecy.getAdapter().notifyDataSetChanged();
                                }
                            }
                        });
    }

    /**
     * Records the tab and, once views are bound, moves both the strip and the pager without a
     * scroll animation; before binding only the field changes and onCreateViewLazy applies it
     * later.
     */
    public void selectPosition(int position) {
        this.position = position;
        if (tablayout != null) {
            tablayout.setCurrentTab(position);
            vpMainGame.setCurrentItem(position, false);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    public void onSwitchFragmentEvent(SwitchFragmentEvent event) {
        if (getActivity().getClass().getName().equals(event.activityClassName)) {

            //逻辑判断是否为本Fragment所处的Activity发过来的消息
            if (event.positions.length > 1) {//判断是否跳转Fragment
                // Example: positions {2, 3} select tab 3 and, with length 2, remove the sticky
                // event; {2, 3, 1} selects tab 3 and leaves it for a deeper handler.
                selectPosition(event.positions[1]);//分发Fragment中的ViewPager选择的tab

                // A two-level path ends here, so the sticky event is removed instead of being
                // passed further down.
                if (event.positions.length == 2) {
                    EventBus.getDefault().removeStickyEvent(event);
                }
            }
        }
    }

    @Override
    protected void onDestroyViewLazy() {
        // Removes the sticky type selection so a later view does not receive it, then unregisters
        // if registered; super runs last.
        GameTypeSelectEvent typeSelectEvent = EventBus.getDefault().getStickyEvent(GameTypeSelectEvent.class);
        if (typeSelectEvent != null) {
            EventBus.getDefault().removeStickyEvent(typeSelectEvent);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyViewLazy();
    }

    @OnClick(R.id.iv_add)
    public void onClick() {
        toggleClassifyList();
    }

    public void toggleClassifyList() {
        if (tabClassifyRecy.getVisibility() == View.VISIBLE) {
            tabClassifyRecy.setVisibility(View.GONE);
        } else {
            tabClassifyRecy.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_rank, R.id.iv_new, R.id.iv_titleLeft})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_rank:
                // Rank and new only set the order flag for pages built later and post a sticky
                // event; pages that already exist are not rebuilt here.
                isNewSelected = false;
                EventBus.getDefault().postSticky(new GameTypeSelectEvent("rank"));
                break;
            case R.id.iv_new:
                isNewSelected = true;
                EventBus.getDefault().postSticky(new GameTypeSelectEvent("new"));
                break;
            case R.id.iv_titleLeft:
                // Back goes to page 0 inside MainActivity and closes the activity inside
                // CommentFragmentActivity; any other host ignores the click.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).showPage(0);
                } else if (getActivity() instanceof CommentFragmentActivity) {
                    getActivity().finish();
                }
                break;
        }
    }
}
