package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.fragment.navigator.utils.RandomManager;
import com.drarorel.client.model.HomeJournalBean;

import java.util.ArrayList;
import java.util.List;

import app.account2.AccountPrefs;

/**
 * The home screen's recommended journals, one name a cell. The rows come from the cached home data of the user logged in, read again by
 * refreshData and notifyDataChanged.
 */
public class JournalAdapter extends BaseAdapter {

	private final Context context;
	private List<HomeJournalBean> items = new ArrayList<>();

	public JournalAdapter(Context context) {
		this.context = context;
	}

	public void refreshData() {
		List<HomeJournalBean> list = RandomManager.getHomeJournalBeans(context, AccountPrefs.getLoginUserName());
		items = list == null ? new ArrayList<HomeJournalBean>() : list;
	}

	public void notifyDataChanged() {
		refreshData();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public HomeJournalBean getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) convertView).setText(getItem(position).getName());
		return convertView;
	}

	/**
	 * A journal cell of item_home_magazine: its cover and its name.
	 */
	static class ViewHolder {
		final ImageView cover;
		final TextView name;

		ViewHolder(View view) {
			cover = view.findViewById(R.id.module_magazine_cover);
			name = view.findViewById(R.id.module_magazine_name);
		}
	}
}
