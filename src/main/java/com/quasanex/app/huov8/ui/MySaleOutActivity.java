/*
 * Shows the user's trades in four swipeable tabs and opens on the tab the caller asks for. The
 * first three tabs use SaleOutFragment with the arguments 0, 1 and 2, and the fourth uses
 * MySaleOutFragment. TITLES gives the tab labels by the same index, so the two lists must keep the
 * same order and length.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov8.ui.fragment.MySaleOutFragment;
import com.quasanex.app.huov8.ui.fragment.SaleOutFragment;

import java.util.ArrayList;
import java.util.List;

/** 我的交易: the user's listings by status; the 全部 tab shows the bought ones in front. */
public class MySaleOutActivity extends ImmerseActivity {
    /**
     * Tab labels, read by position in getPageTitle; there is one for each fragment added in
     * onCreate.
     */
    private static final String[] TITLES = {"全部", "出售中", "已出售", "已购买"};

    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sale_out);
        ButterKnife.bind(this);
        tvTitleName.setText("我的交易");
        fragments.add(SaleOutFragment.newInstance(0));
        fragments.add(SaleOutFragment.newInstance(1));
        fragments.add(SaleOutFragment.newInstance(2));
        fragments.add(MySaleOutFragment.newInstance());
        // A limit equal to the page count keeps every tab's fragment alive once it is created, so
        // switching tabs does not rebuild any of them.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
                return TITLES[position];
            }
        });
        tabLayout.setViewPager(viewPager);
        // The "type" extra picks the opening tab. A value outside 0..3, such as 4 or -1, leaves
        // the first tab showing.
        int type = getIntent().getIntExtra("type", 0);
        if (type >= 0 && type < fragments.size()) {
            tabLayout.setCurrentTab(type);
        }
    }

    @OnClick(R.id.iv_titleLeft)
    public void onClick() {
        finish();
    }

    /**
     * type is the index of the tab to open, from 0 to 3.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MySaleOutActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
