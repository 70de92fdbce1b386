/*
 * Backs a list view of WenzhangInfo items, each row showing the title and the getAbstracts text.
 * getView reuses rows through a ViewHolder kept as the view's tag. It colors each title by whether
 * the item's filename appears in the shared Constant.cacheCodes collection.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.database.DbOpration;
import com.drarorel.client.entity.WenzhangInfo;
import com.drarorel.client.utils.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * 目录适配器
 */
public class CatalogAdapter extends BaseAdapter {
	/**
	 * A null list from the caller is replaced by an empty one, so getCount returns 0 instead of
	 * failing.
	 */
	private List<Object> list;
	private LayoutInflater inflater;
	private Context context;
	private DbOpration database;

	public CatalogAdapter(Context context, List<Object> list) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		database = new DbOpration(context);
		if (list != null) {
			this.list = list;
		} else {
			this.list = new ArrayList<Object>();
		}
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row is inflated and its two TextViews are looked up only once; later calls with a
		// recycled view take them from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.c_item_mulu, null);
			holder.titlename = (TextView) convertView
					.findViewById(R.id.tv_c_mulu_title);
			holder.zhaiyao = (TextView) convertView
					.findViewById(R.id.tv_c_mulu_zhaiyao);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Every element is cast to WenzhangInfo, so the list must hold only that type.
		WenzhangInfo info = (WenzhangInfo) list.get(position);
		holder.titlename.setText(info.getTitle());

		// 如果存在此篇文章的已读记录，则改变已读文章的颜色
		if (Constant.cacheCodes.size() != 0
				&& Constant.cacheCodes.contains(info.getFilename())) {
			// Both branches set a color because a recycled row may still carry the read color from
			// the item it showed before.
			holder.titlename.setTextColor(context.getResources().getColor(
					R.color.yiducolor));
		} else {
			holder.titlename.setTextColor(context.getResources().getColor(
					R.color.black));
		}

		holder.zhaiyao.setText(info.getAbstracts());

		return convertView;
	}

	class ViewHolder {
		TextView titlename;
		TextView zhaiyao;
	}
}
