/*
 * ViewPager2 adapter with exactly two pages. Page 0 is chosen by the type code. Page 1 is always a
 * StatListFragment for the same subject code, sub-subject code, type and id. All four values are
 * fixed at construction.
 */
package app.tabs;

import app.report.ReportFragment;
import app.report.StatListFragment;
import app.report.StatsFragment;
import app.report.SubjectStatFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class SubjectPagerAdapter extends FragmentStateAdapter {
    private long subjectId;
    private String subjectCode;
    private String subSubjectCode;
    private String type;

    public SubjectPagerAdapter(FragmentActivity fragmentActivity, String subjectCode, String subSubjectCode, String type, long subjectId) {
        super(fragmentActivity);
        this.subjectCode = subjectCode;
        this.subSubjectCode = subSubjectCode;
        this.type = type;
        this.subjectId = subjectId;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                // The type picks page 0. SJQK and SJHY give StatsFragment, and SJJG and SJXZ give
                // SubjectStatFragment. Any other type leaves the switch and gets ReportFragment,
                // which does not receive the type.
                switch (type) {
                    case "SJQK":
                    case "SJHY":
                        return StatsFragment.factory.newInstance(subjectCode, subSubjectCode, type, subjectId);
                    case "SJJG":
                    case "SJXZ":
                        return SubjectStatFragment.factory.newInstance(subjectCode, subSubjectCode, type, subjectId);
                }
                return ReportFragment.Companion.create(subjectCode, subSubjectCode, subjectId);

            case 1:
                return StatListFragment.factory.newInstance(subjectCode, subSubjectCode, type, subjectId);

            default:
                // With getItemCount fixed at 2, ViewPager2 asks only for positions 0 and 1, so
                // this repeats page 1.
                return StatListFragment.factory.newInstance(subjectCode, subSubjectCode, type, subjectId);
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
