/*
 * A list adapter for month cells, where each item is a ':'-separated string and each cell shows
 * the item's third field followed by a month suffix. setItems must be called before the view asks
 * for a count. setSelectedPosition marks one cell to draw with the checked background and yellow
 * text, and the other cells use the unchecked style. Neither setter notifies the view.
 */
package app.magazine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.R;

import java.util.List;

public class MonthAdapter2 extends BaseAdapter {
    private List items;
    /**
     * -1 matches no position, so no cell is highlighted until a selection is set.
     */
    private int selectedPosition = -1;
    private Context context;
    private LayoutInflater inflater;


    public MonthAdapter2(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public String getItem(int position) {
        return (String) items.get(position);
    }

    // the month is the third ':'-separated field of the item
    public String getMonth(int position) {
        // For example, "x:y:05" gives "05".
        return getItem(position).split(":")[2];
    }

    public void setItems(List items) {
        this.items = items;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MonthViewHolder holder;
        // A new cell is inflated only when there is no view to recycle, and its holder is stored
        // as the view's tag; recycled cells reuse that holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_month_cjdig, null);
            holder = new MonthViewHolder(convertView);
            convertView.setTag(holder);
        }
        else {
            holder = (MonthViewHolder) convertView.getTag();
        }

        // Both branches set the background and the text color, so a recycled cell never keeps the
        // highlight from its previous position.
        if (selectedPosition == position) {
            holder.container.setBackgroundResource(R.drawable.shape_month_checked);
            holder.monthText.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorYellow));
        }
        else {
            holder.container.setBackgroundResource(R.drawable.shape_month_unchecked);
            holder.monthText.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.theme_text_dark));
        }

        // For example, "x:y:05" is shown as "05 月".
        holder.monthText.setText(getMonth(position) + " 月");

        return convertView;
    }

    static class MonthViewHolder {
        LinearLayout container;
        TextView monthText;

        MonthViewHolder(View view) {
            container = view.findViewById(R.id.rel_month);
            monthText = view.findViewById(2131364754);
        }
    }
}
