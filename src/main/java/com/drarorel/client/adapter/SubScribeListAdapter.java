/*
 * Binds SubscriptionBean rows to the subscribe_hots item layout: a cover image loaded through
 * Universal Image Loader, the name and publisher, six badges that appear only when their flag is
 * set, and a three-child switcher that shows the subscription state. getView maps the bean's code
 * to a SubStatus and that status to a State constant, whose ordinal picks the switcher's child, so
 * the State order must match the child order in the layout. Each bind attaches a new click
 * listener built from the current bean. setData must run before the list asks for its count.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.drarorel.client.R;
import com.drarorel.client.bean.SubscriptionBean;
import com.drarorel.client.listener.OnSubscribeBtnClickListener;
import com.drarorel.client.variable.enums.SubStatus;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class SubScribeListAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater mInflater;
	/**
	 * Built once in the constructor and shared by every row's image request.
	 */
	private DisplayImageOptions mOptions;
	private ArrayList<SubscriptionBean> mSubscriptions;

	public SubScribeListAdapter(Context context) {
		super();
		mContext = context;
		mInflater = LayoutInflater.from(context);
		// default_cover shows while loading, for an empty URL and on failure; bitmaps are cached
		// in memory and on disk, follow EXIF orientation, and decode as RGB_565 at two bytes per
		// pixel instead of four.
		mOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.default_cover)
				.showImageForEmptyUri(R.drawable.default_cover).showImageOnFail(R.drawable.default_cover)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}

	public void setData(ArrayList<SubscriptionBean> beans) {
		this.mSubscriptions = beans;
	}

	@Override
	public int getCount() {
		// The list field starts null, so setData must come first.
		return mSubscriptions.size();
	}

	@Override
	public SubscriptionBean getItem(int position) {
		return mSubscriptions.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// New rows inflate and cache all thirteen child views in the tag; recycled rows reuse
		// them.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.fragment_subscribe_hots_item, null);
			viewHolder.cover = convertView.findViewById(R.id.fragment_subscribe_hots_cover);
			viewHolder.name = convertView.findViewById(R.id.fragment_subscribe_hots_name);
			viewHolder.publisher = convertView.findViewById(R.id.fragment_subscribe_hots_publisher);
			viewHolder.priority = convertView.findViewById(R.id.fragment_subscribe_hots_priority);
			viewHolder.core = convertView.findViewById(R.id.fragment_subscribe_hots_core);
			viewHolder.exclusive = convertView.findViewById(R.id.fragment_subscribe_hots_exclusive);
			viewHolder.sci = convertView.findViewById(R.id.fragment_subscribe_hots_sci);
			viewHolder.ei = convertView.findViewById(R.id.fragment_subscribe_hots_ei);
			viewHolder.awards = convertView.findViewById(R.id.fragment_subscribe_hots_awards);
			viewHolder.switcher = convertView.findViewById(R.id.fragment_subscribe_hots_switcher);
			viewHolder.add = convertView.findViewById(R.id.fragment_subscribe_hots_add);
			viewHolder.adding = convertView.findViewById(R.id.fragment_subscribe_hots_adding);
			viewHolder.del = convertView.findViewById(R.id.fragment_subscribe_hots_del);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		SubscriptionBean subscriptionBean = this.getItem(position);
		String cover = subscriptionBean.getImageurl();
		String name = subscriptionBean.getName();
		String publisher = subscriptionBean.getPublisher();
		boolean priority = subscriptionBean.isPriority();
		boolean core = subscriptionBean.isCore();
		boolean exclusive = subscriptionBean.isExclusive();
		boolean sci = subscriptionBean.isSci();
		boolean ei = subscriptionBean.isEi();
		boolean awards = subscriptionBean.isAwards();
		// Called on every bind, including recycled rows, so each row's cover follows its current
		// bean.
		ImageLoader.getInstance().displayImage(cover, viewHolder.cover, this.mOptions);
		viewHolder.name.setText(name);
		viewHolder.publisher.setText(publisher);
		// GONE drops an unset badge from the layout, so the remaining badges close up instead of
		// leaving gaps; each badge is set on every bind, so a recycled row loses the previous
		// bean's badges.
		viewHolder.exclusive.setVisibility(exclusive ? TextView.VISIBLE : TextView.GONE);
		viewHolder.core.setVisibility(core ? TextView.VISIBLE : TextView.GONE);
		viewHolder.awards.setVisibility(awards ? TextView.VISIBLE : TextView.GONE);
		viewHolder.priority.setVisibility(priority ? TextView.VISIBLE : TextView.GONE);
		viewHolder.sci.setVisibility(sci ? TextView.VISIBLE : TextView.GONE);
		viewHolder.ei.setVisibility(ei ? TextView.VISIBLE : TextView.GONE);
		// Example: a code whose status is 订阅中 selects State.Ain, ordinal 1, the switcher's second
		// child.
		SubStatus status = SubStatus.getStatus(subscriptionBean.getCode());
		switch (status) {
			case 未订阅:
				viewHolder.switcher.setDisplayedChild(State.Add.ordinal());
				break;
			case 订阅中:
				viewHolder.switcher.setDisplayedChild(State.Ain.ordinal());
				break;
			case 已订阅:
				viewHolder.switcher.setDisplayedChild(State.Del.ordinal());
				break;
			default:
				break;
		}
		// A new listener on each bind carries this position's bean, so a recycled switcher acts
		// for the row it now shows.
		viewHolder.switcher.setOnClickListener(new OnSubscribeBtnClickListener(mContext, subscriptionBean));
		return convertView;
	}

	public class ViewHolder {
		public ViewAnimator switcher;
		public ImageView cover, add, del;
		public ProgressBar adding;
		public TextView name, publisher, exclusive, priority, awards, core, sci, ei;
	}

	/**
	 * Declaration order fixes the ordinals 0, 1 and 2 used as switcher child indexes; reordering
	 * the constants changes which child each status shows.
	 */
	public enum State {
		Add, Ain, Del
	}
}
