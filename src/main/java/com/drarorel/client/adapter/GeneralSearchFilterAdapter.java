/*
 * Supplies a list of search fields and tracks which one is selected. The list is fixed at eight
 * FactorBean entries built from SearchFilter, and the first entry is the starting selection.
 * setCondtin picks an entry by its display name and asks the list to redraw. getView then colours
 * each row and sets its left drawable according to whether its name matches the selected one.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.FactorBean;
import com.drarorel.client.utils.drawable.XDrawable;
import com.drarorel.client.variable.enums.SearchFilter;

import java.util.ArrayList;

public class GeneralSearchFilterAdapter extends BaseAdapter {

    private ArrayList<FactorBean> mDatas;
    private FactorBean mCurrentFilter;
    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * The first entry, SearchFilter.主题, is the default selection until setCondtin picks another.
     */
    public GeneralSearchFilterAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        mDatas = fillCondtinData();
        mCurrentFilter = mDatas.get(0);
        this.mContext = context;
    }

    /**
     * Returns a new list on each call, in a fixed order: 主题, 篇名, 全文, 作者, 单位, 关键词, 摘要, 来源. Each
     * entry pairs the enum's name with its code, and it is static so callers can read the choices
     * without an adapter.
     */
    public static ArrayList<FactorBean> fillCondtinData() {
        ArrayList<FactorBean> mCondtinData = new ArrayList<FactorBean>();
        mCondtinData.add(new FactorBean(SearchFilter.主题.getName(), SearchFilter.主题.getCode()));
        mCondtinData.add(new FactorBean(SearchFilter.篇名.getName(), SearchFilter.篇名.getCode()));
        mCondtinData.add(new FactorBean(SearchFilter.全文.getName(), SearchFilter.全文.getCode()));
        mCondtinData.add(new FactorBean(SearchFilter.作者.getName(), SearchFilter.作者.getCode()));
        mCondtinData.add(new FactorBean(SearchFilter.单位.getName(), SearchFilter.单位.getCode()));
        mCondtinData.add(new FactorBean(SearchFilter.关键词.getName(), SearchFilter.关键词.getCode()));
        mCondtinData.add(new FactorBean(SearchFilter.摘要.getName(), SearchFilter.摘要.getCode()));
        mCondtinData.add(new FactorBean(SearchFilter.来源.getName(), SearchFilter.来源.getCode()));

        return mCondtinData;
    }

    /**
     * A null name, or one that matches no entry, leaves the current selection unchanged and
     * triggers no redraw.
     */
    public void setCondtin(String conditinName) {
        if (conditinName != null)
            for (int i = 0; i < mDatas.size(); i++) {
                if (conditinName.equals(mDatas.get(i).getName())) {
                    mCurrentFilter = mDatas.get(i);
                    // The loop does not stop at the first match; each matching entry reassigns the
                    // selection and triggers a redraw.
                    notifyDataSetChanged();
                }
            }

    }

    /**
     * Never null, because the constructor sets the first entry.
     */
    public FactorBean getCondtin() {
        return mCurrentFilter;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public FactorBean getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, which stays stable because the list is fixed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_general_search_filter, null);
            holder.content = convertView.findViewById(R.id.search_filter_listview_item_condition);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.content.setText(getItem(position).getName());

        // Selection is matched by name, not by reference, so it still works against entries from a
        // separate fillCondtinData list.
        if (getItem(position).getName().equals(mCurrentFilter.getName())) {
            // The selected row gets its own text color and left drawable; every other row gets the
            // unselected pair, so recycled rows are always reset.
            holder.content.setTextColor(mContext.getResources().getColor(R.color.c0c79f0));
            XDrawable.setDrawableLeft(mContext, holder.content, R.drawable.shape_search_filter_bule_selected);
        } else {
            holder.content.setTextColor(mContext.getResources().getColor(R.color.c999999));
            XDrawable.setDrawableLeft(mContext, holder.content, R.drawable.shape_search_filter_gray_unselect);
        }

        return convertView;
    }

    class ViewHolder {
        TextView content;
    }
}
