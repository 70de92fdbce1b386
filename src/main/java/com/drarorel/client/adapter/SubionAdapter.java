/*
 * Feeds a grid of subscriptions, one tile per SubscribeBean, plus an add tile that exists only in
 * Main navigation mode. getCount adds or removes the shared add entry in the list according to
 * HomeActivity.mCurrentNbarMode, so getItem and getView positions follow the list as getCount last
 * left it. getView reuses rows through ViewHolder and in Edit mode marks tiles found in
 * SubionFragment.mSelctor.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.activity.common.HomeActivity;
import com.drarorel.client.bean.SubscribeBean;
import com.drarorel.client.fragment.navigation.SubionFragment;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/******************************************************************************************
 * 说明: 订阅专辑页面 适配器
 *
 ******************************************************************************************/

public class SubionAdapter extends BaseAdapter{
	
	private LayoutInflater mInflater;
	private ArrayList<SubscribeBean> mSubions;
	private DisplayImageOptions options;
	
	/**
	 * Static, so all instances share one add entry, and each constructor call replaces it;
	 * getCount finds it in the list through SubscribeBean's equals.
	 */
	public static SubscribeBean mSubscribeAdd;			//添加按钮
	
	public SubionAdapter(Context context) {
		this.mInflater = LayoutInflater.from(context);
		
		//添加按钮
		mSubscribeAdd = new SubscribeBean("ADD");

		// Each image shows default_cover while loading, for an empty URI and on failure; RGB_565
		// uses two bytes per pixel instead of four.
		this.options = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.default_cover)
			.showImageForEmptyUri(R.drawable.default_cover)
			.showImageOnFail(R.drawable.default_cover)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.considerExifParams(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
	}
	
	/**
	 * Keeps the caller's list itself, so the add entry getCount inserts lands in that list too;
	 * getCount throws NullPointerException before this is called.
	 */
	public void setData(ArrayList<SubscribeBean> subions) {
		this.mSubions = subions;
	}

	@Override
	public int getCount() {
		// Each count query appends the add entry once in Main and strips it in Edit, e.g. three
		// subscriptions count as 4 in Main and 3 in Edit.
		switch (HomeActivity.mCurrentNbarMode) {
		case Main:
			if (!mSubions.contains(mSubscribeAdd)) {
				mSubions.add(mSubscribeAdd);
			}
			break;
		case Edit:
			if (mSubions.contains(mSubscribeAdd)) {
				mSubions.remove(mSubscribeAdd);
			}
			break;
		}
		return mSubions.size();
	}

	@Override
	public SubscribeBean getItem(int position) {
		return mSubions.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.subion_gridview_item, null);
			holder.selector = convertView.findViewById(R.id.iv_subion_gridview_item_selector);																																  
			holder.isnew = convertView.findViewById(R.id.iv_subion_gridview_item_isnew);
			holder.cover = convertView.findViewById(R.id.iv_subion_gridview_item_cover);
			holder.title = convertView.findViewById(R.id.tv_subion_gridview_item_title);
			holder.date = convertView.findViewById(R.id.tv_subion_gridview_item_date);
			holder.shadow = convertView.findViewById(R.id.vi_subion_gridview_item_shadow);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		final SubscribeBean subscribeBean = getItem(position);
		final String type = subscribeBean.getType();
		final String code = subscribeBean.getCode();
		final String title = subscribeBean.getTitle();
		final String year = subscribeBean.getYear();
		final String period = subscribeBean.getPeriod();
		final String day = subscribeBean.getDay();
		final String coverurl = subscribeBean.getCoverurl();
		final String isnew = subscribeBean.getIsnew();
		
		// The add tile hides every label, since a reused view may still carry a previous
		// subscription's text.
		if ("ADD".equals(code)) {
			ImageLoader.getInstance().displayImage("drawable://" + R.drawable.subion_gridview_item_add, holder.cover, options);
			holder.selector.setVisibility(View.INVISIBLE);
			holder.isnew.setVisibility(View.INVISIBLE);
			holder.title.setVisibility(View.INVISIBLE);
			holder.date.setVisibility(View.INVISIBLE);
			holder.shadow.setSelected(false);
		} else {
			ImageLoader.getInstance().displayImage(coverurl, holder.cover, options);
			holder.title.setVisibility(View.VISIBLE);
			holder.date.setVisibility(View.VISIBLE);
			
			// An isnew value other than "true" or "false" leaves the badge as the reused view last
			// had it.
			if ("true".equalsIgnoreCase(isnew)) {
				holder.isnew.setVisibility(View.VISIBLE);
			}
			if ("false".equalsIgnoreCase(isnew)) {
				holder.isnew.setVisibility(View.INVISIBLE);
			}
			
			switch (HomeActivity.mCurrentNbarMode) {
			case Main:
				holder.shadow.setSelected(false);
				holder.selector.setVisibility(View.GONE);
				break;
			case Edit:
				holder.selector.setVisibility(View.VISIBLE);
				if (SubionFragment.mSelctor.contains(subscribeBean)) {
					holder.shadow.setSelected(true);
					holder.selector.setImageResource(R.drawable.subion_gridview_item_selector_c);
				} else {
					holder.shadow.setSelected(false);
					holder.selector.setImageResource(R.drawable.subion_gridview_item_selector_n);
				}
				break;
			}
			
			holder.title.setText(title);
			// Type p gives Y年P期; types n and i give Y年P月D日; any other type keeps the reused view's
			// old date text.
			if ("p".equalsIgnoreCase(type)) {
				holder.date.setText(year + "年" + period + "期");
			}
			if ("n".equalsIgnoreCase(type)) {
				holder.date.setText(year + "年" + period + "月" + day + "日");
			}
			if ("i".equalsIgnoreCase(type)) {
				holder.date.setText(year + "年" + period + "月" + day + "日");
			}
		}
		
		return convertView;
	}
	
	public final class ViewHolder {
		public ImageView selector;
		public ImageView isnew;
		public ImageView cover;
		public TextView title;
		public TextView date;
		public View shadow;
	}

}
