/*
 * Supplies a pager with six tabs: titles come from a fixed array, and each call to getFragment
 * builds a fresh fragment for the given position.
 */
package app.home2;

import androidx.fragment.app.Fragment;

import app.home3.BookShelfFragment;
import app.home3.HomeFragment;
import app.home3.HomeFragment2;
import app.home3.WebFragment;
import pager.PagerProvider;
import app.ugc.ChannelTabFragment;

public class MainTabsProvider implements PagerProvider {
    /**
     * Index order must match the cases in getFragment, and the array length sets getCount.
     */
    private static final String[] titles = {"首页", "发现", "搜索", "会员", "书店", "我的"};

    @Override
    public String getTitle(int position) {
        // Positions outside 0 to 5 throw ArrayIndexOutOfBoundsException here, unlike getFragment,
        // which falls back to a default.
        return titles[position];
    }

    @Override
    public Fragment getFragment(int position) {
        switch (position) {
            case 0:
                return new HomeFragment();
            case 1:
                return ChannelTabFragment.newInstance();
            case 2:
                return HomeFragment2.newInstance();
            case 3:
                return WebFragment.newInstance();
            case 4:
                // Position 4 is the only tab built through a factory object, and it passes false.
                return app.bookstore.cart.HomeFragment.FACTORY.getNewInstance(false);
            // Every position without a case gets a new HomeFragment.
            case 5:
                return BookShelfFragment.newInstance();
            default:
                return new HomeFragment();
        }
    }

    @Override
    public int getCount() {
        // Six titles give valid positions 0 to 5, so the default case is reached only by
        // out-of-range callers.
        return titles.length;
    }
}
