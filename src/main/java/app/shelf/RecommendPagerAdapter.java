/*
 * Supplies a two-page pager for one category: both pages are SortedListFragment instances for the
 * same TST0001, with second argument 0 and 1, built in the constructor and titled from the
 * parallel titles array. As a FragmentPagerAdapter it keeps page fragments in memory, unlike the
 * state-saving adapter in BookPagerAdapter.
 */
package app.shelf;

import app.bookdetail.SortedListFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drarorel.client.core.think.bean.TST0001;

public class RecommendPagerAdapter extends FragmentPagerAdapter {
    private static final String[] titles = new String[]{"热门推荐", "新书上架"};
    private Fragment[] fragments = new Fragment[2];

    public RecommendPagerAdapter(FragmentManager fm, TST0001 category) {
        super(fm);
        fragments[0] = SortedListFragment.newInstance(category, 0);
        fragments[1] = SortedListFragment.newInstance(category, 1);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // No bounds check: a position outside 0..1 throws ArrayIndexOutOfBoundsException.
        return fragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
