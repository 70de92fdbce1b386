/*
 * Supplies five fragments for a tabbed pager. The first tab shows a SelectDetailFragment and the
 * other four show a CourseDetailFragment, each built from the course code given to the constructor
 * paired with a tab-specific code string. Titles come from TITLES, whose order must match the tab
 * constants.
 */
package com.drarorel.client.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drarorel.client.fragment.common.CourseDetailFragment;
import com.drarorel.client.fragment.common.SelectDetailFragment;
import com.drarorel.client.model.LiteratureDeliverBean;

public class CoursePagerAdapter extends FragmentPagerAdapter {

    /**
     * Values 0 to 4 equal the pager positions and the TITLES indexes, so reordering one requires
     * reordering the other.
     */
    private static final int SELECT_TAB = 0x0000;
    private static final int JOURNAL_TAB = 0x0001;
    private static final int DISSERTATION_TAB = 0x0002;
    private static final int CONFERENCE_TAB = 0x0003;
    private static final int NEWSPAPER_TAB = 0x0004;

    private String mCode;
    private static final String[] TITLES = {"精选", "期刊", "博硕", "会议", "报纸"};

    public CoursePagerAdapter(FragmentManager fm, String code) {
        super(fm);
        this.mCode = code;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    @Override
    public Fragment getItem(int position) {

        // Positions outside 0 to 4 match no case and return null; getCount keeps the pager within
        // that range.
        Fragment fragment = null;

        switch (position) {

            case SELECT_TAB:
                // The first two tabs share the same code string but use different fragment
                // classes.
                fragment = SelectDetailFragment.newInstance(new LiteratureDeliverBean(mCode, "CJFD"));
                break;

            case JOURNAL_TAB:
                fragment = CourseDetailFragment.newInstance(new LiteratureDeliverBean(mCode, "CJFD"));
                break;
            case DISSERTATION_TAB:
                fragment = CourseDetailFragment.newInstance(new LiteratureDeliverBean(mCode, "CDMD"));
                break;
            case CONFERENCE_TAB:
                fragment = CourseDetailFragment.newInstance(new LiteratureDeliverBean(mCode, "CPFD"));
                break;
            case NEWSPAPER_TAB:
                fragment = CourseDetailFragment.newInstance(new LiteratureDeliverBean(mCode, "CCND"));
                break;
        }

        return fragment;

    }

}
