/*
 * ViewPager2 adapter with six tabs. Each page is a RankListFragment built from the current subject
 * code and id plus a fixed type code chosen by position. The page count is the size of tabTitles,
 * so titles and codes line up by index. setSubjectId and setSubjectCode affect only pages created
 * after they are called.
 */
package app.tabs;

import app.arrays.CollectionUtils;
import app.report.RankListFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class SourcePagerAdapter extends FragmentStateAdapter {
    private long subjectId;
    private String subjectCode = "";
    private final ArrayList tabTitles = CollectionUtils.arrayListOf("国内期刊", "国际期刊", "会议", "基金", "机构", "学者");

    public SourcePagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public final ArrayList getTabTitles() {
        return tabTitles;
    }

    @Override
    public Fragment createFragment(int position) {
        // Positions 0 to 5 map in order to GNQK, GJQK, ZBHY, ZBJJ, ZBJG and ZBXZ; for example,
        // position 3 gives a list for ZBJJ. Any other position falls back to GNQK, the same as
        // position 0.
        switch (position) {
            case 0:
                return RankListFragment.factory.newInstance(subjectCode, "GNQK", subjectId);

            case 1:
                return RankListFragment.factory.newInstance(subjectCode, "GJQK", subjectId);

            case 2:
                return RankListFragment.factory.newInstance(subjectCode, "ZBHY", subjectId);

            case 3:
                return RankListFragment.factory.newInstance(subjectCode, "ZBJJ", subjectId);

            case 4:
                return RankListFragment.factory.newInstance(subjectCode, "ZBJG", subjectId);

            case 5:
                return RankListFragment.factory.newInstance(subjectCode, "ZBXZ", subjectId);

            default:
                return RankListFragment.factory.newInstance(subjectCode, "GNQK", subjectId);
        }
    }

    @Override
    public int getItemCount() {
        // The count follows tabTitles, so a seventh title would get a page through the default
        // branch above.
        return tabTitles.size();
    }

    public final void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public final void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }
}
