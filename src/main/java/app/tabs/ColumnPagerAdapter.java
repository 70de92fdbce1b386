/*
 * ViewPager2 adapter whose page count is the size of the items list. Each page is a
 * ReportPageFragment built from the subject code, the page position and the subject id. This class
 * only counts the items and never reads their contents.
 */
package app.tabs;

import app.report.ReportPageFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class ColumnPagerAdapter extends FragmentStateAdapter {
    private String subjectCode = "";
    /**
     * Starts empty, so there are zero pages until setItems runs. The setter keeps the passed list
     * itself, not a copy.
     */
    private ArrayList items = new ArrayList<>();
    private long subjectId;

    public ColumnPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        return ReportPageFragment.factory.newInstance(subjectCode, position, subjectId);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public final void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public final void setItems(ArrayList items) {
        this.items = items;
    }
}
