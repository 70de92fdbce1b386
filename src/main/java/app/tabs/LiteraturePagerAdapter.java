/*
 * ViewPager2 adapter for the literature tabs. Mode 0 gives six tabs and any other mode gives five.
 * Positions 0 to 4 each open a RankListFragment with a fixed code for the sub-subject. Position 5,
 * which exists only in the six-tab set, opens the weekly hot-words page for the subject id.
 */
package app.tabs;

import app.arrays.CollectionUtils;
import app.report.RankListFragment;
import app.report.WeeklyHotFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class LiteraturePagerAdapter extends FragmentStateAdapter {
    private String subSubjectCode;
    private long subjectId;
    private ArrayList tabTitles;
    private int mode;

    public LiteraturePagerAdapter(FragmentActivity fragmentActivity, String subSubjectCode, int mode, long subjectId) {
        super(fragmentActivity);
        this.subSubjectCode = subSubjectCode;
        this.mode = mode;
        this.subjectId = subjectId;
        // The titles are fixed at construction, and getItemCount follows their size. mode is read
        // only here, so changing it later cannot change the number of pages.
        tabTitles = this.mode == 0 ?
                CollectionUtils.arrayListOf("学科头条", "领域综述", "重要资讯", "外文推荐", "专家要文", "每周热词") :
                CollectionUtils.arrayListOf("学科头条", "领域综述", "重要资讯", "外文推荐", "专家要文");
    }

    public final ArrayList getTabTitles() {
        return tabTitles;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return RankListFragment.factory.newInstance(subSubjectCode, "XKTT", subjectId);

            case 1:
                return RankListFragment.factory.newInstance(subSubjectCode, "LYZS", subjectId);

            case 2:
                return RankListFragment.factory.newInstance(subSubjectCode, "ZYZX", subjectId);

            case 3:
                return RankListFragment.factory.newInstance(subSubjectCode, "WWTJ", subjectId);

            case 4:
                return RankListFragment.factory.newInstance(subSubjectCode, "ZJYW", subjectId);

            case 5:
                // The size check guards the weekly page. With only five titles this case falls
                // through to default and returns the first tab's RankListFragment.
                if (tabTitles.size() == 6) {
                    return WeeklyHotFragment.factory.newInstance(subjectId);
                }

            default:
                // Any other position falls back to the first tab's code "XKTT".
                return RankListFragment.factory.newInstance(subSubjectCode, "XKTT", subjectId);
        }
    }

    @Override
    public int getItemCount() {
        return tabTitles.size();
    }
}
