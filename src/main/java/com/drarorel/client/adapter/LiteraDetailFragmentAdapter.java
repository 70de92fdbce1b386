/*
 * Fills a list with literature entries, one row per item, showing title, abstract, source, publish
 * date and a coloured dot. The caller creates the adapter with a context and then hands it the
 * list through setData. The list widget then calls getCount and getView, which read that same
 * list. Rows are recycled: each new row's child views are looked up once and kept in a holder
 * stored on the row.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.model.LiteratureItemBean;

import java.util.ArrayList;

/**
 * 文献列表实体类适配器
 * 
 * 
 */
public class LiteraDetailFragmentAdapter extends BaseAdapter {

	private Context mContext;
	/**
	 * Stays null until setData is called, so setData must come before the list asks for a count or
	 * a row.
	 */
	private ArrayList<LiteratureItemBean> mItemInfos;
	

	public LiteraDetailFragmentAdapter(Context context) {
		mContext = context;
	}

	public void setData(ArrayList<LiteratureItemBean> itemInfoBeans) {
		// Keeps the caller's own list object, so later changes to that list show up in the rows
		// drawn after them.
		mItemInfos = itemInfoBeans;
	}

	@Override
	public int getCount() {
		return mItemInfos.size();
	}

	@Override
	public Object getItem(int position) {
		return mItemInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is just the position, so ids are not stable if items move.
		return position;
	}

	// 新建或重用适配器的View
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder vh = null;
		// Only a brand-new row is inflated and searched for its children. A recycled row gets its
		// holder back from the tag instead.
		if (convertView == null) {
			vh = new ViewHolder();

			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.activity_litera_detail_content_item, null);
			
			vh.tv_litera_title = (TextView) convertView
					.findViewById(R.id.tv_litera_title);
			vh.tv_litera_source = (TextView) convertView
					.findViewById(R.id.tv_litera_source);
			vh.tv_litera_abstract = (TextView) convertView
					.findViewById(R.id.tv_litera_abstract);
			vh.tv_litera_pulishdata = (TextView) convertView
					.findViewById(R.id.tv_litera_pulishdata);
			vh.iv_litera_dot = convertView.findViewById(R.id.item_title_dot);

			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}

		LiteratureItemBean itemInfo = mItemInfos.get(position);
		vh.tv_litera_title.setText(itemInfo.getName());
		vh.tv_litera_abstract.setText(itemInfo.getAbstract());
		vh.tv_litera_source.setText(itemInfo.getLiteratureSource());
		vh.tv_litera_pulishdata.setText(itemInfo.getPublishDate());
		
		// Every call sets the dot again, so a recycled row never keeps its old colour. Position 0
		// is red, 1 is yellow, and 2 and above are blue.
		switch(position){
		case 0:
			vh.iv_litera_dot.setImageResource(R.drawable.item_literature_detail_color_red);
			break;
		case 1:
			vh.iv_litera_dot.setImageResource(R.drawable.item_literature_detail_color_yellow);
			break;
		default:
			vh.iv_litera_dot.setImageResource(R.drawable.item_literature_detail_color_blue);
		}
		return convertView;
	}

	/**
	 * Caches a row's child views so findViewById runs once per row, not on every bind.
	 */
	static class ViewHolder {
		//根据position设置的圆形图标
		ImageView iv_litera_dot;
		//文献标题
		TextView tv_litera_title;
		//文献摘要
		TextView tv_litera_abstract;
		// 发表时间
		TextView tv_litera_pulishdata;

		// 来源期刊
		TextView tv_litera_source;
	}
}
