/*
 * Supplies the main ViewPager's pages from four fragments built once in the constructor:
 * MainTjFragment, a GameRankFragment from newInstance(false, 0), DealFragment and
 * StartServerFragment, in that page order.
 */
package com.quasanex.app.huov7.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quasanex.app.huov7.ui.fragment.GameRankFragment;
import com.quasanex.app.huov7.ui.fragment.MainTjFragment;
import com.quasanex.app.huov7.ui.fragment.StartServerFragment;
import com.quasanex.app.huov8.ui.fragment.DealFragment;

import java.util.ArrayList;
import java.util.List;

public class MainVpAdapter extends FragmentPagerAdapter {
    /**
     * The list order is the page order, and getItem returns these prebuilt instances, so each
     * position always maps to the same fragment object.
     */
    List<Fragment> fragments = new ArrayList<>();
    public MainVpAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(new MainTjFragment());
        fragments.add(GameRankFragment.newInstance(false, 0));
        fragments.add(new DealFragment());
        fragments.add(new StartServerFragment());
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count stays four after construction.
        return fragments.size();
    }
}
