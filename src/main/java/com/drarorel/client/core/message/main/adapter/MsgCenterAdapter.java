/*
 * Shows push messages as rows of a message-center list. getCount and getItem read the list passed
 * to setItems. getView reuses or inflates a row, caches its child views in a ViewHolder, and fills
 * the type label, cover icon, title and date according to the message's type code. Titles are
 * built from query parameters of the message URL. setHideNotice redraws the list, but setItems
 * does not, so callers must call notifyDataSetChanged after replacing the list.
 */
package com.drarorel.client.core.message.main.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import com.drarorel.client.subs.push.PushMessage;
import com.lanvarix.utils.library.StringUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class MsgCenterAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * Built once and shared by every row. It prints only the day, so two messages from the same
     * day show the same text.
     */
    private final DateFormat dateFormat;
    /**
     * Null until setItems is called, and getCount reports zero rows in that case. The caller's
     * list is kept by reference, so later changes to it show up on the next redraw.
     */
    private ArrayList<PushMessage> items;
    /**
     * When true, the unread marker is hidden on every row, whatever the message's read flag says.
     */
    private boolean hideNotice;

    public MsgCenterAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        this.dateFormat = dateFormat;
    }

    //找某一个Key对应的Value
    private String getQueryValue(String content, String key) {
        try {
            Uri uri = Uri.parse(content);
            return uri.getQueryParameter(key);
        } catch (Exception ex) {
            return content;
        }
    }

    @Override
    public PushMessage getItem(int position) {
        return items.get(position);
    }

    //添加外部Item
    public void setItems(ArrayList<PushMessage> items) {
        // Only stores the reference; no redraw is requested here.
        this.items = items;
    }

    //设置Notice提醒状态
    public void setHideNotice(boolean hideNotice) {
        this.hideNotice = hideNotice;
        // Rebinds the visible rows so the marker change takes effect at once.
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable when the list is reordered or
        // replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with attachToRoot false takes layout params from the parent; the ListView
            // attaches the row itself.
            convertView = inflater.inflate(R.layout.msg_center_listview_item, parent, false);
            // The holder is stored as the row's tag so that reused rows skip the view lookups.
            convertView.setTag(holder = new ViewHolder(convertView));
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PushMessage item = getItem(position);
        String url = item.getUrl();
        // The read check is an exact, case-sensitive match on "TRUE". INVISIBLE keeps the marker's
        // space, so row layouts do not shift when it is hidden.
        holder.notice.setVisibility("TRUE".equals(item.getReadFlag()) ||
                hideNotice ? View.INVISIBLE : View.VISIBLE);
        // A code matching no case clears the row, so a recycled row does not show the previous
        // message's content.
        switch (item.getTypeCode()) {
            case "AA001":
            case "AB001":
            case "AC001":
            case "AD001":
            case "AE001":
                holder.type.setText("文献");
                holder.cover.setImageResource(R.drawable.msg_center_listview_item_litera);
                holder.title.setText(StringUtils.format("%s", getQueryValue(url, "Title")));
                // The time is turned into a Long epoch-millisecond value, which DateFormat.format
                // accepts as a Number.
                holder.time.setText(dateFormat.format(Long.valueOf(item.getTime())));
                break;
            case "BA001":
                holder.type.setText("期刊");
                holder.cover.setImageResource(R.drawable.msg_center_listview_item_journal);
                // With Title "T", Year "Y" and Period "P", the title reads "T 更新至Y年P期".
                holder.title.setText(StringUtils.format("%s 更新至%s年%s期", getQueryValue(url, "Title"),
                        getQueryValue(url, "Year"), getQueryValue(url, "Period")));
                holder.time.setText(dateFormat.format(Long.valueOf(item.getTime())));
                break;
            case "DA001":
                holder.type.setText("行业情报");
                holder.cover.setImageResource(R.drawable.msg_center_listview_item_course);
                // The URL's Description parameter follows the subject-picks label after the title.
                holder.title.setText(StringUtils.format("%s 学科精选：%s", getQueryValue(url, "Title"),
                        getQueryValue(url, "Description")));
                holder.time.setText(dateFormat.format(Long.valueOf(item.getTime())));
                break;
            case "HT001":
            case "HT002":
            case "HA001":
            case "HE001":
            case "HR001":
                holder.type.setText("工具书");
                holder.cover.setImageResource(R.drawable.msg_center_listview_item_dictionary);
                holder.title.setText(StringUtils.format("%s", getQueryValue(url, "Title")));
                holder.time.setText(dateFormat.format(Long.valueOf(item.getTime())));
                break;
            case "KD001":
                holder.type.setText("课程");
                holder.cover.setImageResource(R.drawable.msg_center_listview_item_kc);
                holder.title.setText(StringUtils.format("%s", getQueryValue(url, "Title")));
                holder.time.setText(dateFormat.format(Long.valueOf(item.getTime())));
                break;
            case "GA001":
                holder.type.setText("图书");
                holder.cover.setImageResource(R.drawable.msg_center_listview_item_pinde);
                holder.title.setText(StringUtils.format("%s", getQueryValue(url, "Title")));
                holder.time.setText(dateFormat.format(Long.valueOf(item.getTime())));
                break;
            case "EA001":
                holder.type.setText("文集");
                holder.cover.setImageResource(R.drawable.msg_center_listview_item_corpus);
                holder.title.setText(StringUtils.format("%s", getQueryValue(url, "Title")));
                holder.time.setText(dateFormat.format(Long.valueOf(item.getTime())));
                break;
            case "SM001":
                holder.type.setText("系统消息");
                holder.cover.setImageResource(R.drawable.msg_center_listview_item_systemsgs);
                holder.title.setText(StringUtils.format("%s", getQueryValue(url, "Title")));
                holder.time.setText(dateFormat.format(Long.valueOf(item.getTime())));
                break;
            case "VD001":
                holder.type.setText("有声书");
                holder.cover.setImageResource(R.drawable.msg_center_listview_item_audio);
                holder.title.setText(StringUtils.format("%s", getQueryValue(url, "Title")));
                holder.time.setText(dateFormat.format(Long.valueOf(item.getTime())));
                break;
            default:
                holder.type.setText("");
                // A null drawable removes any cover image left over from a recycled row.
                holder.cover.setImageDrawable(null);
                holder.title.setText("");
                holder.time.setText("");
                break;
        }
        return convertView;
    }

    /**
     * ButterKnife fills these fields from the row layout's view ids when the holder is created.
     */
    static class ViewHolder {
        @BindView(R.id.iv_msgcenter_listview_item_cover)
        ImageView cover;
        @BindView(R.id.iv_msgcenter_listview_item_notice)
        ImageView notice;
        @BindView(R.id.tv_msgcenter_listview_item_type)
        TextView type;
        @BindView(R.id.tv_msgcenter_listview_item_title)
        TextView title;
        @BindView(R.id.tv_msgcenter_listview_item_time)
        TextView time;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
