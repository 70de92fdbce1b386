/*
 * Shows a list of strings, one per recycled row, with the current keyword marked in the fixed
 * color #E6454A through ColorHelper.highlightText. setItems and setKeyword only store their values
 * and do not call notifyDataSetChanged, so the caller must refresh the list after either one.
 */
package app.search.adapter4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;

import app.util.ColorHelper;

import java.util.List;

public class HighlightTextAdapter extends BaseAdapter {

    private List items;
    private String keyword;
    private LayoutInflater inflater;

    public HighlightTextAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public String getItem(int position) {
        return (String) this.items.get(position);
    }

    public void setItems(List items) {
        this.items = items;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before setItems is called.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Passing the parent with false gives the row the parent's layout params without
            // attaching it; the list attaches the row itself.
            convertView = inflater.inflate(2131559457, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Each bind rereads the keyword, so rows drawn after setKeyword pick up the new value.
        viewHolder.titleView.setText(ColorHelper.highlightText(getItem(position), keyword, "#E6454A"));
        return convertView;
    }

    /**
     * Caches the single text view so that recycled rows skip the lookup.
     */
    static class ViewHolder {
        TextView titleView;

        public ViewHolder(View view) {
            titleView = view.findViewById(R.id.text_document_index);
        }
    }

}
