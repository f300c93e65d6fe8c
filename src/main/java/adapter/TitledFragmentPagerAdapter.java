/*
 * Pager adapter holding fragments and a parallel list of titles, where getCount() returns the fragment
 * count, getItem(position) the fragment and getPageTitle(position) the title at the same position.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.Arrays;
import java.util.List;

public final class TitledFragmentPagerAdapter extends FragmentStatePagerAdapter {
    public final List<Fragment> fragments;
    public final List<String> titles;

    public TitledFragmentPagerAdapter(FragmentManager fm, List fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        // Arrays.asList gives a fixed-size list backed by the caller's array, so titles needs at
        // least as many entries as there are fragments.
        this.titles = Arrays.asList(titles);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
