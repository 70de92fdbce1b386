/*
 * List adapter that the fragment uses for its order rows, built on the think_book_purchase_item
 * layout. Each row shows the product title, a cover loaded by Glide from the URL CoverUrls gives
 * for the product code, and the first ten characters of the add time. It keeps the list passed to
 * setItems, so appending to that list and calling notifyDataSetChanged adds rows. Row views are
 * reused via a ViewHolder kept in the view's tag.
 */
package com.drarorel.client.core.think.subs.adapter;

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

public class PurchaseVelvoDorAdapter extends BaseAdapter {

    private List<ExpoPurchaseBean> items;

    private Context context;
    /**
     * Placeholder options shared by all rows, showing default_cover until a cover arrives.
     */
    private final RequestOptions requestOptions;

    public PurchaseVelvoDorAdapter(Context context) {
        this.context = context;
        requestOptions = new RequestOptions().placeholder(R.drawable.default_cover);
    }

    /**
     * The fragment passes its own list here, and later appends to that same list.
     */
    public void setItems(List<ExpoPurchaseBean> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so nothing is drawn before setItems.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for every position; the fragment reads rows from its own list instead.
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Only new row views are inflated and bound; reused ones bring their holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.think_book_purchase_item, viewGroup, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.mTitleView.setText(items.get(i).getProductTitle());

        // On any exception here the time shows the whole AddTime. A 19-character value shows its
        // first 10; one shorter than 10 makes substring(0, 10) throw and is shown whole.
        try {
            Glide.with(context).load(CoverUrls.INSTANCE.getCoverUrl(items.get(i).getProductCode())).apply(requestOptions).into(viewHolder.mIconView);
            viewHolder.mTimeView.setText(items.get(i).getAddTime().substring(0, 10));
        } catch (Exception e) {
            viewHolder.mTimeView.setText(items.get(i).getAddTime());
        }
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.think_book_purchase_item_title)
        TextView mTitleView;

        @BindView(R.id.think_book_purchase_item_time)
        TextView mTimeView;

        @BindView(R.id.think_book_purchase_item_cover)
        ImageView mIconView;

        /**
         * ButterKnife fills the three annotated fields through the matching _ViewBinding class.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
