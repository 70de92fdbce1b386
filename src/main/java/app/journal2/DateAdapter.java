/*
 * Supplies list rows for NewsPaperDateBean entries, showing each entry's year and highlighting one
 * selected row. setDates and setSelectedPosition only store values and do not call
 * notifyDataSetChanged, so the owner must refresh the list for a change to show. getView reads
 * both values on every bind.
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
import com.drarorel.client.model.NewsPaperDateBean;

import java.util.ArrayList;

public class DateAdapter extends BaseAdapter {
    private final Context context;
    /**
     * A raw list read as NewsPaperDateBean. It is null until setDates, and while null getCount
     * reports 0.
     */
    private ArrayList dates;
    private final LayoutInflater inflater;
    /**
     * Defaults to 0, so the first row is highlighted until another position is set.
     */
    private int selectedPosition;

    /**
     * Caches the container and title views so each inflated row is searched only once.
     */
    static class ViewHolder {
        LinearLayout container;
        TextView title;

        ViewHolder(View view) {
            container = view.findViewById(R.id.item_container);
            title = view.findViewById(R.id.item_title);
        }
    }

    public DateAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public NewsPaperDateBean getItem(int position) {
        return (NewsPaperDateBean) this.dates.get(position);
    }

    public long getItemId(int position) {
        return (long) position;
    }

    public void setDates(ArrayList dates) {
        this.dates = dates;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public int getCount() {
        return this.dates == null ? 0 : this.dates.size();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Recycled rows reuse the holder kept in their tag. New rows are inflated with no parent
        // and get a fresh holder.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.year_tab_item_01, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the background and the text colour, so a recycled row that was
        // selected loses its highlight when it is bound to another position.
        if (position == this.selectedPosition) {
            viewHolder.container.setBackgroundResource(R.color.color_tab_slected_bg);
            viewHolder.title.setTextColor(Color.WHITE);
        } else {
            viewHolder.container.setBackgroundResource(0);
            viewHolder.title.setTextColor(ColorHelper.getColor(this.context, R.color.color_445469));
        }
        // Only the bean's year is shown as the row label.
        viewHolder.title.setText(getItem(position).getYear());
        return convertView;
    }
}
