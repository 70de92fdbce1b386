/*
 * Feeds author entries to a ListView, each row showing a name, an affiliation with title, and a
 * research area. The data only grows: addData appends a page and refreshes, and getView binds
 * through a ViewHolder that caches the row's text views. The name's icon rotates among three
 * images by position.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.model.OrgAuthorBean;

import java.util.ArrayList;
import java.util.List;

public class OrgAuthorAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Created empty and never reassigned, so addData can append straight away.
     */
    private List<OrgAuthorBean> mData = new ArrayList<OrgAuthorBean>();

    public OrgAuthorAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public OrgAuthorBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            // Inflating with the parent and false applies the row XML's layout params without
            // attaching the view to the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_lv_org_author,
                    parent, false);

            holder = new ViewHolder();
            holder.setView(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The position is passed along so the holder can choose the rotating icon.
        holder.bindView(mData.get(position), position);

        return convertView;
    }


    static class ViewHolder {

        TextView mNameText; // 姓名
        TextView mDeptText; // 部门
        TextView mResearchAreaText; // 研究领域

        public void setView(View view) {
            mNameText = view.findViewById(R.id.tv_name_item_lv_org_author);
            mDeptText = view.findViewById(R.id.tv_dept_item_lv_org_author);
            mResearchAreaText = view.findViewById(R.id.tv_research_area_item_lv_org_author);
        }

        public void bindView(OrgAuthorBean bean, int position) {
            mNameText.setText(bean.getXz());
            // Both values go in through %s, so a null value shows as the text "null".
            mDeptText.setText(String.format("单位职称：%s %s", bean.getXzdw(), bean.getTitle()));
            mResearchAreaText.setText("研究领域：" + bean.getResearchArea());

            // Cycles through three icons: positions 0, 3 and 6 get author1, while position 4 gives
            // 4 % 3 = 1 and gets author2. The icon is set on every bind, so a recycled row never
            // keeps an earlier one.
            switch (position % 3) {
                case 0:
                    mNameText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.author1, 0, 0, 0);
                    break;
                case 1:
                    mNameText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.author2, 0, 0, 0);
                    break;
                case 2:
                    mNameText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.author3, 0, 0, 0);
                    break;
            }
        }
    }

    public void addData(List<OrgAuthorBean> data) {
        // Appends rather than replaces, so passing the same page twice lists its entries twice.
        mData.addAll(data);
        notifyDataSetChanged();
    }
}
