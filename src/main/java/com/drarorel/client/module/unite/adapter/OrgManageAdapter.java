/*
 * Feeds a ListView with a fixed header row, one row per institution from the given list, and a
 * trailing add row. Position 0 is type 0, the last position is type 2, and the rows between are
 * type 1, reading mData at position - 1. getView inflates a layout per type, and only type 1 gets
 * a ViewHolder stored in the view's tag for later reuse. The list is held by reference, so a
 * caller that changes it must call notifyDataSetChanged.
 */
package com.drarorel.client.module.unite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import com.drarorel.client.module.unite.bean.InstBean;

import java.util.List;

public class OrgManageAdapter extends BaseAdapter {

    private Context mContext;
    private List<InstBean> mData;

    public OrgManageAdapter(Context context, List<InstBean> data) {
        this.mData = data;
        this.mContext = context;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values from getItemViewType (0, 1, 2), or recycled
        // views of one layout could be handed to another type.
        return 3;
    }

    /**
     * 第一项为顶部，最后一项为添加按钮，其余为组织
     */
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : position == getCount() - 1 ? 2 : 1;
    }

    @Override
    public int getCount() {
        // A null or empty list still yields 2 rows (header and add), and three institutions give
        // 5.
        return mData == null || mData.size() == 0 ? 2 : mData.size() + 2;
    }

    /**
     * 第1项和最后一项没有对应的组织数据
     */
    @Override
    public InstBean getItem(int position) {
        // Example: with 3 institutions the count is 5, so position 1 maps to index 0, position 3
        // to index 2, and position 4 returns null.
        return position == 0 || position == getCount() - 1 ? null : mData.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        ViewHolder holder = null;
        if (convertView == null) {
            switch (type) {
                case 0:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_org_manager_top, parent, false);
                    break;
                case 1:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_org_manager, parent, false);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                    break;
                case 2:
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_org_manager_bottom, parent, false);
                    break;
            }
        } else {
            // Recycled header and add views carry no tag, so holder stays null for them and
            // nothing is filled in below.
            if (type == 1) holder = (ViewHolder) convertView.getTag();
        }
        InstBean bean = getItem(position);
        if (holder != null && bean != null) {
            holder.mNameText.setText(bean.getInstName());
            holder.mUserText.setText(bean.getInstUser());
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_org_manager_name) TextView mNameText;
        @BindView(R.id.item_org_manager_user) TextView mUserText;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
