/*
 * Shows purchased literature items, each with a title, a shortened time and an icon chosen from
 * the product id. The id is lowercased and matched against fixed groups of code strings, each
 * mapped to a bundled drawable that Glide loads with that same drawable as placeholder, and
 * unmatched ids fall back to the journal icon. Rows are recycled through a ViewHolder held in the
 * view tag, and getCount treats a null list as empty.
 */
package com.drarorel.client.core.purchase.subs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.model.PurchaseLiteraBean;

import java.util.ArrayList;

/**
 * 已购文献列表Adapter
 */

public class PurchaseLiteratureAdapter extends BaseAdapter {
    private Context context;
    /**
     * Stored as passed to setItems; null gives zero rows.
     */
    private ArrayList<PurchaseLiteraBean> items;

    public PurchaseLiteratureAdapter(Context context) {
        this.context = context;
    }

    /**
     * Does not notify observers; call notifyDataSetChanged afterwards.
     */
    public void setItems(ArrayList<PurchaseLiteraBean> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and tagged with its holder only when none is offered for reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_purchase_literature_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PurchaseLiteraBean bean = items.get(position);
        holder.mNameView.setText(bean.getTitle());
        // formatTime never throws, so a malformed time cannot break the row.
        holder.mTimeView.setText(formatTime(bean.getTime()));
        // Lowercasing first lets "CJFQ" and "cjfq" reach the same case; a null product id throws
        // here and is not caught.
        switch (bean.getProductId().toLowerCase()) {
            case "cjfq":
            case "mjfq":
            case "cjfd":
            case "cjfn":
            case "dkfx":
            case "capj":
            case "mcapj":
            case "mcjfd":
                // Using the drawable as its own placeholder shows the icon at once, covering any
                // earlier image on a recycled row while the request runs.
                Glide.with(context).load(R.drawable.journal_common_icon).apply(new RequestOptions().placeholder(R.drawable.journal_common_icon)).into(holder.mIconView);
                break;
            case "cpfd":
            case "mcpfd":
                Glide.with(context).load(R.drawable.conference_common_icon).apply(new RequestOptions().placeholder(R.drawable.conference_common_icon)).into(holder.mIconView);
                break;
            case "cdfd":
            case "mcdfd":
                Glide.with(context).load(R.drawable.purchase_doctor_icon).apply(new RequestOptions().placeholder(R.drawable.purchase_doctor_icon)).into(holder.mIconView);
                break;
            case "cmfd":
            case "mcmfd":
                Glide.with(context).load(R.drawable.purchase_master_icon).apply(new RequestOptions().placeholder(R.drawable.purchase_master_icon)).into(holder.mIconView);
                break;
            case "ccnd":
                Glide.with(context).load(R.drawable.newspaper_collect_icon).apply(new RequestOptions().placeholder(R.drawable.newspaper_collect_icon)).into(holder.mIconView);
                break;
            // Any other id gets the same journal icon as the first group.
            default:
                Glide.with(context).load(R.drawable.journal_common_icon).apply(new RequestOptions().placeholder(R.drawable.journal_common_icon)).into(holder.mIconView);
                break;
        }

        return convertView;
    }

    /**
     * Returns the input unchanged when splitting throws, for example on a null date.
     */
    private String formatTime(String date) {
        try {
            date = date.split("")[0];
        } catch (Exception ignore) {
        }
        return date;
    }

    @Override
    public PurchaseLiteraBean getItem(int i) {
        // Throws for a null list or an out-of-range index; getCount returns zero for null, so the
        // list does not ask.
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id.
        return i;
    }

    static class ViewHolder {
        @BindView(R.id.item_purchase_list_iv_icon)
        ImageView mIconView;
        @BindView(R.id.item_purchase_list_tv_name)
        TextView mNameView;
        @BindView(R.id.item_purchase_list_tv_time)
        TextView mTimeView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
