/*
 * Shows purchased dictionary entries, each row with the product title, a cover from CoverUrls
 * keyed by product code, and the purchase time cut to its first ten characters. Rows are recycled
 * through a ViewHolder stored in the view tag; getView reads the list directly by position, and
 * getCount reports zero for a null list.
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
import com.drarorel.client.model.ExpoPurchaseBean;
import com.lanvarix.cnki.library.CoverUrls;

import java.util.List;

public class PurchaseDictionaryAdapter extends BaseAdapter {

    private Context context;

    /**
     * Kept by reference from setItems; null yields no rows.
     */
    private List<ExpoPurchaseBean> items;

    private final RequestOptions requestOptions;

    public PurchaseDictionaryAdapter(Context context) {
        this.context = context;
        // Shared by all rows; default_cover shows until each cover has loaded.
        requestOptions = new RequestOptions().placeholder(R.drawable.default_cover);
    }

    /**
     * Does not notify observers; call notifyDataSetChanged afterwards.
     */
    public void setItems(List<ExpoPurchaseBean> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflate and tag a holder only when no recycled row is offered; otherwise reuse the
        // holder from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_purchase_dictionary, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Reads the list directly; a null list never gets here because getCount then returns zero.
        ExpoPurchaseBean bean = items.get(position);
        holder.mTitleView.setText(bean.getProductTitle());
        // 加载封面，时间过短时显示原始时间
        try {
            Glide.with(context).load(CoverUrls.INSTANCE.dictionaryCover(bean.getProductCode())).apply(requestOptions).into(holder.mIconView);
            // The cover request starts before this substring, so a time shorter than ten
            // characters still gets its cover; a 19-character time keeps characters 0 to 9.
            holder.mTimeView.setText(bean.getAddTime().substring(0, 10));
        } catch (Exception e) {
            // Also reached if the Glide call throws, in which case the whole time string is shown
            // as well.
            holder.mTimeView.setText(bean.getAddTime());
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.purchase_dictionary_title)
        TextView mTitleView;
        @BindView(R.id.purchase_dictionary_time)
        TextView mTimeView;
        @BindView(R.id.purchase_dictionary_cover)
        ImageView mIconView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
