package com.drarorel.client.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.drarorel.client.fragment.org.OrgAuthorFragment;
import com.drarorel.client.fragment.org.OrgLiteratureFragment;

/**
 * The two pages of an organization's subject screen: its literature and its authors, both for
 * the same subject and organization code.
 */
public class OrgAdapter extends FragmentPagerAdapter {

	private static final String[] TITLES = {"文献", "学者"};

	private final String mOrgCode;
	private final String mSubCode;

	public OrgAdapter(FragmentManager fm, String orgCode, String subCode) {
		super(fm);
		this.mOrgCode = orgCode;
		this.mSubCode = subCode;
	}

	@Override
	public Fragment getItem(int position) {
		if (position == 0) {
			return OrgLiteratureFragment.newInstance(mSubCode, mOrgCode);
		}
		return OrgAuthorFragment.newInstance(mSubCode, mOrgCode);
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
