/*
 * Lists the days of a newspaper filter, one row per NewsPaperDaysBean, showing up to two of that
 * day's article titles and the day's period value. setData must be called before the list asks for
 * its count, since the bean list starts as null. Callers refresh the list themselves after setting
 * data. Rows are recycled through a holder kept in the view's tag.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.model.NewsPaperAritleBean;
import com.drarorel.client.model.NewsPaperDaysBean;

import java.util.ArrayList;
import java.util.List;

public class NewsPaperFilterDaysAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<NewsPaperDaysBean> mBeans;

    public NewsPaperFilterDaysAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the list object itself without notifying observers.
     */
    public void setData(List<NewsPaperDaysBean> beans) {
        mBeans = beans;
    }

    @Override
    public int getCount() {
        return mBeans.size();
    }

    @Override
    public NewsPaperDaysBean getItem(int position) {
        return mBeans.get(position);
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
            // The three text views are looked up once here and cached, so recycled rows skip
            // findViewById.
            convertView = mInflater.inflate(R.layout.newspaper_filterday_listview_item, null);

            holder.titleOne = convertView.findViewById(R.id.newspaper_filterday_listview_item_title_one);
            holder.titleTwo = convertView.findViewById(R.id.newspaper_filterday_listview_item_title_two);
            holder.time = convertView.findViewById(R.id.newspaper_filterday_listview_item_time);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String firstTitle = null;
        String secondTitle = null;
        // getAritles must not be null. An empty list leaves both title lines blank, and otherwise
        // up to the first two titles are filled.
        ArrayList<NewsPaperAritleBean> aritles = getItem(position).getAritles();

        // Two or more articles fall into default, which uses only the first two; a list of five
        // still shows just two titles.
        switch (aritles.size()) {
            case 0:
                break;
            case 1:
                firstTitle = aritles.get(0).getArticletitle();
                break;
            default:
                firstTitle = aritles.get(0).getArticletitle();
                secondTitle = aritles.get(1).getArticletitle();
                break;
        }

        // Null titles, from a short list or a bean with no title, become empty text, so a recycled
        // row never keeps an earlier day's titles.
        holder.titleOne.setText(firstTitle == null ? "" : firstTitle);
        holder.titleTwo.setText(secondTitle == null ? "" : secondTitle);
        // A period of 12 displays as 12 followed by the suffix character.
        holder.time.setText(getItem(position).getPeriod() + "日");
        return convertView;
    }

    static class ViewHolder {
        public TextView titleOne;
        public TextView titleTwo;
        public TextView time;
    }
}
