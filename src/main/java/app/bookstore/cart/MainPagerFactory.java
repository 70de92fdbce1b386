/*
 * Supplies titles and fragments for a five-tab main pager. Positions 0, 1, 3 and 4 map to
 * fragments, while position 2 has a title but no fragment.
 */
package app.bookstore.cart;

import androidx.fragment.app.Fragment;

import pager.PagerProvider;

public class MainPagerFactory implements PagerProvider {

    private static final String[] TITLES = {
        "首页",
        "分类",
        "运营位",
        "购物车",
        "我的"
    };

    @Override
    public String getTitle(int position) {
        return TITLES[position];
    }

    @Override
    public Fragment getFragment(int position) {
        switch (position) {
            case 0:
                return HomeFragment.FACTORY.getNewInstance(true);
            case 1:
                return new BookstoreFragment();
            case 3:
                return ShoppingCartFragment.Companion.newInstance(false);
            case 4:
                return new HomeFragment2();
            // Position 2 and any out-of-range index return null, so the caller must handle a
            // missing fragment.
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }
}
