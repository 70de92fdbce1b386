/*
 * Backs a list of sort categories in which one entry, matched by code, is drawn as selected.
 * setItems stores the caller's list and puts an all-journals entry at index 0, and setSelectedCode
 * records the chosen code. getView then compares each row's code with that selection. A match gets
 * the highlighted icon variant, the highlight text colour and a visible pick mark, and every other
 * row gets the plain icon, the default colour and a hidden mark. Rows reuse recycled views through
 * a ViewHolder kept in the view's tag. Neither setter calls notifyDataSetChanged, so a changed
 * selection shows only once the list redraws.
 */
package com.drarorel.client.core.channel.subs.adapter;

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

public class JournalSortAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * Used in getView to resolve the two text colours.
     */
    private Context context;
    /**
     * Null until setItems; this is the caller's own list, so it includes the all-journals entry
     * inserted at index 0.
     */
    private ArrayList<CorpusSortBean> items;
    /**
     * Must be set before any row is drawn, because getView calls selectedCode.equals and a null
     * value throws NullPointerException; the empty string selects the all-journals entry.
     */
    private String selectedCode;

    public JournalSortAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Zero before setItems, so the list can be attached before its data arrives.
        return items == null ? 0 : items.size();
    }

    @Override
    public CorpusSortBean getItem(int position) {
        // After setItems, position 0 is the all-journals entry and the caller's items start at
        // position 1.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A new row is inflated and bound once; a recycled row already carries its ViewHolder in
        // the tag, so the lookups are skipped.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_corpus_sort, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CorpusSortBean bean = getItem(position);

        holder.name.setText(bean.getName());

        // Selection is decided by code, not by position. With selectedCode "B", the row coded "B"
        // takes the c_b icon, the highlight colour and a visible pick mark, while the row coded ""
        // takes icon_corpus_sort_n_all with the default colour and no mark.
        if (selectedCode.equals(bean.getCode())) {
            // Codes are compared case-sensitively, and only "" and "A" to "T" have icons; any
            // other code sets no image, so the ImageView keeps whatever it last showed.
            if ("".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_all);
            } else if ("A".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_a);
            } else if ("B".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_b);
            } else if ("C".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_c);
            } else if ("D".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_d);
            } else if ("E".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_e);
            } else if ("F".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_f);
            } else if ("G".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_g);
            } else if ("H".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_h);
            } else if ("I".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_i);
            } else if ("J".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_j);
            } else if ("K".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_k);
            } else if ("L".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_l);
            } else if ("M".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_m);
            } else if ("N".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_n);
            } else if ("O".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_o);
            } else if ("P".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_p);
            } else if ("Q".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_q);
            } else if ("R".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_r);
            } else if ("S".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_s);
            } else if ("T".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_t);
            }

            // Colour and pick visibility are set on both branches because a recycled row may carry
            // the opposite state from its previous position.
            holder.name.setTextColor(ColorUtils.getColor(context, R.color.cff7a08));
            holder.pick.setVisibility(View.VISIBLE);

        } else {

            // Uses the same code-to-icon mapping as the selected branch, with the n_ variant of
            // each image.
            if ("".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_all);
            } else if ("A".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_a);
            } else if ("B".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_b);
            } else if ("C".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_c);
            } else if ("D".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_d);
            } else if ("E".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_e);
            } else if ("F".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_f);
            } else if ("G".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_g);
            } else if ("H".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_h);
            } else if ("I".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_i);
            } else if ("J".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_j);
            } else if ("K".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_k);
            } else if ("L".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_l);
            } else if ("M".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_m);
            } else if ("N".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_n);
            } else if ("O".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_o);
            } else if ("P".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_p);
            } else if ("Q".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_q);
            } else if ("R".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_r);
            } else if ("S".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_s);
            } else if ("T".equals(bean.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_t);
            }

            holder.name.setTextColor(ColorUtils.getColor(context, R.color.c333333));
            holder.pick.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Keeps a reference to the caller's list and inserts into it, so the caller sees the extra
     * first entry, and passing the same list again adds a second one; a null list throws
     * NullPointerException. The empty code matches the "" branch in getView, so passing "" to
     * setSelectedCode highlights this entry.
     */
    public void setItems(ArrayList<CorpusSortBean> items) {
        this.items = items;
        // Prepend the entry with an empty code that stands for all journals.
        this.items.add(0, new CorpusSortBean("", "期刊大全"));
    }


    /**
     * Only stores the code; rows show the new selection after notifyDataSetChanged or another
     * redraw.
     */
    public void setSelectedCode(String code) {
        this.selectedCode = code;
    }

    /**
     * Caches the three row views so that recycled rows skip the lookups; getView stores it as the
     * row's tag.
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
