/*
 * Reports a statistics event each time a pager tab is selected, passing the selected tab's title
 * from the adapter and the owning fragment's sub-subject code.
 */
package app.report;

import androidx.viewpager2.widget.ViewPager2;

import app.chart.option.StatsReporter;
import app.tabs.LiteraturePagerAdapter;

public final class PageSelectListener extends ViewPager2.OnPageChangeCallback {

    final AcademicCubeFragment fragment;

    final LiteraturePagerAdapter adapter;

    PageSelectListener(LiteraturePagerAdapter adapter, AcademicCubeFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // The selected position indexes the adapter's tab title list directly.
        StatsReporter.postStatistics("5", (String) adapter.getTabTitles().get(position), null, AcademicCubeFragment.getSubSubjectCode(fragment));
    }

}
