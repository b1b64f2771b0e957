/*
 * Hosts three swipeable pages with a rotating text-ad strip above them. The pages are the rebate
 * game list, a guide web page from "rebate/explain", and the application records. A page can be
 * chosen by a swipe, by one of three tab clicks, or by a SwitchFragmentEvent naming the host
 * activity's class. Such an event is read from the sticky store at setup or received later. Each
 * page selection sets the host activity's title. Ad texts arrive as TextAdEvents, which
 * RebateGameListFragment posts for every non-empty page of games it loads.
 */
package com.quasanex.app.huov7.rebate.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brioal.adtextviewlib.entity.AdEntity;
import com.brioal.adtextviewlib.view.ADTextView;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.SwitchFragmentEvent;
import com.quasanex.app.huov7.rebate.ui.RebateActivity;
import com.quasanex.app.huov7.share.model.TextAdEvent;
import com.quasanex.app.huov7.ui.GameDetailV5Activity;
import com.liang530.views.viewpager.SViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RebateFragment extends AutoLazyFragment {
    @BindView(R.id.ad_textview)
    ADTextView adTextview;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.ll_text_ad)
    LinearLayout llTextAd;
    @BindView(R.id.vp_rebate)
    SViewPager vpRebate;
    /**
     * The insertion order fixes the indices: 0 is the game list, 1 the guide, 2 the records.
     * pageTitles, onPageSelected, onSwitchFragmentEvent and onClick all rely on these same
     * numbers.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Ad texts build up across TextAdEvents and are reset whenever an event for page 1 arrives.
     */
    private ArrayList<AdEntity> adEntities = new ArrayList<>();
    private String[] pageTitles = new String[]{"返利申请", "返利指南", "返利记录"};

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_rebate);
        // Registered here and unregistered in onDestroyViewLazy, so events reach this page only
        // while its views exist.
        EventBus.getDefault().register(this);
        // Runs after registration. The sticky SwitchFragmentEvent is still fetched by hand inside
        // initView, because the subscriber is not declared sticky.
        initView();
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        fragments.add(RebateGameListFragment.newInstance());
        fragments.add(WebFragment.newInstance(AppApi.getUrl("rebate/explain")));
        fragments.add(new ApplyRecordFragment());

        vpRebate.setCanScroll(true);
        adTextview.setInterval(5000);
        // The ad strip stays hidden until ad text arrives (onTextAdEvent shows it).
        llTextAd.setVisibility(View.GONE);

        // Uses the child fragment manager because the pages are nested in this fragment. getItem
        // returns the same instances held in fragments.
        vpRebate.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pageTitles[position];
            }
        });
        vpRebate.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The host must be a RebateActivity, or this cast throws when a page is selected.
                RebateActivity activity = (RebateActivity) getActivity();
                if (position == 2) {
                    activity.updateTitle("返利申请明细");
                } else if (position == 1) {
                    activity.updateTitle("返利指南");
                } else {
                    activity.updateTitle("返利申请");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A SwitchFragmentEvent posted before this view existed is applied here. The handler
        // removes it afterwards, so it is not applied again.
        SwitchFragmentEvent event = EventBus.getDefault()
                .getStickyEvent(SwitchFragmentEvent.class);
        if (event != null) {
            onSwitchFragmentEvent(event);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchFragmentEvent(SwitchFragmentEvent event) {
        // 不是当前Activity拦截的事件
        if( ! getActivity().getClass().getName().equals(event.activityClassName)){
            return;
        }
        // Only positions[1] is read here. Arrays shorter than 2 are ignored, and the sticky event
        // is kept.
        if(event.positions.length < 2){
            return;
        }
        // Index 1 selects the guide page and 2 the records; any other value falls back to page 0.
        if(event.positions[1] == 1 || event.positions[1] == 2){
            vpRebate.setCurrentItem(event.positions[1]);
        }
        else{
            vpRebate.setCurrentItem(0);
        }
        // Removed only once it has been applied, so each early return above keeps it.
        EventBus.getDefault().removeStickyEvent(event);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextAdEvent(TextAdEvent event) {
        // An empty list leaves the strip's visibility and texts unchanged.
        if (event.adEntityList.size()>0) {
            llTextAd.setVisibility(View.VISIBLE);
            // For example, page 1 with 10 games and then page 2 with 10 games shows 20 texts. A
            // later page 1 resets the strip to that page's 10 texts.
            if(event.page==1)
            adEntities.clear();
            adEntities.addAll(event.adEntityList);
            adTextview.setTexts(adEntities);
            // The listener is replaced on each event. A click passes the gameId stored in the
            // AdEntity to the game detail screen.
            adTextview.setOnItemClickListener(new ADTextView.OnItemClickListener() {
                @Override
                public void onClick(String gameId) {
                    GameDetailV5Activity.start(mContext, gameId);
                }
            });
        }
    }

    @OnClick({R.id.ll_rebate_list, R.id.ll_apply_record,
            R.id.ll_rebate_guide})
    public void onClick(View view) {
        // The tab indices match the order of the fragments list.
        switch (view.getId()) {
            case R.id.ll_rebate_list:
                vpRebate.setCurrentItem(0);
                break;
            case R.id.ll_rebate_guide:
                vpRebate.setCurrentItem(1);
                break;
            case R.id.ll_apply_record:
                vpRebate.setCurrentItem(2);
                break;
        }
    }
}
