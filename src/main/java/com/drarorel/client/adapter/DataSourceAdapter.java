/*
 * Supplies a fixed menu of five data-source rows built from three parallel arrays: icons, titles
 * and intros, all indexed by row position. Rows are recycled via a DViewHolder in the view tag,
 * and backgrounds alternate by position parity.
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

/**
 * 数据源适配器
 */
public class DataSourceAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	/**
	 * The three arrays must keep the same length and order, since getCount uses titles.length
	 * while getView reads icons and intros at the same index.
	 */
	private int[] icons = { R.drawable.dazhongzazhilogo,
			R.drawable.xueshuqikanlogo, R.drawable.shoujibaologo,
			R.drawable.zhongyaobaozhilogo, R.drawable.gexinghualogo };
	private String[] titles = { "大众杂志", "学术期刊", "学科手机报", "重要报纸", "文章订阅" };
	private String[] intros = { "3000余种大众杂志，精彩纷呈。", "7900余种学术期刊，同步更新。",
			"学科手机报，学科情报早知道！", "500余种报纸，最新资讯报道。", "文章个性化定制推送，看我的！" };

	public DataSourceAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the title string at this position rather than a data object.
		return titles[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DViewHolder viewholder;
		if (convertView == null) {
			viewholder = new DViewHolder();
			convertView = inflater.inflate(R.layout.item_datasources, null);
			// The inflated root is kept as a LinearLayout so its background can be swapped on each
			// call without another lookup.
			viewholder.convertView = (LinearLayout) convertView;
			viewholder.icon = (ImageView) convertView
					.findViewById(R.id.iv_datasourceicon);
			viewholder.next = (ImageView) convertView
					.findViewById(R.id.iv_datasource_next);
			viewholder.title = (TextView) convertView
					.findViewById(R.id.tv_datasources_title);
			viewholder.introduce = (TextView) convertView
					.findViewById(R.id.tv_datasources_intro);
			convertView.setTag(viewholder);
		} else {
			viewholder = (DViewHolder) convertView.getTag();
		}
		// Odd positions get the gray selector and even ones the other, e.g. position 1 is gray and
		// position 2 is not. Setting it on every call stops recycled rows from keeping the
		// previous stripe.
		if (position % 2 != 0) {
			viewholder.convertView
					.setBackgroundResource(R.drawable.selector_gray_to_qianhui);
		} else {
			viewholder.convertView
					.setBackgroundResource(R.drawable.selector_null_to_red);
		}
		viewholder.icon.setImageResource(icons[position]);
		viewholder.title.setText(titles[position]);
		viewholder.introduce.setText(intros[position]);
		return convertView;
	}

	class DViewHolder {
		ImageView icon, next;
		TextView title, introduce;
		LinearLayout convertView;
	}
}
