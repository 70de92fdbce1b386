/*
 * Supplies tab rows for a list of strings, each either a year or one fixed label, with one
 * selected row highlighted. setItems and setSelectedPosition only store values. getView applies
 * the selection colours and builds the label on every bind.
 */
package app.journal2;

import app.util.ColorHelper;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.R;

import java.util.ArrayList;

public class YearTabAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Read as String. getCount calls size on it directly, so setItems must run before the list
     * asks for a count.
     */
    private ArrayList items;
    /**
     * Defaults to 0, which highlights the first tab until another position is set.
     */
    private int selectedPosition;

    public YearTabAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public String getItem(int position) {
        return (String) this.items.get(position);
    }

    public long getItemId(int id) {
        return (long) id;
    }

    public void setItems(ArrayList items) {
        this.items = items;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public int getCount() {
        return this.items.size();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated against the parent without attaching to it, so the row's layout params come
            // from that parent.
            convertView = this.inflater.inflate(R.layout.year_tab_item_01, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both branches reset the background and colour, so a recycled row does not keep a stale
        // highlight.
        if (position == this.selectedPosition) {
            viewHolder.container.setBackgroundResource(R.color.color_tab_slected_bg);
            viewHolder.title.setTextColor(Color.WHITE);
        } else {
            viewHolder.container.setBackgroundResource(0);
            viewHolder.title.setTextColor(ColorHelper.getColor(this.context, R.color.color_445469));
        }
        // "网络首发" is shown as is, every other item is a year and gets the "年" suffix
        viewHolder.title.setText("网络首发".equals(getItem(position)) ? getItem(position) : getItem(position) + "年");
        return convertView;
    }

    /**
     * Caches the container and title views so getView looks them up only once per inflated row.
     */
    static class ViewHolder {
        LinearLayout container;
        TextView title;

        ViewHolder(View view) {
            container = view.findViewById(R.id.item_container);
            title = view.findViewById(R.id.item_title);
        }
    }
}
