/*
 * Shows a list of day entries as rows, each with up to the first two article titles of that day
 * and the day's period followed by 日. The caller hands the list in through setDays, which must
 * come before the list asks for a count or a view, since the field starts null. Rows are recycled,
 * and each row keeps its bound child views in a holder stored in the view tag.
 */
package com.drarorel.client.core.catalog.subs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import com.drarorel.client.model.NewsPaperAritleBean;
import com.drarorel.client.model.NewsPaperDaysBean;

import java.util.ArrayList;
import java.util.List;

public class NewsPaperFilterDaysAdapter extends BaseAdapter {

    /**
     * Holds the caller's list as given; setDays does not call notifyDataSetChanged, so the caller
     * must trigger a refresh after changing it.
     */
    private List<NewsPaperDaysBean> days;
    private LayoutInflater inflater;

    public NewsPaperFilterDaysAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public NewsPaperDaysBean getItem(int position) {
        return days.get(position);
    }

    public void setDays(List<NewsPaperDaysBean> days) {
        this.days = days;
    }

    @Override
    public int getCount() {
        // Throws NullPointerException if setDays has not been called yet.
        return days.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.newspaper_filterday_listview_item, null);
            // The holder is built once per inflated row and found again through the tag when the
            // view is reused.
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }
        NewsPaperDaysBean dayBean = getItem(position);
        ArrayList<NewsPaperAritleBean> aritles = dayBean.getAritles();

        String titleOne = null;
        String titleTwo = null;
        // The first two titles of a day are filled. No articles leave both null and hide both
        // title rows.
        switch (aritles.size()) {
            case 0: break;
            case 1:
                titleOne = aritles.get(0).getArticletitle();
                break;
            // Covers two or more articles: with five articles, only the first two titles are
            // shown.
            default:
                titleOne = aritles.get(0).getArticletitle();
                titleTwo = aritles.get(1).getArticletitle();
                break;
        }

        // Visibility is set in both branches because a recycled row may still be hidden by an
        // earlier day that had fewer titles.
        if (titleOne == null) {
            holder.lineOne.setVisibility(View.GONE);
            holder.titleOne.setVisibility(View.GONE);
        } else {
            holder.lineOne.setVisibility(View.VISIBLE);
            holder.titleOne.setVisibility(View.VISIBLE);
            holder.titleOne.setText(titleOne);
        }

        if (titleTwo == null) {
            holder.lineTwo.setVisibility(View.GONE);
            holder.titleTwo.setVisibility(View.GONE);
        } else {
            holder.lineTwo.setVisibility(View.VISIBLE);
            holder.titleTwo.setVisibility(View.VISIBLE);
            holder.titleTwo.setText(titleTwo);
        }
        // A period of "15" is shown as "15日".
        holder.time.setText(String.format("%s日", getItem(position).getPeriod()));
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions, so they change when the list order changes.
        return position;
    }

    static class ViewHolder {

        @BindView(R.id.newspaper_filterday_listview_item_title_one)
        TextView titleOne;
        @BindView(R.id.newspaper_filterday_listview_item_title_two)
        TextView titleTwo;
        @BindView(R.id.newspaper_filterday_listview_item_line_one)
        View lineOne;
        @BindView(R.id.newspaper_filterday_listview_item_line_two)
        View lineTwo;
        @BindView(R.id.newspaper_filterday_listview_item_time)
        TextView time;

        /**
         * ButterKnife fills the annotated fields from the row layout.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
