/*
 * Feeds a ListView from a list of BookStackBean. Each row is the platform's two-line item, with
 * the stack's name on the first line and its book count plus 本 on the second. The list is held by
 * reference, so the caller's edits show once the list redraws, and a null list gives zero rows.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.bean.BookStackBean;

import java.util.List;

/**
 * 简洁书架：每行一个书堆（分组或“未分组文件”），显示名称与书的数量
 */
public class SimplicityBookSelfAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<BookStackBean> mData;

    public SimplicityBookSelfAdapter(Context context, List<BookStackBean> data) {
        mInflater = LayoutInflater.from(context);
        mData = data;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public BookStackBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Only a missing row is inflated; a recycled convertView keeps its layout and has just
            // its two texts set again.
            convertView = mInflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        BookStackBean bean = getItem(position);
        // A stack whose book list is null counts as empty, so it shows 0本; a stack holding 3 books
        // shows 3本.
        int count = bean.getBooks() == null ? 0 : bean.getBooks().size();
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(bean.getName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(count + "本");
        return convertView;
    }
}
