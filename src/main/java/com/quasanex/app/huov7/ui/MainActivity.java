/*
 * Hosts the home screen: a pager filled by MainVpAdapter and a row of four tab texts that pick its
 * page, plus a fifth tab that opens MainMineActivity instead of a page. onCreate binds the views,
 * builds tabs in the same order as the pages and shows page 0. After that, showPage and the
 * pager's page listener both go through selectTab, so the tab highlight follows the current page.
 */
package com.quasanex.app.huov7.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.MainVpAdapter;
import com.liang530.application.BaseActivity;
import com.liang530.views.viewpager.SViewPager;

/** 首页 (launcher): MainVpAdapter's four pages (推荐, 游戏大厅, 交易, 开服) in a pager with a tab bar under it. */
public class MainActivity extends BaseActivity {

    @BindView(R.id.vp_main)
    SViewPager vpMain;
    @BindView(R.id.tv_tab_tj)
    TextView tvTabTj;
    @BindView(R.id.tv_tab_game)
    TextView tvTabGame;
    @BindView(R.id.tv_tab_deal)
    TextView tvTabDeal;
    @BindView(R.id.tv_tab_kaifu)
    TextView tvTabKaifu;

    /**
     * Tab views indexed like the pager pages; filled in onCreate after binding.
     */
    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        tabs = new TextView[]{tvTabTj, tvTabGame, tvTabDeal, tvTabKaifu};
        MainVpAdapter adapter = new MainVpAdapter(getSupportFragmentManager());
        // Pages move by the tab bar only; all four stay alive so each keeps its state.
        vpMain.setCanScroll(false);
        // With 4 pages this gives a limit of 3, enough to keep every other page built.
        vpMain.setOffscreenPageLimit(adapter.getCount() - 1);
        vpMain.setAdapter(adapter);
        vpMain.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        showPage(0);
    }

    /** Shows page index (0 推荐, 1 游戏大厅, 2 交易, 3 开服) and marks its tab. */
    public void showPage(int index) {
        // Out-of-range indexes are ignored, so any int can be passed.
        if (index < 0 || index >= tabs.length) {
            return;
        }
        // Switches without the slide animation. selectTab is also called directly because the page
        // listener may not fire when the index is already current, as with page 0 at start.
        vpMain.setCurrentItem(index, false);
        selectTab(index);
    }

    private void selectTab(int index) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            // Each tab gets both states: selected for state-based drawables, and an explicit text
            // color from the two home_tab colors.
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.home_tab_selected : R.color.home_tab_normal));
        }
    }

    @OnClick({R.id.tv_tab_tj, R.id.tv_tab_game, R.id.tv_tab_deal, R.id.tv_tab_kaifu, R.id.tv_tab_mine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_tj:
                showPage(0);
                break;
            case R.id.tv_tab_game:
                showPage(1);
                break;
            case R.id.tv_tab_deal:
                showPage(2);
                break;
            case R.id.tv_tab_kaifu:
                showPage(3);
                break;
            // tv_tab_mine has no page and no slot in tabs, so it leaves the current page and
            // highlight as they were.
            case R.id.tv_tab_mine:
                MainMineActivity.launch(mContext);
                break;
        }
    }
}
