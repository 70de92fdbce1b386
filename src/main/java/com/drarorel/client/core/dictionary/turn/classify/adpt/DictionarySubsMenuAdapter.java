/*
 * Supplies the rows of a side menu from a list of DSC0001 items and highlights the one at
 * selectedPosition. Each row shows the item's name, and getView reuses recycled row views through
 * a ViewHolder stored in the view's tag.
 */
package com.drarorel.client.core.dictionary.turn.classify.adpt;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import com.drarorel.client.bean.DSC.DSC0001;
import com.lanvarix.utils.library.ColorUtils;

import java.util.List;

public class DictionarySubsMenuAdapter extends BaseAdapter {

    private Context context;
    private List<DSC0001> items;
    private LayoutInflater inflater;
    /**
     * Starts at 0, so the first row is highlighted until a caller changes it; a value outside the
     * list highlights no row.
     */
    private int selectedPosition = 0;

    public DictionarySubsMenuAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public DSC0001 getItem(int position) {
        return items.get(position);
    }

    /**
     * Neither setter notifies the list, so a caller must call notifyDataSetChanged for the change
     * to be drawn.
     */
    public void setItems(List<DSC0001> items) {
        this.items = items;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        // Reports 0 while items is null, so the list never calls getItem before setItems has
        // supplied data.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and tagged only when no recycled view is offered; otherwise the
        // holder stored in the tag is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_dictionary_sub_menu, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.nameView.setText(getItem(position).getName());
        TextPaint TP = holder.nameView.getPaint();
        // Both branches set the same four properties, bold, colour, marker and background, because
        // a recycled row may still carry the last row's look. For example, a reused row that was
        // selected would stay bold if the else branch skipped setFakeBoldText(false).
        if (position == selectedPosition) {
            TP.setFakeBoldText(true);
            holder.nameView.setTextColor(Color.BLACK);
            holder.signView.setVisibility(View.VISIBLE);
            holder.rootView.setBackgroundColor(ColorUtils.getColor(context, R.color.cffffff));
        } else {
            TP.setFakeBoldText(false);
            holder.signView.setVisibility(View.INVISIBLE);
            holder.nameView.setTextColor(ColorUtils.getColor(context, R.color.c333333));
            holder.rootView.setBackgroundColor(ColorUtils.getColor(context, R.color.cf4f4f4));
        }
        return convertView;
    }


    static class ViewHolder {

        @BindView(R.id.dictionary_sub_menu_container) ConstraintLayout rootView;
        @BindView(R.id.dictionary_sub_menu_sign) View signView;
        @BindView(R.id.dictionary_sub_menu_name) TextView nameView;

        ViewHolder(View source) {
            // Binding fills the three annotated fields from the row view passed in, so they are
            // ready before getView reads them.
            ButterKnife.bind(this, source);
        }

    }

}
