/*
 * Adapts a list of LiteratureItemInfo objects to rows showing title, abstract, periodical and
 * publish data. Rows are recycled through a ViewHolder kept in the view tag. Each title is colored
 * by checking the item's code against the shared Constant.cacheCodes collection.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.entity.LiteratureItemInfo;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.Helper;

import java.util.ArrayList;
import java.util.List;

/**
 * 个性化推送列表页适配器
 */
public class CatalogOfGexinghuaAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Null input becomes an empty list, so the adapter shows no rows instead of failing in
	 * getCount.
	 */
	private List<Object> list;

	public CatalogOfGexinghuaAdapter(Context context, List<Object> list) {
		this.context = context;
		if (list != null) {
			this.list = list;
		} else {
			this.list = new ArrayList<Object>();
		}
		inflater = LayoutInflater.from(context);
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
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_catalogofgexinghua,
					null);
			holder.tvTitle = (TextView) convertView
					.findViewById(R.id.tv_cataloggexinghua_title);
			holder.tvZhubanfang = (TextView) convertView
					.findViewById(R.id.tv_cataloggexinghua_abstract);
			holder.tvlaiyuan = (TextView) convertView
					.findViewById(R.id.tv_gexinghualaiyuan);
			holder.tvpublishdate = (TextView) convertView
					.findViewById(R.id.tv_gexinghua_publishdate);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Every element is cast to LiteratureItemInfo, so the list passed in must hold only that
		// type.
		LiteratureItemInfo info = (LiteratureItemInfo) list.get(position);
		// The name is passed through Helper.BanjiaoToQuanjiao before display, while the other
		// three fields are shown as returned.
		holder.tvTitle.setText(Helper.BanjiaoToQuanjiao(info.getName()));
		holder.tvZhubanfang.setText(info.getAbstracts());
		holder.tvlaiyuan.setText(info.getPeriodical());
		holder.tvpublishdate.setText(info.getPublishdata());
		// 如果存在此篇文章的已读记录，则改变已读文章的颜色
		if (Constant.cacheCodes.size() != 0
				&& Constant.cacheCodes.contains(info.getCode())) {
			// The read check here uses getCode rather than a filename. The black color in the
			// other branch resets recycled rows that last showed a read item.
			holder.tvTitle.setTextColor(context.getResources().getColor(
					R.color.yiducolor));
		} else {
			holder.tvTitle.setTextColor(context.getResources().getColor(
					R.color.black));
		}
		return convertView;
	}

	class ViewHolder {
		TextView tvTitle, tvZhubanfang, tvlaiyuan, tvpublishdate;
	}
}
