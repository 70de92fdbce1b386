/*
 * Shows an array of page labels as list rows, one TextView per row, in blue for the selected index
 * and white for the rest. The row count comes from the constructor's total rather than the array.
 * Selection is applied only when getView binds a row.
 */
package com.drarorel.android.cajreader.pageview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;

public class PageNumberAdapter extends BaseAdapter {

    private int count;
    private LayoutInflater inflater;
    private String[] items;
    /**
     * -1 means no row is highlighted. Any value outside 0 to count-1 has the same effect.
     */
    private int selectedIndex = -1;

    /**
     * Only records the index. Rows change colour the next time getView binds them.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    private boolean setNormalColor(TextView textView) {
        textView.setTextColor(Color.WHITE);
        return true;
    }

    @Override
    public String getItem(int position) {
        return items[position];
    }

    public PageNumberAdapter(Context context, String[] data, int total) {
        inflater = LayoutInflater.from(context);
        items = data;
        // Because total, not data.length, sets the count, total must not exceed the array length
        // or getItem and getView index past its end.
        count = total;
    }

    private boolean setHighlightColor(TextView textView) {
        textView.setTextColor(Color.BLUE);
        return true;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams") @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.page_num_text2, null);
            textView = convertView.findViewById(R.id.text_num2);
            // The row's TextView is kept as its tag so that recycled rows skip the lookup.
            convertView.setTag(textView);
        } else {
            textView = (TextView) convertView.getTag();
        }
        // The colour is set in both branches on every bind because a recycled row may still carry
        // the highlight from another position.
        if (position == selectedIndex) setHighlightColor(textView);
        else setNormalColor(textView);
        textView.setText(items[position]);

        return convertView;
    }

}
