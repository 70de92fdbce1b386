/*
 * Adapts a list of PressBean records into list rows, drawing each row from the item_press layout.
 * The list is set with setItems and read by getCount, getItem and getView. getView reuses a row's
 * ViewHolder through the view tag, then fills the text, badge visibility and cover image.
 * Publication type "p" or "n" picks how the latest period is shown and which cover URL Glide
 * loads; any other type gets the default cover. Update times from before today show as a short
 * date, later ones as a short time.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import app.util.StringUtils;
import app.date.DateUtils2;
import com.drarorel.client.model.PressBean;
import com.lanvarix.cnki.library.CoverUrlBuilder;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class PressAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private DateFormat dateFormat, timeFormat;

    /**
     * Loads show the default cover as a placeholder until the image arrives.
     */
    private final RequestOptions coverOptions;

    /**
     * Held by reference, not copied; null until setItems is called.
     */
    private ArrayList<PressBean> items;

    public PressAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
        timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
        coverOptions = new RequestOptions().placeholder(R.drawable.default_cover);
    }

    /**
     * Example: a time of 23:00 yesterday falls before today's midnight and shows as a date, while
     * 08:00 today shows as a time. Times later than now also show as a time.
     */
    private String formatUpdateTime(long updateTime) {
        Date publishDate = new Date(updateTime);
        return publishDate.before(getStartOfToday()) ? dateFormat.format(publishDate) : this.timeFormat.format(publishDate);
    }

    /**
     * Midnight of the current day in the device's default time zone, rebuilt on every call.
     */
    private Date getStartOfToday() {
        Calendar todayStart = new GregorianCalendar();
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        return todayStart.getTime();
    }

    /**
     * Hides the view both for empty text and for the literal string "null", so a null value turned
     * into text never appears in a row.
     */
    private void setTextOrHide(String string, TextView textView) {
        if (StringUtils.isEmpty(string) || "null".equals(string)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(string);
            textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public PressBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever the list changes.
        return position;
    }

    /**
     * Case-insensitive, so "TRUE" counts; null, "1" or "yes" all give false.
     */
    public boolean parseFlag(String flag) {
        return "true".equalsIgnoreCase(flag);
    }

    public void setItems(ArrayList<PressBean> pressList) {
        items = pressList;
    }

    public void setVisible(boolean b, View view) {
        view.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getCount() {
        // Reports an empty list until setItems has given a non-null list.
        return items == null ? 0 : items.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        ViewHolder holder;
        // A new row is inflated only when there is no recycled view; its holder rides in the tag
        // so later calls skip the view lookups.
        if (view == null) {
            view = inflater.inflate(R.layout.item_press, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        PressBean item = getItem(position);
        holder.name.setText(item.getName());
        holder.latestPeriod.setText(item.getLatestPeriod());
        holder.updateTime.setText(formatUpdateTime(item.getUpdateTime()));
        // Every badge is set on each call, shown or hidden, because a recycled row keeps the
        // previous item's visibility.
        setVisible(parseFlag(item.getIsNew()), holder.update);
        setVisible(parseFlag(item.getNetFirst()), holder.net);
        setVisible(parseFlag(item.getExclusive()), holder.exclusive);
        setVisible(parseFlag(item.getCore()), holder.core);
        setVisible(parseFlag(item.getAwards()), holder.awards);
        setVisible(parseFlag(item.getSci()), holder.sci);
        setVisible(parseFlag(item.getCSSci()), holder.cssci);
        setVisible(parseFlag(item.getEi()), holder.ei);
        setTextOrHide(item.getGrade(), holder.grade);

        // If splitDate returns null, the "p" and "n" branches below show empty text in place of
        // the raw value set above.
        String[] dateTime = DateUtils2.splitDate(item.getLatestPeriod());
        String type = item.getPublicationType();
        // Only "p" and "n" rewrite the latest period text; other types keep the raw value.
        switch (type) {
            case "p":
                // latestPeriod是期号
                String paperText = dateTime != null ? dateTime[0] + "年" + dateTime[1] + "期" : "";
                holder.latestPeriod.setText(paperText);
                String paperUrl = CoverUrlBuilder.INSTANCE.getPeriodCoverUrl(item.getCode(), item.getLatestPeriod());
                Glide.with(context).load(paperUrl).apply(coverOptions).into(holder.cover);
                break;
            case "n":
                // latestPeriod是日期
                String newsText = dateTime != null ? dateTime[0] + "年" + dateTime[1] + "月" + dateTime[2] + "日" : "";
                holder.latestPeriod.setText(newsText);
                String newsUrl = CoverUrlBuilder.INSTANCE.getDailyCoverUrl(item.getCode());
                Glide.with(context).load(newsUrl).apply(coverOptions).into(holder.cover);
                break;
            // Clearing stops a load started for this row's earlier item from finishing into the
            // reused cover.
            default:
                Glide.with(context).clear(holder.cover);
                holder.cover.setImageResource(R.drawable.default_cover);
                break;
        }

        return view;

    }

    /**
     * Field names must match the layout ids, as ButterKnife fills them all when the holder is
     * built.
     */
    public class ViewHolder {
        @BindView(R.id.item_press_awards)
        TextView awards;
        @BindView(R.id.item_press_core)
        TextView core;
        @BindView(R.id.item_press_cssci)
        TextView cssci;
        @BindView(R.id.item_press_ei)
        TextView ei;
        @BindView(R.id.item_press_exclusive)
        TextView exclusive;
        @BindView(R.id.item_press_grade)
        TextView grade;
        @BindView(R.id.item_press_latest_period)
        TextView latestPeriod;
        @BindView(R.id.item_press_name)
        TextView name;
        @BindView(R.id.item_press_net)
        TextView net;
        @BindView(R.id.item_press_sci)
        TextView sci;
        @BindView(R.id.item_press_update_time)
        TextView updateTime;
        @BindView(R.id.item_press_cover)
        ImageView cover;
        @BindView(R.id.item_press_update)
        ImageView update;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
