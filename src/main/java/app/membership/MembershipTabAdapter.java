/*
 * Supplies three membership tabs to a ViewPager2: createFragment builds a new fragment for each
 * position and getTitle returns the matching title.
 */
package app.membership;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.fragment3.VipChooseFragment;
import app.fragment3.VipPackageFragment;
import app.fragment3.VipPackageFragment2;

public class MembershipTabAdapter extends FragmentStateAdapter {
    private static final String[] TITLES = {"“知+”会员", "“智+”会员", "“慧+”超级会员"};

    public MembershipTabAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return VipPackageFragment.newInstance();
           case 1:
                return VipChooseFragment.newInstance();
            case 2:
                return VipPackageFragment2.newInstance();
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        // The page count comes from TITLES, so adding a title without a matching case in
        // createFragment yields a null fragment for that position.
        return TITLES.length;
    }

    public String getTitle(int position) {
        // Throws ArrayIndexOutOfBoundsException for positions outside 0 to 2.
        return TITLES[position];
    }
}
