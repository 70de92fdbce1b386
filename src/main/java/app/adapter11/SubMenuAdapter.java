/*
 * Shows a one-line menu in which at most one position is highlighted with a selected background
 * and white text. The selected index is plain state held by the adapter. setSelected only stores
 * it, so rows change when they are next rebuilt, for example after the caller calls
 * notifyDataSetChanged.
 */
package app.adapter11;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.R;
import app.util.ColorHelper;

import com.drarorel.client.model.SubMenuBean;

import java.util.ArrayList;

public class SubMenuAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList items;
    /**
     * Defaults to 0, so the first row is highlighted until setSelected is called; an index outside
     * the list highlights nothing.
     */
    private int selected = 0;
    private Context context;

    public SubMenuAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public SubMenuBean getItem(int position) {
        return (SubMenuBean) items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setItems(ArrayList items) {
        this.items = items;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_sub, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.label.setText(getItem(position).getName());

        // Both branches set the background and the text colour, so a recycled row that was
        // highlighted is reset when it shows an unselected entry.
        if (selected == position) {
            holder.root.setBackgroundResource(R.drawable.bg_menu_select);
            // Opaque white in ARGB form.
            holder.label.setTextColor(0xFFFFFFFF);
        } else {
            // Resource id 0 clears the background.
            holder.root.setBackgroundResource(0);
            holder.label.setTextColor(ColorHelper.getColor(context, R.color.rss_menu_text));
        }

        return convertView;
    }

    static class ViewHolder {

        TextView label;
        LinearLayout root;

        public ViewHolder(View view) {
            root = view.findViewById(R.id.submenu_holder_root);
            label = view.findViewById(R.id.submenu_holder_name);
        }
    }
}
