/*
 * Shows a server-opening table as three tabs in a view pager, each a StartServerListFragment of
 * type 1, 2 or 3 for the same game id, or with a null id when the arguments give none. The view is
 * built lazily; building it registers with EventBus, and onDestroyViewLazy unregisters. A
 * SwitchFragmentEvent aimed at the host activity selects a tab and is then removed as a sticky
 * event. The title bar shows a download icon that opens the download list, and a back arrow only
 * when hosted in CommentFragmentActivity.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.model.SwitchFragmentEvent;
import com.quasanex.app.huov7.ui.CommentFragmentActivity;
import com.quasanex.app.huov7.ui.DownloadManagerActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.liang530.views.viewpager.SViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StartServerFragment extends AutoLazyFragment {

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.iv_title_down)
    ImageView ivTitleDown;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.vp_kaifu)
    SViewPager vpKaifu;

    /**
     * Index-matched to titles: getItem reads this list while getCount uses titles.length, so both
     * must hold three entries.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Tab labels, in the same order as list types 1, 2 and 3.
     */
    private String[] titles ={"今日开服","即将开服","历史开服"};
    /**
     * The game whose servers are listed; null for every game (the home page).
     */
    private String gameId;

    /**
     * The table of one game's servers, as CommentFragmentActivity shows it.
     */
    public static StartServerFragment newInstance(String gameId) {
        StartServerFragment fragment = new StartServerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gameId", gameId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_main_kaifu);
        // Registers with EventBus; onDestroyViewLazy unregisters, so a rebuilt view can register
        // again.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        //设置标题
        huoSdkRlTitle.setBackgroundResource(R.color.white);
        ivTitleLeft.setVisibility(View.GONE);
        // On its own screen (a game's servers) the back arrow shows and closes that screen.
        if (getActivity() instanceof CommentFragmentActivity) {
            ivTitleLeft.setVisibility(View.VISIBLE);
            ivTitleLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
        // With no arguments gameId stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            gameId = bundle.getString("gameId");
        }
        // The download icon shows, and a tap opens the download list (onClick).
        ivTitleDown.setVisibility(View.VISIBLE);
        tvTitleName.setText("开服表");

        // Types 1, 2 and 3 go to tabs 0, 1 and 2 in that order.
        fragments.add(StartServerListFragment.newInstance(1, gameId));
        fragments.add(StartServerListFragment.newInstance(2, gameId));
        fragments.add(StartServerListFragment.newInstance(3, gameId));

        vpKaifu.setCanScroll(true);
        // A limit of 3 keeps all three pages alive when switching tabs, so none is rebuilt.
        vpKaifu.setOffscreenPageLimit(3);
        // The child fragment manager is used because the pages live inside this fragment.
        vpKaifu.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });

        // Set after the adapter, so the tab strip can read the page titles.
        tablayout.setViewPager(vpKaifu);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchFragmentEvent(SwitchFragmentEvent event) {
        // Acts only on events naming this fragment's host activity by class name and carrying at
        // least three positions.
        if (getActivity().getClass().getName().equals(event.activityClassName) && event.positions.length > 2) {
            // positions[2] picks the tab: 1 selects the second tab and any other value the first,
            // so {0, 0, 1} opens tab 1 and {0, 0, 2} opens tab 0.
            if (event.positions[2] == 1) {
                vpKaifu.setCurrentItem(1);
            } else {
                vpKaifu.setCurrentItem(0);
            }
            // Removing the sticky copy stops it from being delivered again to a later subscriber.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // The check skips unregistering when this fragment is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick(R.id.iv_title_down)
    public void onClick() {
        DownloadManagerActivity.start(mContext);
    }
}
