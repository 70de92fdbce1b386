/*
 * Turns a list of AccountBean into one-line platform rows that show each account's user name. The
 * list is kept by reference, so the caller's later changes show after a data change notice.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.model.AccountBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The drop-down list of accounts saved on this device on the login screen, one user name a row.
 * A null list shows no rows.
 */
public class UserListAdapter extends BaseAdapter {

	private List<AccountBean> mAccounts;
	private Context mContext;

	public UserListAdapter(List<AccountBean> accounts, Context context) {
		// Null becomes a new empty list, so getCount and getItem need no null check.
		this.mAccounts = accounts == null ? new ArrayList<AccountBean>() : accounts;
		this.mContext = context;
	}

	@Override
	public int getCount() {
		return mAccounts.size();
	}

	@Override
	public AccountBean getItem(int position) {
		return mAccounts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Only a missing row is inflated; a recycled convertView just has its text replaced
			// below.
			convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) convertView.findViewById(android.R.id.text1)).setText(getItem(position).getUsername());
		return convertView;
	}
}
