package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.fragment.navigator.utils.RandomManager;
import com.drarorel.client.model.HomeCorpusBean;

import java.util.ArrayList;
import java.util.List;

import app.account2.AccountPrefs;

/**
 * The home screen's recommended collections, one name a cell. The rows come from the cached home data of the user logged in, read again by
 * refreshData and notifyDataChanged.
 */
public class CorpusAdapter extends BaseAdapter {

	private final Context context;
	private List<HomeCorpusBean> items = new ArrayList<>();

	public CorpusAdapter(Context context) {
		this.context = context;
	}

	public void refreshData() {
		List<HomeCorpusBean> list = RandomManager.getHomeCorpusBeans(context, AccountPrefs.getLoginUserName());
		items = list == null ? new ArrayList<HomeCorpusBean>() : list;
	}

	public void notifyDataChanged() {
		refreshData();
		notifyDataSetChanged();
	}

	/**
	 * The code of the collection at the given position.
	 */
	public String getCode(int position) {
		return getItem(position).getCode();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public HomeCorpusBean getItem(int position) {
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
}
