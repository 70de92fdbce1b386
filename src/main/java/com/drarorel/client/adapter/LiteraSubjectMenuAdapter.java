/*
 * Lists subject menu entries, each showing a name and a colored line, and highlights one selected
 * row with that entry's own background. setData must be called before the list asks for a count.
 * setSelection only stores the position, so the highlight moves when getView runs again for the
 * visible rows.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.LiteraSubjectMenuBean;

import java.util.ArrayList;

public class LiteraSubjectMenuAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private ArrayList<LiteraSubjectMenuBean> mLiteraSubjectMenus;
	/**
	 * Starts at 0, so the first row is highlighted until setSelection is called; a position
	 * outside the list highlights no row.
	 */
	private int mSeclectedPos = 0;
	public LiteraSubjectMenuAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
	}

	public void setData(ArrayList<LiteraSubjectMenuBean> br) {
		this.mLiteraSubjectMenus = br;
	}

	public void setSelection(int pos){
		this.mSeclectedPos=pos;
	}

	@Override
	public int getCount() {
		return mLiteraSubjectMenus.size();
	}

	@Override
	public LiteraSubjectMenuBean getItem(int position) {
		return mLiteraSubjectMenus.get(position);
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
			convertView = mInflater.inflate(R.layout.subjects_menu_listview_item, null);
			holder.lineView=convertView.findViewById(R.id.subjects_menu_line_view);
			holder.backView=convertView.findViewById(R.id.subjects_menu_back_view);
			holder.nameView= convertView.findViewById(R.id.subjects_menu_name_view);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.nameView.setText(getItem(position).getName());
		holder.lineView.setBackgroundResource(getItem(position).getColor());
		// Only the selected row shows the background from its bean with white text; every other
		// row hides it and uses black text, and both paths set these values because rows are
		// recycled.
		if(mSeclectedPos==position){
			holder.backView.setBackgroundResource(getItem(position).getBackground());
			holder.backView.setVisibility(View.VISIBLE);
			holder.nameView.setTextColor(Color.WHITE);
		}else{
			holder.backView.setVisibility(View.INVISIBLE);
			holder.nameView.setTextColor(Color.BLACK);
		}
		return convertView;
	}
	public  class ViewHolder {
		private View lineView,backView;
		private TextView nameView;
	}
}
