/*
 * Lists subject categories, each row showing the bean's name beside a line colored from its color
 * resource, and highlights one selected row. setData stores the list and setSelection stores the
 * highlighted position, which starts at 0. Neither call redraws anything, so the highlight only
 * moves when getView next runs.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.SubjectMenuBean;

import java.util.ArrayList;

/*************************************************************************************
 * 说明: 动态学科分类
 * 
 *************************************************************************************/

public class SubjectsMenuAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private ArrayList<SubjectMenuBean> mSubjectsMenu;

	/**
	 * getView compares this with each row's position, so a value outside the list range highlights
	 * no row.
	 */
	private int mSelectedPos = 0;
	
	public SubjectsMenuAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
	}
	
	public void setData(ArrayList<SubjectMenuBean> subjectsmenu) {
		this.mSubjectsMenu = subjectsmenu;
	}
	
	public void setSelection(int selectedpos) {
		mSelectedPos = selectedpos;
	}
	
	@Override
	public int getCount() {
		return mSubjectsMenu.size();
	}

	@Override
	public SubjectMenuBean getItem(int position) {
		return mSubjectsMenu.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (null == convertView) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.subjects_menu_listview_item, null);
            holder.lineView = convertView.findViewById(R.id.subjects_menu_line_view);
            holder.backView = convertView.findViewById(R.id.subjects_menu_back_view);
            holder.nameView = convertView.findViewById(R.id.subjects_menu_name_view);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		holder.nameView.setText(getItem(position).getName());
		holder.lineView.setBackgroundResource(getItem(position).getColor());
		// The selected row gets its bean's background drawable and white text. Every other row
		// hides that background and uses black text, which resets whatever a reused view showed.
		if (mSelectedPos == position) {
			holder.backView.setBackgroundResource(getItem(position).getBackground());
            holder.backView.setVisibility(View.VISIBLE);
            holder.nameView.setTextColor(0xFFFFFFFF);
		} else {
            holder.backView.setVisibility(View.INVISIBLE);
            holder.nameView.setTextColor(0xFF000000);
		}
		
		return convertView;
	}

	public class ViewHolder {
        private View lineView;
        private View backView;
		private TextView nameView;
	}

}
