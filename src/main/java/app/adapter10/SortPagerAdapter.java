/*
 * Pager with one CategoryListFragment per page, all for the same keyword. Position 0 requests the
 * "time" ordering and any other position the "hot" ordering.
 */
package app.adapter10;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.collection.fragment.CategoryListFragment;

public class SortPagerAdapter extends FragmentStatePagerAdapter {
    private String keyword;
    /**
     * The array length sets the page count, and its order must match getItem: entry 0 labels the
     * "time" page and entry 1 the "hot" page.
     */
    private String titles[] = new String[]{"最新", "热门"};

    public SortPagerAdapter(FragmentManager fm, String keyword) {
        super(fm);
        this.keyword = keyword;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return CategoryListFragment.newInstance(keyword, "time");

            default:
                return CategoryListFragment.newInstance(keyword, "hot");
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
