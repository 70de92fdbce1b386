/*
 * Feeds a list of message rows from a caller-supplied list of MessageBean, choosing an icon, a
 * title pattern and a date for each row by the bean's one-letter type code. Rows are recycled
 * through a ViewHolder stored as the view's tag, so each bind must overwrite all three views.
 * Removing a row also deletes the matching stored record through PushMesage, then shrinks the
 * in-memory list and refreshes the list view.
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

import com.drarorel.client.R;
import com.drarorel.client.database.table.cnki.PushMesage;
import com.drarorel.client.model.MessageBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class MsgListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<MessageBean> mMessages;
    private DateFormat mDateFormat;

    /**
     * One formatter, shared by every row, prints dates as year-month-day in the device's default
     * locale.
     */
    public MsgListAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }

    /**
     * Keeps the caller's list object itself, so later changes to it show on the next refresh.
     * Nothing is notified here, and getCount fails until this has been called.
     */
    public void setData(ArrayList<MessageBean> messageBeans) {
        mMessages = messageBeans;
    }

    public void remove(int position) {
        // The item is read before the list removal, since afterwards the same position would point
        // at the next message.
        PushMesage.getInstance(mContext).deleteSubscribe(getItem(position));
        mMessages.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mMessages.size();
    }

    @Override
    public MessageBean getItem(int position) {
        return mMessages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes after any earlier row is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row view is inflated and its holder attached only when there is no recycled view to
        // reuse.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.msg_center_listview_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MessageBean messageBean = getItem(position);
        // Any type code outside these cases clears the row's views.
        String status = messageBean.getType();
        // Switching on a null type throws NullPointerException, so every bean needs a type code.
        switch (status) {
            case "p"://学术期刊
                holder.cover.setImageResource(R.drawable.msg_center_listview_item_journal);
                // Joins title, year and period into the journal pattern. The newspaper case below
                // adds getDay after getPeriod.
                holder.title.setText("《" + messageBean.getTitle() + "》更新至" + messageBean.getYear() + "年" + messageBean.getPeriod() + "期");
                // getModifytime must hold a millisecond timestamp written in decimal digits, or
                // Long.valueOf throws NumberFormatException.
                holder.time.setText(mDateFormat.format(Long.valueOf(messageBean.getModifytime())));
                break;
            case "n"://报纸
                holder.cover.setImageResource(R.drawable.msg_center_listview_item_newspaper);
                holder.title.setText("《" + messageBean.getTitle() + "》更新至" + messageBean.getYear() + "年" + messageBean.getPeriod() + "月" + messageBean.getDay() + "日");
                holder.time.setText(mDateFormat.format(Long.valueOf(messageBean.getModifytime())));
                break;
            case "g"://公开课
                holder.cover.setImageResource(R.drawable.msg_center_listview_item_course);
                holder.title.setText(messageBean.getTitle() + "今日精选：" + messageBean.getArticletitle());
                holder.time.setText(mDateFormat.format(Long.valueOf(messageBean.getModifytime())));
                break;
            case "s"://系统消息
                holder.cover.setImageResource(R.drawable.msg_center_listview_item_systemsgs);
                holder.title.setText("《" + messageBean.getTitle() + "》");
                holder.time.setText(mDateFormat.format(Long.valueOf(messageBean.getModifytime())));
                break;
            case "u":
            default:
                // Clearing is needed because a recycled row would otherwise keep a previous
                // message's icon and text.
                holder.cover.setImageDrawable(null);
                holder.title.setText("");
                holder.time.setText("");
                break;
        }
        return convertView;
    }

    /**
     * Holds the three row views, which ButterKnife looks up once from the annotated ids when the
     * row is inflated.
     */
    static class ViewHolder {
        @BindView(R.id.iv_msgcenter_listview_item_cover)
        ImageView cover;
        @BindView(R.id.tv_msgcenter_listview_item_title)
        TextView title;
        @BindView(R.id.tv_msgcenter_listview_item_time)
        TextView time;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
