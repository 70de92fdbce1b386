/*
 * Lists corpus categories for a picker. setCorpusSort supplies the categories and puts an extra
 * entry with an empty code first; setSelectCode marks one code as chosen; getView draws each row.
 * The row whose code equals the selected code gets the _c_ icon variant, the cff7a08 text color
 * and a visible check mark. Every other row gets the _n_ variant, the c333333 color and a hidden
 * check mark. Both setters must be called before the list draws its rows.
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

public class CorpusSortAdapter extends BaseAdapter {

    private Context mContext;
    private final LayoutInflater mInflater;
    private ArrayList<CorpusSortBean> mBeans;
    /**
     * Compared with each row's code in getView, so it must be non-null by then, because equals is
     * called on it. An empty string selects the entry that setCorpusSort puts first.
     */
    private String mSelectCode;

    public CorpusSortAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setSelectCode(String code) {
        mSelectCode = code;
    }

    /**
     * Changes the given list in place by inserting an entry with the empty code at index 0, so
     * each call adds one more such entry to whatever list is passed. The adapter keeps a reference
     * to that list, not a copy.
     */
    public void setCorpusSort(ArrayList<CorpusSortBean> beans) {
        mBeans = beans;
        mBeans.add(0, new CorpusSortBean("", "全部知网书"));
    }

    @Override
    public int getCount() {
        // Returns zero until setCorpusSort has run, so the list can be shown empty before data
        // arrives.
        return mBeans == null ? 0 : mBeans.size();
    }

    @Override
    public CorpusSortBean getItem(int position) {
        // Once setCorpusSort has run, position 0 is the inserted empty-code entry, and the
        // supplied categories follow from position 1.
        return mBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // The holder is created once per inflated row and reused through the view tag afterwards.
        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.item_corpus_sort, parent, false);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();

        }

        CorpusSortBean bean = getItem(position);

        holder.name.setText(bean.getName());

        // Example: with select code "B", the row with code "B" takes this branch and gets
        // icon_corpus_sort_c_b. The first row, with code "", takes the else branch and gets
        // icon_corpus_sort_n_all.
        if (mSelectCode.equals(bean.getCode())) {

            // The empty code and each of A through T map to their own drawable. This chain uses
            // the _c_ set and the else branch uses the matching _n_ set, so a new category needs a
            // case in both chains.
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

            // Text color and check-mark visibility are set in both branches, because a recycled
            // row may still show the other state.
            holder.name.setTextColor(ColorUtils.getColor(mContext, R.color.cff7a08));

            holder.pick.setVisibility(View.VISIBLE);

        } else {

            // Uses the same code-to-drawable mapping as the selected branch, but with the
            // unselected _n_ drawables.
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

            holder.name.setTextColor(ColorUtils.getColor(mContext, R.color.c333333));

            holder.pick.setVisibility(View.GONE);

        }

        return convertView;
    }

    /**
     * Holds the three row views, which ButterKnife fills from the row layout in the constructor.
     * The holder then lives in the row's tag.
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
