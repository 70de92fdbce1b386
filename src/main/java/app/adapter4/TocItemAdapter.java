/*
 * Adapts a list of DSC0001 entries to ListView-style rows and highlights the row at
 * selectedPosition. Callers supply the items and the selected index; neither setter calls
 * notifyDataSetChanged, so rows refresh only when the caller triggers it. getView reuses rows
 * through a ViewHolder kept in the view tag and restyles every row on each bind.
 */
package app.adapter4;

import app.util.ColorHelper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarorel.client.R;
import com.drarorel.client.bean.DSC.DSC0001;

import java.util.List;

public class TocItemAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<DSC0001> items;
    /**
     * The first row starts highlighted; a position outside the list highlights nothing.
     */
    private int selectedPosition = 0;

    public TocItemAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setItems(List<DSC0001> items) {
        this.items = items;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public DSC0001 getItem(int position) {
        // This throws NullPointerException if setItems was never called, but getCount then reports
        // 0, so the list does not ask.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_dsc, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.titleView.setText(getItem(position).getName());
        // Both branches set boldness, text colour, divider visibility and background, so a
        // recycled row that was highlighted earlier is fully reset.
        Paint paint = holder.titleView.getPaint();
        if (position == selectedPosition) {
            // Fake bold is applied to the TextView's Paint rather than through a typeface, so it
            // has to be switched off again in the else branch.
            paint.setFakeBoldText(true);
            holder.titleView.setTextColor(Color.BLACK);
            holder.divider.setVisibility(View.VISIBLE);
            holder.layout.setBackgroundColor(ColorHelper.getColor(context, R.color.c_black_alpha_10));

        } else {
            paint.setFakeBoldText(false);
            holder.divider.setVisibility(View.INVISIBLE);
            holder.titleView.setTextColor(ColorHelper.getColor(context, R.color.c_theme_color));
            holder.layout.setBackgroundColor(ColorHelper.getColor(context, R.color.c_divider));
        }
        return convertView;
    }


    /**
     * Caches the three child views looked up once per inflated row; it is stored as that row's
     * tag.
     */
    static class ViewHolder {
        ConstraintLayout layout;
        View divider;
        TextView titleView;

        ViewHolder(View view) {
            layout = view.findViewById(R.id.item_layout);
            divider = view.findViewById(R.id.item_divider);
            titleView = view.findViewById(R.id.item_text);
        }
    }
}
