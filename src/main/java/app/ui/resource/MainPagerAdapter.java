/*
 * Supplies three ViewPager2 pages, each a MediaListFragment built from one of the three lists
 * given to the constructor. Position 1 gets the magazine list and position 2 the dissertation
 * list; position 0, or any other position, gets the book list. Each fragment receives only its own
 * list, with null in the other two slots. The adapter keeps the caller's list references rather
 * than copies.
 */
package app.ui.resource;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.holder5.MediaListFragment;

import java.util.ArrayList;

public class MainPagerAdapter extends FragmentStateAdapter {
    private ArrayList bookList;
    private ArrayList dissertationList;
    private ArrayList magazineList;

    public MainPagerAdapter(FragmentActivity activity, ArrayList bookList, ArrayList magazineList, ArrayList dissertationList) {
        super(activity);
        this.bookList = bookList;
        this.magazineList = magazineList;
        this.dissertationList = dissertationList;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int position) {
        Fragment fragment = null;
        if (position != 1) {
            if (position != 2) {
                fragment = MediaListFragment.newInstance("book", this.bookList, null, null);
            } else {
                fragment = MediaListFragment.newInstance("crfd", null, null, this.dissertationList);
            }
        } else {
            fragment = MediaListFragment.newInstance("maga", null, this.magazineList, null);
        }
        return fragment;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public int getItemCount() {
        return 3;
    }
}
