package app.journal2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.catalog3.TaggedListFragment;

/**
 * A pager with three fixed ranking tabs, each a TaggedListFragment created for its tag code. The
 * pages are built eagerly in the constructor. getItem returns these same instances, and the titles
 * come from TITLES by the same index.
 */
public class RankPagerAdapter extends FragmentStatePagerAdapter {

    private static final String[] TITLES = {"畅销榜", "人气榜", "热读榜"};

    /**
     * Sized from TITLES, so the page count and the title count always match. Index i holds the
     * fragment for TITLES[i].
     */
    private Fragment[] fragments = new Fragment[TITLES.length];

    public RankPagerAdapter(FragmentManager fm) {
        super(fm);
        fragments[0] = TaggedListFragment.newInstance("CXBD");
        fragments[1] = TaggedListFragment.newInstance("RQBD");
        fragments[2] = TaggedListFragment.newInstance("RDBD");
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

}
