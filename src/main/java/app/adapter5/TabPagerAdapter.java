/*
 * Gives a ViewPager2 two PaperGridFragment pages, created once in the constructor with arguments 0
 * and 1.
 */
package app.adapter5;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.paper.grid.PaperGridFragment;

public class TabPagerAdapter extends FragmentStateAdapter {
    private final Fragment[] fragments;

    public TabPagerAdapter(Fragment fragment) {
        super(fragment);
        fragments = new Fragment[]{PaperGridFragment.newInstance(0),
                PaperGridFragment.newInstance(1)};
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the prebuilt instance; a position past the array throws
        // ArrayIndexOutOfBoundsException.
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        return fragments.length;
    }
}
