/*
 * An android.widget.BaseAdapter that lists the names of BSC1100 items and highlights the row at
 * selectedPosition. getView reuses rows through a ViewHolder stored as the view's tag and restyles
 * every row on each bind. Neither setter redraws anything, so callers set items or the selected
 * position and then call notifyDataSetChanged themselves.
 */
package app.adapter8;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.ColorHelper;
import com.drarorel.client.bean.bsc.BSC1100;

import java.util.List;

public class SubjectAdapter extends BaseAdapter {

    /**
     * Defaults to 0, so the first row is highlighted until setSelectedPosition changes it. An
     * index outside the list highlights no row.
     */
    private int selectedPosition = 0;
    private LayoutInflater inflater;
    /**
     * Stays null until setItems is called, and getCount then reports 0.
     */
    private List items;

    public SubjectAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public BSC1100 getItem(int position) {
        // Casts without checking, so each element must be a BSC1100.
        return (BSC1100) this.items.get(position);
    }

    public void setItems(List list) {
        this.items = list;
    }

    /**
     * Stores the index only; the list is not redrawn here.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public int getCount() {
        List list = this.items;
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and tags a new row only when there is no view to recycle.
        if (convertView == null) {
            convertView = this.inflater.inflate(2131559792, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BSC1100 node = getItem(position);
        holder.nameView.setText(node.getName());
        Paint paint = holder.nameView.getPaint();
        // Both branches set boldness, text colour, indicator visibility and background, so a
        // recycled row never keeps the styling of the row it last showed.
        if (position == selectedPosition) {
            paint.setFakeBoldText(true);
            holder.nameView.setTextColor(ColorHelper.parseColor("#F10015"));
            holder.indicator.setVisibility(View.VISIBLE);
            holder.container.setBackgroundColor(ColorHelper.parseColor("#FFFFFF"));
        } else {
            paint.setFakeBoldText(false);
            // INVISIBLE rather than GONE keeps the indicator's space, so the layout is the same
            // whether or not the row is selected.
            holder.indicator.setVisibility(View.INVISIBLE);
            holder.nameView.setTextColor(ColorHelper.parseColor("#303549"));
            holder.container.setBackgroundColor(ColorHelper.getColor(convertView.getContext(), 2131100963));
        }
        return convertView;
    }

    /**
     * Holds the row's three child views, so findViewById runs once per inflated row rather than on
     * every bind.
     */
    static class ViewHolder {

        ConstraintLayout container;
        TextView nameView;
        View indicator;

        ViewHolder(View itemView) {
            this.indicator = itemView.findViewById(2131364162);
            this.nameView = itemView.findViewById(2131364161);
            this.container = itemView.findViewById(2131366379);
        }
    }
}
