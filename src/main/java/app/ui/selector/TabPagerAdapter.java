/*
 * Feeds a view pager from a fixed list of fragments and a parallel array of tab titles. Both are
 * indexed by page position.
 */
package app.ui.selector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
    private String[] titles;
    private List fragments;

    public TabPagerAdapter(FragmentManager fm, String[] titles, List fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The page count comes only from the fragment list, so titles needs at least as many
        // entries, or getPageTitle throws ArrayIndexOutOfBoundsException for the later pages.
        return fragments.size();
    }

    @NonNull
    @Override public Fragment getItem(int position) { return (Fragment) this.fragments.get(position); }

    @Nullable
    @Override public CharSequence getPageTitle(int position) { return (CharSequence) this.titles[position]; }
}
