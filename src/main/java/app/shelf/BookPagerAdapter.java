/*
 * Supplies a two-page pager whose pages are TypeListFragment instances for the codes "HSJX" and
 * "XSRQB", built once in the constructor and titled from the parallel titles array. Both arrays
 * must keep the same length, because getCount reads titles while getItem reads fragments.
 */
package app.shelf;

import app.bookdetail.TypeListFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class BookPagerAdapter extends FragmentStatePagerAdapter {
    private static final String[] titles = new String[]{"好书精选", "新书人气"};
    private Fragment[] fragments = new Fragment[2];

    public BookPagerAdapter(FragmentManager fm) {
        super(fm);
        fragments[0] = TypeListFragment.newInstance("HSJX");
        fragments[1] = TypeListFragment.newInstance("XSRQB");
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
