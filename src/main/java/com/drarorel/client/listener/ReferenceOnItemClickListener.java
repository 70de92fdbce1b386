/*
 * Item-click handler for a reference list that passes the tapped reference to
 * Switcher.switchHowNet.
 */
package com.drarorel.client.listener;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.drarorel.client.model.ReferencesBean;
import com.drarorel.client.utils.switcher.Switcher;

import java.util.ArrayList;

public class ReferenceOnItemClickListener implements AdapterView.OnItemClickListener {

    private Context mContext;

    private ArrayList<ReferencesBean> mBeans;

    public ReferenceOnItemClickListener(Context context, ArrayList<ReferencesBean> beans){
        mContext = context;
        mBeans = beans;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The click is skipped if the list or the row is null, or the row's type is empty. The
        // position indexes the list directly, so the list must follow the adapter's order.
        if (mBeans != null &&mBeans.get(position) != null && !mBeans.get(position).getType().isEmpty()) {
            Switcher.switchHowNet(mContext, mBeans.get(position));
        }
    }

}
