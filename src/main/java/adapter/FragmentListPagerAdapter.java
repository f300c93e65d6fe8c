/*
 * Pager adapter over a list of fragments that it holds by reference, not by copy; its c() override
 * returns the number of fragments in that list.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.p_2;
import androidx.fragment.app.r_2;

import java.util.ArrayList;
import java.util.List;

public final class FragmentListPagerAdapter extends r_2 {
    public final List<Fragment> fragments;

    public FragmentListPagerAdapter(ArrayList<Fragment> fragments, p_2 fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public final int c() {
        return fragments.size();
    }
}
