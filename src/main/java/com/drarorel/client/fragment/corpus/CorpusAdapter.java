package com.drarorel.client.fragment.corpus;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The two pages of a corpus category: its corpora newest first ("time") and most read first
 * ("hot"), both for the same category code.
 */
public class CorpusAdapter extends FragmentPagerAdapter {

	private static final String[] TITLES = {"最新", "最热"};
	private static final String[] ORDERS = {"time", "hot"};

	private final String mCode;

	public CorpusAdapter(FragmentManager fm, String code) {
		super(fm);
		this.mCode = code;
	}

	@Override
	public Fragment getItem(int position) {
		return CorpusSubFragment.newInstance(mCode, ORDERS[position]);
	}

	@Override
	public int getCount() {
		return TITLES.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return TITLES[position];
	}
}
