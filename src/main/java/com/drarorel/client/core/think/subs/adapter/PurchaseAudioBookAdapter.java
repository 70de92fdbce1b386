/*
 * List adapter for order rows that uses the item_purchase_audio_book layout. Each row shows the
 * title, a cover loaded by Glide from the URL ApiUrls builds for the product code, and the first
 * ten characters of the add time. The adapter keeps the very list given to setItems, so changes to
 * it appear after notifyDataSetChanged. Row views are reused through a ViewHolder stored as the
 * view's tag.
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
import app.net.api.ApiUrls;

import java.util.List;

public class PurchaseAudioBookAdapter extends BaseAdapter {

    private Context context;

    private List<ExpoPurchaseBean> items;

    /**
     * Shared by all rows; shows default_cover while a cover loads.
     */
    private final RequestOptions requestOptions;

    public PurchaseAudioBookAdapter(Context context) {
        this.context = context;
        requestOptions = new RequestOptions().placeholder(R.drawable.default_cover);
    }

    /**
     * Stores the reference without copying; later changes to the list need notifyDataSetChanged to
     * show.
     */
    public void setItems(List<ExpoPurchaseBean> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before setItems.
        return items == null ? 0 : items.size();
    }

    @Override
    public ExpoPurchaseBean getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change when rows shift.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Only new row views are inflated and bound; a recycled view carries its holder in its
        // tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_purchase_audio_book, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        ExpoPurchaseBean courseBean = items.get(i);
        viewHolder.title.setText(courseBean.getProductTitle());
        // If Glide or substring throws, the full AddTime is shown. A 19-character value shows its
        // first 10 characters; one shorter than 10 makes substring(0, 10) throw and is shown
        // whole.
        try {
            Glide.with(context).load(ApiUrls.getCoverUrl(courseBean.getProductCode())).apply(requestOptions).into(viewHolder.cover);
            viewHolder.time.setText(courseBean.getAddTime().substring(0, 10));
        } catch (Exception e) {
            viewHolder.time.setText(courseBean.getAddTime());
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.purchase_audio_book_title)
        TextView title;
        @BindView(R.id.purchase_audio_book_time)
        TextView time;
        @BindView(R.id.purchase_audio_book_cover)
        ImageView cover;

        /**
         * ButterKnife fills the three annotated fields from the row view through the matching
         * _ViewBinding class.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
