/*
 * Shows saved collection entries, each with a title, a source line, an insert date and a checkbox
 * image. The public visibility field switches between normal mode and selection mode. Because it
 * is read only inside getView, a change appears only after the rows are bound again.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.entity.CollectionInfo;

import java.util.ArrayList;

public class ListviewAdapter_Collection extends BaseAdapter {
	private ArrayList<CollectionInfo> CollectData;
	private LayoutInflater mInflater;
	private Context context;
	/**
	 * View.VISIBLE turns on selection mode with a white row background; any other value uses the
	 * selector background. The value itself is also applied to each checkbox.
	 */
	public int visibility = View.GONE;

	public ListviewAdapter_Collection(Context c,
			ArrayList<CollectionInfo> collectData) {
		super();
		this.context = c;
		mInflater = LayoutInflater.from(c); // 通过LayoutInflater.from()获得mInflater

		// Null becomes an empty list, so getCount returns 0 instead of failing.
		if (collectData != null) {
			CollectData = collectData;
		} else {
			CollectData = new ArrayList<CollectionInfo>();
		}

	}

	@Override
	public int getCount() {
		return CollectData.size();
	}

	@Override
	public Object getItem(int position) {
		return CollectData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	// 绘制Item内容
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Child views are found once per inflated row and reused through the tag.
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.list_item_collection, null);
			viewHolder.txt_title = convertView.findViewById(R.id.txt_collecttitle);
			viewHolder.txt_source = convertView.findViewById(R.id.txt_collectsource);
			viewHolder.txt_date = convertView.findViewById(R.id.txt_collectdate);
			viewHolder.iv_collection_check = convertView.findViewById(R.id.check_collection_item);
			viewHolder.layout_collection_item_parent= convertView.findViewById(R.id.layout_collection_item_parent);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		if(visibility==View.VISIBLE){
			viewHolder.layout_collection_item_parent.setBackgroundColor(context.getResources().getColor(R.color.white));
		}else{
			viewHolder.layout_collection_item_parent.setBackgroundResource(R.drawable.selector_null_to_red);
		}
		viewHolder.txt_title.setText(CollectData.get(position).getTitle());


		// The year is always shown, and the period only when it is non-null and non-empty.
		// Example: year 2015 with period "03" gives "2015年03期"; with an empty period it gives
		// "2015年".
		String date;
		if (CollectData.get(position).getPeriod() == null
				|| CollectData.get(position).getPeriod().equals("")) {
			date = CollectData.get(position).getYear()+ "年";
		} else {
			date = CollectData.get(position).getYear() + "年"
					+ CollectData.get(position).getPeriod() + "期";
		}

		// Journal name and date are separated by three spaces.
		viewHolder.txt_source.setText(CollectData.get(position).getJournalname()+ "   " + date);
		viewHolder.txt_date.setText(CollectData.get(position).getInsertdate());
		// The checkbox image follows each entry's isChecked flag, so selection lives in the data
		// rather than in the recycled view.
		if(CollectData.get(position).isChecked){
			viewHolder.iv_collection_check.setBackgroundResource(R.drawable.login_checkbox_btn_pressed);
		}else{
			viewHolder.iv_collection_check.setBackgroundResource(R.drawable.login_checkbox_btn);
		}
		viewHolder.iv_collection_check.setVisibility(this.visibility);

		return convertView;
	}

	// 用ViewHold减少直接调用findViewById()
	public class ViewHolder {
		public LinearLayout layout_collection_item_parent;//item
		public TextView txt_title;// 标题
		public TextView txt_source;// 来源
		public TextView txt_date;// 日期
		public ImageView iv_collection_check;//choose
	}

}
