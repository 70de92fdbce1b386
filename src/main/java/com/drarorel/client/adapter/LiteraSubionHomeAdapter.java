/*
 * Feeds a grid of literature subscriptions as square cells, each a third of the screen width, and
 * changes its look with HomeActivity.mCurrentNbarMode. getCount runs before cells are drawn and
 * adjusts the list given to setData, so setData must come first. In Main mode it appends the
 * static "ADD" bean so the grid ends with an add cell, and in Edit mode it removes that bean.
 * getView then draws the add cell with a fixed image and label. Other cells get a cover built from
 * the bean code, and while editing they show whether the bean is in CourseFragment.mSelector.
 */
package com.drarorel.client.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.activity.common.HomeActivity;
import com.drarorel.client.bean.LiteratureBean;
import com.drarorel.client.fragment.navigation.CourseFragment;
import com.drarorel.client.utils.system.XSystem;
import app.net.api.ApiUrls;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class LiteraSubionHomeAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private ArrayList<LiteratureBean> mSubions;
	private DisplayImageOptions mOptions;
	private int myScreenWidth;

	/**
	 * Sentinel bean with code "ADD" that marks the add cell; it is static, so each new adapter
	 * replaces it with a fresh instance.
	 */
	public static LiteratureBean mSubscribeAdd;

	public LiteraSubionHomeAdapter(Context context){
		mInflater = LayoutInflater.from(context);
		mSubscribeAdd=new LiteratureBean("ADD");
		// The context is cast to Activity to read the screen size, so a non-Activity context
		// throws ClassCastException; the first entry is used as the width.
		myScreenWidth = XSystem.getScreenSize((Activity) context)[0];
		mOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.litera_subion_gridview_item_def)
				.showImageForEmptyUri(R.drawable.litera_subion_gridview_item_def)
				.showImageOnFail(R.drawable.litera_subion_gridview_item_def)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}
	public void setData(ArrayList<LiteratureBean> subions){
		this.mSubions=subions;
	}
	@Override
	public int getCount() {
		switch (HomeActivity.mCurrentNbarMode) {
			case Main:
				// This changes the caller's list in place, and the contains check keeps repeated
				// getCount calls from adding the sentinel twice.
				if(!mSubions.contains(mSubscribeAdd)){
					mSubions.add(mSubscribeAdd);
				}
				break;
			case Edit:
				if(mSubions.contains(mSubscribeAdd)){
					mSubions.remove(mSubscribeAdd);
				}
				break;
			default:
				break;
		}
		return mSubions.size();
	}

	@Override
	public LiteratureBean getItem(int position) {
		return mSubions.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.litera_subion_gridview_item,null);
			// Square cells: on a 1080-pixel-wide screen each cell is 360 by 360, and integer
			// division drops any remainder.
			convertView.setLayoutParams(new AbsListView.LayoutParams(myScreenWidth/3, myScreenWidth/3));
			holder.selector= convertView.findViewById(R.id.litera_subion_gridview_item_selector);
			holder.cover = convertView.findViewById(R.id.litera_subion_gridview_item_logo);
			holder.title = convertView.findViewById(R.id.litera_subion_gridview_item_name);
			holder.shadow=convertView.findViewById(R.id.litera_subion_gridview_item_shadow);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		LiteratureBean bean = getItem(position);
		String code = bean.getCode();
		String title = bean.getName();
		// The cover URL is the base URL, then the code, then ".png"; for example, code "X1" gives
		// base + "X1.png".
		String coverurl = ApiUrls.COURSEPICBIGBASEURL + code + ".png";
		// Calling equals on the literal avoids a NullPointerException when the code is null; the
		// add cell hides the selector and clears the shadow selection.
		if("ADD".equals(code)){
			ImageLoader.getInstance().displayImage("drawable://2130837777", holder.cover,mOptions);
			holder.selector.setVisibility(View.INVISIBLE);
			holder.title.setText("添加");
			holder.shadow.setSelected(false);
		}else{
			ImageLoader.getInstance().displayImage(coverurl, holder.cover,mOptions);
			holder.title.setVisibility(View.VISIBLE);
			// Views are recycled, so each mode sets the shadow and selector state explicitly
			// rather than relying on what a reused cell held.
			switch (HomeActivity.mCurrentNbarMode) {
				case Main:
					holder.shadow.setSelected(false);
					holder.selector.setVisibility(View.GONE);
					break;
				case Edit:
					holder.selector.setVisibility(View.VISIBLE);
					if(CourseFragment.mSelector.contains(bean)){
						holder.shadow.setSelected(true);
						holder.selector.setImageResource(R.drawable.subion_gridview_item_selector_c);
					}else{
						holder.shadow.setSelected(false);
						holder.selector.setImageResource(R.drawable.subion_gridview_item_selector_n);
					}
					break;
				default:
					break;
			}
			holder.title.setText(title);
		}
		return convertView;
	}
	public class ViewHolder {
		public ImageView selector,cover;
		public TextView title;
		public View shadow;
	}
}
