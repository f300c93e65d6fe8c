/*
 * Pager adapter holding fragments and a parallel list of titles, where c() returns the fragment
 * count and e(position) returns the title at the same position.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.p_2;
import androidx.fragment.app.t_2;

import java.util.Arrays;
import java.util.List;

public final class TitledFragmentPagerAdapter extends t_2 {
    public final List<Fragment> fragments;
    public final List<String> titles;

    public TitledFragmentPagerAdapter(p_2 fm, List fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        // Arrays.asList gives a fixed-size list backed by the caller's array, so titles needs at
        // least as many entries as there are fragments.
        this.titles = Arrays.asList(titles);
    }

    @Override
    public final int c() {
        return fragments.size();
    }

    @Override
    public final CharSequence e(int position) {
        return titles.get(position);
    }
}
