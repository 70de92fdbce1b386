/*
 * Binds SubjectBean rows to the same subscribe_subs item layout, showing name, description and an
 * oval color icon, with the same holder caching as the life-magazine adapter. The icon's palette
 * depends on the subject's parent: parents that pass the "IEJD" check take the orans colors and
 * all others the blues colors, each cycled by row position. setData must run before getCount, and
 * the adapter holds the caller's list itself.
 */
package com.drarorel.client.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.model.SubjectBean;

import java.util.ArrayList;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class SubScribeSubsAdapter extends BaseAdapter {

	private String[] orans = { "#fa3600", "#ff5b00", "#ff6a03", "#f17a01", "#fe9d0d", "#ffaf05" };
	/**
	 * Second palette of six hex colors, used for subjects outside the "IEJD" group with the same
	 * modulo indexing as orans.
	 */
	private String[] blues = { "#018bc7", "#0295c4", "#00a7c7", "#01b7c7", "#00cac8", "#00c6b8" };

	private ArrayList<SubjectBean> mTwoGradeSubjectBeans;
	private LayoutInflater mInflater;

	public SubScribeSubsAdapter(Context context) {
		super();
		mInflater = LayoutInflater.from(context);
	}

	public void setData(ArrayList<SubjectBean> beans) {
		this.mTwoGradeSubjectBeans = beans;
	}

	@Override
	public int getCount() {
		// Needs setData first; the list field starts null.
		return mTwoGradeSubjectBeans.size();
	}

	@Override
	public SubjectBean getItem(int position) {
		return mTwoGradeSubjectBeans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.fragment_subscribe_subs_item, null);
			viewHolder.icon = convertView.findViewById(R.id.subscribe_subs_image_icon);
			viewHolder.name = convertView.findViewById(R.id.subscribe_subs_text_name);
			viewHolder.description = convertView.findViewById(R.id.subscribe_subs_text_description);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		SubjectBean bean = this.getItem(position);
		viewHolder.name.setText(bean.getName());
		viewHolder.description.setText(bean.getDescription());
		int color;
		// contains tests whether the parent is a substring of "IEJD", so a single letter such as
		// "J" or a run such as "JD" matches but "DJ" does not; the parent must be non-null.
		if ("IEJD".contains(bean.getParent())) {
			// Example: position 8 in this branch gives 8 % 6 = 2 and "#ff6a03"; in the blues
			// branch the same position gives "#00a7c7".
			int index = position % orans.length;
			color = Color.parseColor(this.orans[index]);
		} else {
			int index = position % blues.length;
			color = Color.parseColor(this.blues[index]);
		}
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setShape(GradientDrawable.OVAL);
		gradientDrawable.setColor(color);
		gradientDrawable.setBounds(0, 0, gradientDrawable.getMinimumWidth(), gradientDrawable.getMinimumHeight());
		// Below API 16 only setBackgroundDrawable exists.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			viewHolder.icon.setBackgroundDrawable(gradientDrawable);
		} else {
			viewHolder.icon.setBackground(gradientDrawable);
		}
		return convertView;
	}

	public class ViewHolder {
		public ImageView icon;
		public TextView name;
		public TextView description;
	}
}
