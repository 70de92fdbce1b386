/*
 * Supplies four tabbed pages, each a literature detail fragment built from the same code and name
 * but with a different database code. The constants 0 to 3 line up the titles in TITLES with the
 * cases in getItem.
 */
package com.drarorel.client.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drarorel.client.model.LiteratureDeliverBean;
import com.drarorel.client.fragment.common.LiteratureDetailFragment;

public class LiteraDetailContentPagerAdapter extends FragmentPagerAdapter {
	private static final int J = 0;
	private static final int D = 1;
	private static final int C = 2;
	private static final int N = 3;

	// 提要器标题
	private static final String[] TITLES = { "期刊", "博硕", "会议", "报纸" };

	private String mCode;
	private String mName;
	

	public LiteraDetailContentPagerAdapter(FragmentManager fm, String code,
			String name) {
		super(fm);
		this.mCode = code;
		mName = name;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return TITLES[position];
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		switch (position) {
		case J:
			fragment = LiteratureDetailFragment
					.newInstance(new LiteratureDeliverBean(mCode, mName, "CJFD"));
			break;
		case D:
			fragment = LiteratureDetailFragment
					.newInstance(new LiteratureDeliverBean(mCode, mName, "CDMD"));
			break;
		case C:
			fragment = LiteratureDetailFragment
					.newInstance(new LiteratureDeliverBean(mCode, mName, "CPFD"));
			break;
		case N:
			fragment = LiteratureDetailFragment
					.newInstance(new LiteratureDeliverBean(mCode, mName, "CCND"));
			break;
		}

		return fragment;
	}

	@Override
	public int getCount() {
		return TITLES.length;
	}
}
