/*
 * Backs a list view with collection records and shows one title per row, read from each record's
 * extended field as JSON. It falls back to the raw field text when parsing fails. The caller
 * supplies the records through setItems, and recycled row views keep a tag-held holder so the
 * title view is looked up once per view.
 */
package app.collection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.subs.collect.model.CollectionModel;

import java.util.ArrayList;

public class CollectionAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList items;

    public CollectionAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns the TITLE value of the JSON object in content. If parsing or the lookup throws, the
     * unparsed content is returned instead, and a parsed object without TITLE yields null.
     */
    private String extractTitle(String content) {
        String title = content;
        try {
            JSONObject o = JSON.parseObject(content);
            title = o.getString("TITLE");
        } catch (Exception ignored) {
        }
        return title;
    }

    @Override
    public CollectionModel getItem(int position) {
        return (CollectionModel) items.get(position);
    }

    public void setItems(ArrayList items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows until setItems has been called.
        return null == items ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TitleHolder holder;
        // A new row view is inflated only when there is none to recycle, and its holder is stored
        // as the tag so a recycled view skips findViewById.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.view_item_sub_collection, parent, false);
            holder = new TitleHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (TitleHolder) convertView.getTag();
        }
        CollectionModel model = (CollectionModel) items.get(position);
        holder.titleView.setText(extractTitle(model.getExtendField()));
        return convertView;
    }

    static class TitleHolder {

        TextView titleView;

        TitleHolder(View v) {
            titleView = v.findViewById(R.id.titleView);
        }

    }
}
