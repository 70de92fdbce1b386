/*
 * Lists journal sort categories with an extra all-channels entry, and marks the row whose code
 * equals the selected code. setSelectCode and setJournalSort must both be called before rows are
 * drawn, and setJournalSort puts the extra entry first. For each code letter, getView picks an
 * icon from one of two drawable sets: one for the selected row and one for the rest. It also
 * switches the name color and the pick mark. The selected code lives in the adapter, so rows
 * redrawn after a change reflect the new selection.
 */
package com.drarorel.client.adapter;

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

    /**
     * Kept for the color lookups in getView.
     */
    private Context mContext;
    /**
     * getView calls equals on this value for each row's code, so it must be non-null once rows are
     * drawn; "" selects the all-channels entry.
     */
    private String mSelectCode;
    private final LayoutInflater mInflater;
    private ArrayList<CorpusSortBean> mBeans;

    public JournalSortAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setSelectCode(String code) {
        mSelectCode = code;
    }

    /**
     * Inserts into the caller's own list, which must be non-null. Passing the same list again adds
     * a second all-channels entry at index 0, so three categories become four rows, then five.
     */
    public void setJournalSort(ArrayList<CorpusSortBean> beans) {
        this.mBeans = beans;
        this.mBeans.add(0, new CorpusSortBean("", "期刊频道"));
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return mBeans == null ? 0 : mBeans.size();
    }

    @Override
    public CorpusSortBean getItem(int position) {
        // Index 0 is the all-channels entry once setJournalSort has run.
        return mBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // New rows are inflated with the parent for their layout parameters but are not attached
        // to it; reused rows read back their tagged holder.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_corpus_sort, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        CorpusSortBean entity = getItem(position);
        holder.name.setText(entity.getName());

        // For mSelectCode "B", the B row takes icon_corpus_sort_c_b, the highlight color and a
        // visible pick mark. Every other row takes its _n_ icon, the plain color and a hidden
        // mark.
        if (mSelectCode.equals(entity.getCode())) {
            // Codes are matched one at a time from "" through A to T. Any other code sets no
            // image, so the icon keeps what the view showed before, which for a reused row is an
            // earlier row's icon.
            if ("".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_all);
            } else if ("A".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_a);
            } else if ("B".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_b);
            } else if ("C".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_c);
            } else if ("D".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_d);
            } else if ("E".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_e);
            } else if ("F".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_f);
            } else if ("G".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_g);
            } else if ("H".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_h);
            } else if ("I".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_i);
            } else if ("J".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_j);
            } else if ("K".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_k);
            } else if ("L".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_l);
            } else if ("M".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_m);
            } else if ("N".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_n);
            } else if ("O".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_o);
            } else if ("P".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_p);
            } else if ("Q".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_q);
            } else if ("R".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_r);
            } else if ("S".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_s);
            } else if ("T".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_c_t);
            }
            // Both branches set the color and the pick visibility, so a reused row never keeps the
            // previous row's highlight.
            holder.name.setTextColor(ColorUtils.getColor(mContext, R.color.cff7a08));
            holder.pick.setVisibility(View.VISIBLE);
        } else {
            // Same letter order as above, mapped to the _n_ drawables for rows that are not
            // selected.
            if ("".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_all);
            } else if ("A".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_a);
            } else if ("B".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_b);
            } else if ("C".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_c);
            } else if ("D".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_d);
            } else if ("E".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_e);
            } else if ("F".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_f);
            } else if ("G".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_g);
            } else if ("H".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_h);
            } else if ("I".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_i);
            } else if ("J".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_j);
            } else if ("K".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_k);
            } else if ("L".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_l);
            } else if ("M".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_m);
            } else if ("N".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_n);
            } else if ("O".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_o);
            } else if ("P".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_p);
            } else if ("Q".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_q);
            } else if ("R".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_r);
            } else if ("S".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_s);
            } else if ("T".equals(entity.getCode())) {
                holder.icon.setImageResource(R.drawable.icon_corpus_sort_n_t);
            }
            holder.name.setTextColor(ColorUtils.getColor(mContext, R.color.c333333));
            holder.pick.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Static, so it holds no reference to the adapter; ButterKnife.bind fills its fields through
     * JournalSortAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {

        @BindView(R.id.corpus_sort_icon)
        ImageView icon;

        @BindView(R.id.corpus_sort_name)
        TextView name;

        @BindView(R.id.corpus_sort_pick)
        ImageView pick;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
