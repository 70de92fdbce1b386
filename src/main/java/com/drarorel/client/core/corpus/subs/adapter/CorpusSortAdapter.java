/*
 * Lists sort categories, each row showing an icon, a name and a pick mark, and draws the row
 * matching a selected code in highlighted form. The caller passes a category list through
 * setSortList, which puts a fixed catch-all entry with code "0" in front. The caller also sets the
 * current code through setSelectedCode. getView compares each row's code with that code. A match
 * gets the highlighted icon, the highlight text color and a visible pick mark; any other row gets
 * the plain icon and color with the mark hidden.
 */
package com.drarorel.client.core.corpus.subs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import com.drarorel.client.model.CorpusSortBean;
import com.lanvarix.utils.library.ColorUtils;

import java.util.ArrayList;

public class CorpusSortAdapter extends BaseAdapter {

    private Context context;
    private final LayoutInflater inflater;
    private ArrayList<CorpusSortBean> sortList;
    /**
     * Code of the current choice. getView calls equals and toUpperCase on it, so it must be set to
     * a non-null value before the first row is drawn.
     */
    private String selectedCode;

    /**
     * The constructor only keeps the context, used for color lookups, and creates the inflater;
     * the list and selected code come later through their setters.
     */
    public CorpusSortAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public CorpusSortBean getItem(int position) {
        return sortList.get(position);
    }

    public void setSortList(ArrayList<CorpusSortBean> sortList) {
        // The list is kept by reference, so the entry inserted below goes into the caller's own
        // list.
        this.sortList = sortList;
        // Inserting at index 0 shifts every given category down one place, so position 0 becomes
        // the catch-all row. Passing the same list again inserts a second catch-all entry.
        sortList.add(0, new CorpusSortBean("0", "全部大成编客"));
    }

    public void setSelectedCode(String selectedCode) {
        this.selectedCode = selectedCode;
    }

    @Override
    public int getCount() {
        // An unset list counts as empty, so the adapter can be attached before setSortList is
        // called.
        return sortList == null ? 0 : sortList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and bound only when there is no recycled view to reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_corpus_sort, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CorpusSortBean sort = getItem(position);
        holder.name.setText(sort.getName());
        // A row counts as selected when the selected code equals its code, or when the upper-cased
        // selected code starts with it. For example, selectedCode "b01" matches the row with code
        // "B", because "B01" starts with "B", but not the row with code "C". selectedCode "0"
        // matches the catch-all row and no single-letter row.
        if (selectedCode.equals(sort.getCode())
                || selectedCode.toUpperCase().startsWith(sort.getCode())) {
            // The first test that passes picks the icon, checking the row code or the selected
            // code's first letter in the order 0, A, B and so on up to T. For example, row "B"
            // with selectedCode "b01" fails the 0 and A tests and gets the highlighted B icon. If
            // neither value fits any test, no icon is set, and a recycled row keeps the icon it
            // showed before.
            if ("0".equals(sort.getCode()) || selectedCode.toUpperCase().startsWith("0")) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_all);
            } else if ("A".equals(sort.getCode()) || selectedCode.toUpperCase().startsWith("A")) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_a);
            } else if ("B".equals(sort.getCode()) || selectedCode.toUpperCase().startsWith("B")) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_b);
            } else if ("C".equals(sort.getCode()) || selectedCode.toUpperCase().startsWith("C")) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_c);
            } else if ("D".equals(sort.getCode()) || selectedCode.toUpperCase().startsWith("D")) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_d);
            } else if ("E".equals(sort.getCode()) || selectedCode.toUpperCase().startsWith("E")) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_e);
            } else if ("F".equals(sort.getCode()) || selectedCode.toUpperCase().startsWith("F")) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_f);
            } else if ("G".equals(sort.getCode()) || selectedCode.toUpperCase().startsWith("G")) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_g);
            } else if ("H".equals(sort.getCode()) || selectedCode.toUpperCase().startsWith("H")) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_h);
            } else if ("I".equals(sort.getCode()) || selectedCode.toUpperCase().startsWith("I")) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_i);
            } else if ("J".equals(sort.getCode()) || selectedCode.toUpperCase().startsWith("J")) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_j);
            } else if ("K".equals(sort.getCode()) || selectedCode.toUpperCase().startsWith("K")) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_k);
            } else if ("L".equals(sort.getCode()) || selectedCode.toUpperCase().startsWith("L")) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_l);
            } else if ("M".equals(sort.getCode()) || selectedCode.toUpperCase().startsWith("M")) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_m);
            } else if ("N".equals(sort.getCode()) || selectedCode.toUpperCase().startsWith("N")) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_n);
            } else if ("O".equals(sort.getCode()) || selectedCode.toUpperCase().startsWith("O")) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_o);
            } else if ("P".equals(sort.getCode()) || selectedCode.toUpperCase().startsWith("P")) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_p);
            } else if ("Q".equals(sort.getCode()) || selectedCode.toUpperCase().startsWith("Q")) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_q);
            } else if ("R".equals(sort.getCode()) || selectedCode.toUpperCase().startsWith("R")) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_r);
            } else if ("S".equals(sort.getCode()) || selectedCode.toUpperCase().startsWith("S")) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_s);
            } else if ("T".equals(sort.getCode()) || selectedCode.toUpperCase().startsWith("T")) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_t);
            }
            // Highlight color and a visible pick mark. The other branch resets both, which a
            // recycled row needs because it may have been highlighted before.
            holder.name.setTextColor(ColorUtils.getColor(context, R.color.cff7a08));
            holder.pick.setVisibility(View.VISIBLE);
        } else {
            // The plain icon is chosen by the exact row code only, since the selected code plays
            // no part here. A code outside 0 and A to T leaves the previous icon in place.
            if ("0".equals(sort.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_all);
            } else if ("A".equals(sort.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_a);
            } else if ("B".equals(sort.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_b);
            } else if ("C".equals(sort.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_c);
            } else if ("D".equals(sort.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_d);
            } else if ("E".equals(sort.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_e);
            } else if ("F".equals(sort.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_f);
            } else if ("G".equals(sort.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_g);
            } else if ("H".equals(sort.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_h);
            } else if ("I".equals(sort.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_i);
            } else if ("J".equals(sort.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_j);
            } else if ("K".equals(sort.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_k);
            } else if ("L".equals(sort.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_l);
            } else if ("M".equals(sort.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_m);
            } else if ("N".equals(sort.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_n);
            } else if ("O".equals(sort.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_o);
            } else if ("P".equals(sort.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_p);
            } else if ("Q".equals(sort.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_q);
            } else if ("R".equals(sort.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_r);
            } else if ("S".equals(sort.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_s);
            } else if ("T".equals(sort.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_t);
            }
            // Plain text color and a hidden pick mark; GONE also frees the mark's space in the
            // row.
            holder.name.setTextColor(ColorUtils.getColor(context, R.color.c333333));
            holder.pick.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the icon, pick mark and name views so each reuse skips the lookup; the constructor
     * fills them through ButterKnife.
     */
    static class ViewHolder {
        @BindView(R.id.corpus_sort_icon)
        ImageView icon;

        @BindView(R.id.corpus_sort_pick)
        ImageView pick;

        @BindView(R.id.corpus_sort_name)
        TextView name;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
