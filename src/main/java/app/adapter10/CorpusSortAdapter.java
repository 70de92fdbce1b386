/*
 * Lists category entries, each with a code and a name, and marks the entry matching selectedCode
 * with a "selected" icon, red text and a visible check mark. Other entries get a plain icon, dark
 * gray text and a hidden check. setItems inserts a leading "0" entry into the caller's list, and
 * neither setter calls notifyDataSetChanged, so the caller has to trigger a refresh. selectedCode
 * must be set before any row is drawn, since getView calls methods on it directly. Codes "0" and
 * "A" through "T" map in order to drawables numbered 0 through 20.
 */
package app.adapter10;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.ColorHelper;

import com.drarorel.client.R;
import com.drarorel.client.model.CorpusSortBean;

import java.util.ArrayList;

public class CorpusSortAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private Context context;
    /**
     * The same ArrayList instance the caller passed to setItems, including the inserted leading
     * entry.
     */
    private ArrayList items;
    /**
     * Null until setSelectedCode runs; getView calls equals on it, so drawing a row before then
     * throws NullPointerException.
     */
    private String selectedCode;

    public CorpusSortAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The caller's list is changed in place, so a second call with the same list adds a second "0"
     * entry; a null list throws at the add below.
     */
    public void setItems(ArrayList items) {
        this.items = items;
        // Leading entry that stands for all categories
        items.add(0, new CorpusSortBean("0", "全部大成编客"));
    }

    /**
     * Only stores the code; rows shown already keep their look until the list is redrawn.
     */
    public void setSelectedCode(String selectedCode) {
        this.selectedCode = selectedCode;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public CorpusSortBean getItem(int i) {
        return (CorpusSortBean)items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Unlike the other adapters here, the id is the position itself.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view; ViewHolder holder;
        if (convertView == null) {
            view = inflater.inflate(R.layout.layout_corpus_sort, parent, false);
            holder = new ViewHolder(view); view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder)convertView.getTag();
        }

        // Goes through getItem, which casts the raw list element to CorpusSortBean.
        CorpusSortBean item = getItem(position);
        holder.nameText.setText(item.getName());
        // An entry counts as selected when its code equals selectedCode or when selectedCode,
        // upper-cased, starts with that code. For example, selectedCode "b12" becomes "B12" and
        // selects entry "B". The entry's own code is not upper-cased, so a lower-case entry code
        // never matches by prefix.
        if (selectedCode.equals(item.getCode()) || selectedCode.toUpperCase().startsWith(item.getCode())) {
            // The first test that holds picks the icon, checked in order "0", A to T, against
            // either the entry code or the selected code's prefix. For entry "C" with selectedCode
            // "C7", the tests for "0", A and B fail and C holds, giving ic_c_3_selected. If
            // nothing matches, the icon is not set and a recycled row keeps its earlier image.
            if ("0".equals(item.getCode()) || selectedCode.toUpperCase().startsWith("0")) {
                holder.icon.setImageResource(R.drawable.ic_c_0_selected);
            } else if ("A".equals(item.getCode()) || selectedCode.toUpperCase().startsWith("A")) {
                holder.icon.setImageResource(R.drawable.ic_c_1_selected);
            } else if ("B".equals(item.getCode()) || selectedCode.toUpperCase().startsWith("B")) {
                holder.icon.setImageResource(R.drawable.ic_c_2_selected);
            } else if ("C".equals(item.getCode()) || selectedCode.toUpperCase().startsWith("C")) {
                holder.icon.setImageResource(R.drawable.ic_c_3_selected);
            } else if ("D".equals(item.getCode()) || selectedCode.toUpperCase().startsWith("D")) {
                holder.icon.setImageResource(R.drawable.ic_c_4_selected);
            } else if ("E".equals(item.getCode()) || selectedCode.toUpperCase().startsWith("E")) {
                holder.icon.setImageResource(R.drawable.ic_c_5_selected);
            } else if ("F".equals(item.getCode()) || selectedCode.toUpperCase().startsWith("F")) {
                holder.icon.setImageResource(R.drawable.ic_c_6_selected);
            } else if ("G".equals(item.getCode()) || selectedCode.toUpperCase().startsWith("G")) {
                holder.icon.setImageResource(R.drawable.ic_c_7_selected);
            } else if ("H".equals(item.getCode()) || selectedCode.toUpperCase().startsWith("H")) {
                holder.icon.setImageResource(R.drawable.ic_c_8_selected);
            } else if ("I".equals(item.getCode()) || selectedCode.toUpperCase().startsWith("I")) {
                holder.icon.setImageResource(R.drawable.ic_c_9_selected);
            } else if ("J".equals(item.getCode()) || selectedCode.toUpperCase().startsWith("J")) {
                holder.icon.setImageResource(R.drawable.ic_c_10_selected);
            } else if ("K".equals(item.getCode()) || selectedCode.toUpperCase().startsWith("K")) {
                holder.icon.setImageResource(R.drawable.ic_c_11_selected);
            } else if ("L".equals(item.getCode()) || selectedCode.toUpperCase().startsWith("L")) {
                holder.icon.setImageResource(R.drawable.ic_c_12_selected);
            } else if ("M".equals(item.getCode()) || selectedCode.toUpperCase().startsWith("M")) {
                holder.icon.setImageResource(R.drawable.ic_c_13_selected);
            } else if ("N".equals(item.getCode()) || selectedCode.toUpperCase().startsWith("N")) {
                holder.icon.setImageResource(R.drawable.ic_c_14_selected);
            } else if ("O".equals(item.getCode()) || selectedCode.toUpperCase().startsWith("O")) {
                holder.icon.setImageResource(R.drawable.ic_c_15_selected);
            } else if ("P".equals(item.getCode()) || selectedCode.toUpperCase().startsWith("P")) {
                holder.icon.setImageResource(R.drawable.ic_c_16_selected);
            } else if ("Q".equals(item.getCode()) || selectedCode.toUpperCase().startsWith("Q")) {
                holder.icon.setImageResource(R.drawable.ic_c_17_selected);
            } else if ("R".equals(item.getCode()) || selectedCode.toUpperCase().startsWith("R")) {
                holder.icon.setImageResource(R.drawable.ic_c_18_selected);
            } else if ("S".equals(item.getCode()) || selectedCode.toUpperCase().startsWith("S")) {
                holder.icon.setImageResource(R.drawable.ic_c_19_selected);
            } else if ("T".equals(item.getCode()) || selectedCode.toUpperCase().startsWith("T")) {
                holder.icon.setImageResource(R.drawable.ic_c_20_selected);
            }
            // Red text and a visible check mark the chosen entry; the else branch resets both, so
            // recycled rows do not carry the highlight over.
            holder.nameText.setTextColor(ColorHelper.getColor(context, R.color.cnkih_red));
            holder.check.setVisibility(View.VISIBLE);
        } else {
            // Unselected rows match the entry code exactly, with the same order as above: "0"
            // gives ic_c_0 and a letter gives its place in the alphabet, so "T" gives ic_c_20.
            if ("0".equals(item.getCode())) {
                holder.icon.setImageResource(R.drawable.ic_c_0);
            } else if ("A".equals(item.getCode())) {
                holder.icon.setImageResource(R.drawable.ic_c_1);
            } else if ("B".equals(item.getCode())) {
                holder.icon.setImageResource(R.drawable.ic_c_2);
            } else if ("C".equals(item.getCode())) {
                holder.icon.setImageResource(R.drawable.ic_c_3);
            } else if ("D".equals(item.getCode())) {
                holder.icon.setImageResource(R.drawable.ic_c_4);
            } else if ("E".equals(item.getCode())) {
                holder.icon.setImageResource(R.drawable.ic_c_5);
            } else if ("F".equals(item.getCode())) {
                holder.icon.setImageResource(R.drawable.ic_c_6);
            } else if ("G".equals(item.getCode())) {
                holder.icon.setImageResource(R.drawable.ic_c_7);
            } else if ("H".equals(item.getCode())) {
                holder.icon.setImageResource(R.drawable.ic_c_8);
            } else if ("I".equals(item.getCode())) {
                holder.icon.setImageResource(R.drawable.ic_c_9);
            } else if ("J".equals(item.getCode())) {
                holder.icon.setImageResource(R.drawable.ic_c_10);
            } else if ("K".equals(item.getCode())) {
                holder.icon.setImageResource(R.drawable.ic_c_11);
            } else if ("L".equals(item.getCode())) {
                holder.icon.setImageResource(R.drawable.ic_c_12);
            } else if ("M".equals(item.getCode())) {
                holder.icon.setImageResource(R.drawable.ic_c_13);
            } else if ("N".equals(item.getCode())) {
                holder.icon.setImageResource(R.drawable.ic_c_14);
            } else if ("O".equals(item.getCode())) {
                holder.icon.setImageResource(R.drawable.ic_c_15);
            } else if ("P".equals(item.getCode())) {
                holder.icon.setImageResource(R.drawable.ic_c_16);
            } else if ("Q".equals(item.getCode())) {
                holder.icon.setImageResource(R.drawable.ic_c_17);
            } else if ("R".equals(item.getCode())) {
                holder.icon.setImageResource(R.drawable.ic_c_18);
            } else if ("S".equals(item.getCode())) {
                holder.icon.setImageResource(R.drawable.ic_c_19);
            } else if ("T".equals(item.getCode())) {
                holder.icon.setImageResource(R.drawable.ic_c_20);
            }
            // Reset together with the check so a row recycled from the selected entry looks
            // unselected.
            holder.nameText.setTextColor(ColorHelper.getColor(context, R.color.cnkih_gray_dark));
            holder.check.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Static, so it holds no reference to the adapter; it caches the icon, check and name views
     * once per inflated row.
     */
    static class ViewHolder {
        ImageView icon, check;
        TextView nameText;

        public ViewHolder(View view) {
            icon = view.findViewById(R.id.layout_statistics_corpus_sort_icon_image_view);
            check = view.findViewById(R.id.layout_statistics_corpus_sort_check_image_view);
            nameText = view.findViewById(R.id.layout_statistics_corpus_sort_name_text_view);
        }
    }

}
