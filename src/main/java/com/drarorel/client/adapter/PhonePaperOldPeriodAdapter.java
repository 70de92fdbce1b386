/*
 * Lists back issues of a phone paper, one row per PhonePaperItemInfo showing its date and name.
 * The list is taken from the constructor or from flush, which turns null into an empty list and
 * redraws. Rows are recycled through a ViewHold stored in the view's tag.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.entity.PhonePaperItemInfo;

import java.util.ArrayList;
import java.util.List;

public class PhonePaperOldPeriodAdapter extends BaseAdapter{
	private Context context;
	private ListView listview;
	private LayoutInflater inflater;
	private List<PhonePaperItemInfo> oldlist;
	public PhonePaperOldPeriodAdapter(Context context,ListView listview,List<PhonePaperItemInfo> oldlist){
		this.context = context;
		this.listview = listview;
		if(oldlist != null){
			this.oldlist = oldlist;
		}else{
			this.oldlist = new ArrayList<PhonePaperItemInfo>();
		}
		inflater = LayoutInflater.from(context);
	}
	
	/**
	 * Swaps in a new list, with null becoming empty, and calls notifyDataSetChanged so the
	 * ListView rebinds.
	 */
	public void flush(List<PhonePaperItemInfo> list){
		if(list != null){
			this.oldlist = list;
		}else{
			this.oldlist = new ArrayList<PhonePaperItemInfo>();
		}
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return oldlist.size();
	}

	@Override
	public Object getItem(int position) {
		return oldlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHold viewholder;
		// findViewById runs only when a row is first inflated; recycled rows reuse the holder in
		// their tag.
		if(null == convertView){
			viewholder = new ViewHold();
			convertView = inflater.inflate(R.layout.item_oldperiod_phonepaper, null);
			viewholder.tvriqi = convertView.findViewById(R.id.tv_phonepaperoldperioddate);
			viewholder.tvtitle = convertView.findViewById(R.id.tv_phonepaperoldperiodtitles);
			convertView.setTag(viewholder);
		}else{
			viewholder = (ViewHold)convertView.getTag();
		}
		PhonePaperItemInfo info = oldlist.get(position);
		String year = info.getYear();
		String month = info.getMonth();
		String day = info.getDay();
		String title = info.getName();
		// Year Y, month M and day D give Y年M月D日; any null part is appended as the text null.
		viewholder.tvriqi.setText(new StringBuilder(String.valueOf(year)).append("年").append(month).append("月").append(day).append("日").toString());
		viewholder.tvtitle.setText(title);
		return convertView;
	}
	
	class ViewHold{
		private TextView tvriqi;
		private TextView tvtitle;
	}
}
