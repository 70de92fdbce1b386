/*
 * Opens the clicked news item through Switcher.switchHowNet, skipping when the list or the item is
 * null or the item's publication type is empty.
 */
package com.drarorel.client.listener;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.drarorel.client.bean.IphoneNewsAtomBean;
import com.drarorel.client.utils.switcher.Switcher;

import java.util.ArrayList;

public class OnIphoneNewsItemClickListener implements AdapterView.OnItemClickListener
{
	private Context     							mContext;
	ArrayList<IphoneNewsAtomBean> mBeans;
	
	public OnIphoneNewsItemClickListener(Context mContext, ArrayList<IphoneNewsAtomBean> bean)
	{
		this.mContext = mContext;
		mBeans = bean;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{
		// position indexes mBeans directly, so the list must be in the adapter's order.
		if (mBeans != null)
			if (mBeans.get(position) != null)
				if (!mBeans.get(position).getPublicatontype().isEmpty())
					Switcher.switchHowNet(mContext, mBeans.get(position));
	}
}
