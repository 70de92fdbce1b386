/*
 * Lists the CustomBean entries passed to setItems, one row each with a coloured letter badge, the
 * title and the update time. getView recycles rows through a tagged ViewHolder, colours the badge
 * by position, and formats the time through formatTime. formatTime compares the time against
 * midnight from getTodayMidnight. Both formats use the default locale's short style, fixed at
 * construction.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import com.drarorel.client.model.CustomBean;
import com.lanvarix.utils.library.ViewUtils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class CustomAdapter extends BaseAdapter {

    private static final int orangeColor = Color.parseColor("#FFA300");
    private static final int greenColor = Color.parseColor("#34CD99");
    private static final int blueColor = Color.parseColor("#32CDFE");

    private LayoutInflater inflater;
    private DateFormat timeFormat;
    private DateFormat dateFormat;
    private ArrayList<CustomBean> items;

    public CustomAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
        timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public CustomBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Stores the list by reference without notifying the view, so a refresh is left to the caller.
     */
    public void setItems(ArrayList<CustomBean> entities) {
        this.items = entities;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_custom, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CustomBean entity = getItem(position);

        // charAt(0) requires a title of at least one character.
        holder.icon.setText(String.valueOf(entity.getTitle().charAt(0)));
        holder.name.setText(entity.getTitle());
        holder.time.setText(formatTime(entity.getUpdateTime()));

        // Colours cycle by position, e.g. 0 blue, 4 green (4 % 3 = 1), 5 orange. They follow the
        // row's position, not the item.
        switch (position % 3) {
            case 0:
                ViewUtils.setColor(holder.icon, blueColor);
                break;
            case 1:
                ViewUtils.setColor(holder.icon, greenColor);
                break;
            case 2:
                ViewUtils.setColor(holder.icon, orangeColor);
                break;
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.custom_icon)
        TextView icon;
        @BindView(R.id.custom_title)
        TextView name;
        @BindView(R.id.custom_time)
        TextView time;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    // Times before today show the date, times of today show the clock time
    private String formatTime(long time) {
        Date old = new Date(time);
        Date now = this.getTodayMidnight();
        // A time from yesterday evening falls before midnight and shows the short date; one from
        // this morning shows the short time.
        if (old.before(now)) {
            return dateFormat.format(old);
        } else {
            return timeFormat.format(old);
        }
    }

    private Date getTodayMidnight() {
        // Starts at the current moment in the default time zone; zeroing the four fields below
        // moves it to the start of today.
        final GregorianCalendar calendar = new GregorianCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
