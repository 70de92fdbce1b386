/*
 * Binds a two-level list of search filter entries and marks the entry whose name equals the
 * current filter. setData supplies both the entries and the current filter name. getView styles
 * each row by its rank: rank 1 rows get a visible flag, and rank 2 rows are indented and have no
 * flag. A fixed set of special names gets a different text color from the other unselected rank 1
 * entries.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.model.SearchFilterBean;

import java.util.ArrayList;
import java.util.HashSet;

public class SearchFilterAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<SearchFilterBean> mDatas;
    /**
     * Names that, at rank 1 and unselected, get c1a1a1a text instead of c999999. The constructor
     * fills it once and nothing changes it afterward.
     */
    private HashSet<String> mSpecialFilter;
    private String mCurrentFilter;

    public SearchFilterAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        FillSpecialDatas();
    }

    private void FillSpecialDatas() {
        mSpecialFilter = new HashSet<>();
        mSpecialFilter.add("全部");
        mSpecialFilter.add("全部期刊");
        mSpecialFilter.add("学位论文");
        mSpecialFilter.add("会议论文");
        mSpecialFilter.add("重要报纸");
    }

    /**
     * No notifyDataSetChanged call here, so a caller that swaps data on an attached list must
     * refresh it. getCount reads mDatas without a null check, so this must run before the list is
     * shown.
     */
    public void setData(ArrayList<SearchFilterBean> datas, String filter) {
        mCurrentFilter = filter;
        mDatas = datas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public SearchFilterBean getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.search_filter_listview_item, null);
            holder.flag = convertView.findViewById(R.id.search_filter_listview_item_flag);
            holder.content = convertView.findViewById(R.id.search_filter_listview_item_condition);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SearchFilterBean item = getItem(position);

        switch (item.getRank()) {
            case 1:
                holder.content.setText(item.getName());
                // Selection is exact string equality with the entry name, so a null current filter
                // matches no entry.
                if (item.getName().equals(mCurrentFilter)) {
                    holder.flag.setVisibility(View.VISIBLE);
                    holder.flag.setBackgroundResource(R.drawable.shape_search_filter_bule_selected);
                    holder.content.setTextColor(mContext.getResources().getColor(R.color.c3262de));
                } else {
                    if (mSpecialFilter.contains(item.getName())) {
                        holder.flag.setVisibility(View.VISIBLE);
                        holder.flag.setBackgroundResource(R.drawable.shape_search_filter_gray_unselect);
                        holder.content.setTextColor(mContext.getResources().getColor(R.color.c1a1a1a));
                    } else {
                        holder.flag.setVisibility(View.VISIBLE);
                        holder.flag.setBackgroundResource(R.drawable.shape_search_filter_gray_unselect);
                        holder.content.setTextColor(mContext.getResources().getColor(R.color.c999999));
                    }
                }
                break;
            case 2:
                // The prefix is a full-width space, which indents rank 2 entries relative to rank
                // 1 entries.
                holder.content.setText("　" + item.getName());
                if (item.getName().equals(mCurrentFilter)) {
                    holder.flag.setVisibility(View.INVISIBLE);
                    holder.content.setTextColor(mContext.getResources().getColor(R.color.c3262de));
                } else {
                    holder.flag.setVisibility(View.INVISIBLE);
                    holder.content.setTextColor(mContext.getResources().getColor(R.color.c999999));
                }
                break;
            // Ranks other than 1 and 2 set nothing, so a recycled row keeps the text, flag and
            // color of the row it last showed.
            default:
                break;
        }

        return convertView;
    }

    class ViewHolder {
        TextView flag;
        TextView content;
    }
}
