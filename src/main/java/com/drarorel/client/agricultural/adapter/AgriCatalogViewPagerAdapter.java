/*
 * Serves a ViewPager from a list of prebuilt views. Each page is the view itself: it is added to
 * the container when the pager asks for the page and removed when the page is dropped, so nothing
 * is inflated here.
 */
package com.drarorel.client.agricultural.adapter;

import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of the agricultural catalog screen: one ready-made view per page, in list order.
 */
public class AgriCatalogViewPagerAdapter extends PagerAdapter {
	private List<View> views;

	public AgriCatalogViewPagerAdapter(List<View> views) {
		this.views = views;
	}

	@Override
	public int getCount() {
		return views == null ? 0 : views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself as the page key, so an identity check matches a
		// page to its view.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = views.get(position);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
