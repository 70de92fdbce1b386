/*
 * Supplies a two-page pager of coupon fragments, with available coupons first and expired ones
 * second, and looks up each tab title by the same position.
 */
package app.adapter12;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.coupon.ui.CouponListFragment;
import app.coupon.ui.CouponSimpleListFragment;

import java.util.ArrayList;
import java.util.List;

/*
 * 优惠券Tab切换数据提供
 */
public class CouponTabAdapter extends FragmentPagerAdapter {

    /**
     * Titles are matched to fragments by index, so this order must follow the add order in the
     * constructor. A third fragment without a third title would throw in getPageTitle.
     */
    private static String[] tabTitles = {"可使用", "已失效"};

    private List<Fragment> fragments = new ArrayList<>();

    public CouponTabAdapter(FragmentManager fm) {
        super(fm);
        fragments.add(CouponListFragment.newInstance());
        fragments.add(CouponSimpleListFragment.newInstance());
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

}
