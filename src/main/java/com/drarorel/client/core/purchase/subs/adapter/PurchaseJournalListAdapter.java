/*
 * Shows purchased journal products, each row with a title, a purchase date and a cover. getView
 * slices the product code by position into three parts, which both build the cover URL through
 * CoverUrls and fill the title, and the product type picks how they are used: type "1" uses all
 * three parts and hides the triangle, type "2" drops the last part and shows it. Rows are recycled
 * through a ViewHolder in the view tag.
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
import com.lanvarix.utils.library.DateFormatter;

import java.util.List;
import java.util.Locale;

public class PurchaseJournalListAdapter extends BaseAdapter {

    /**
     * Held by reference from setItems; null means zero rows.
     */
    private List<ExpoPurchaseBean> items;

    /**
     * Built once; every cover load shares its default_cover placeholder.
     */
    private final RequestOptions requestOptions;

    private Context context;

    public PurchaseJournalListAdapter(Context context) {
        this.context = context;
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
    public ExpoPurchaseBean getItem(int position) {
        // Throws for a null list or an out-of-range position; getCount returning zero for null
        // prevents such calls.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a missing convertView triggers inflation and a new holder; recycled rows reuse the
        // holder from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_purchase_journal_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ExpoPurchaseBean item = getItem(position);
        // Both type cases call substring(4, 8), so the code must be at least eight characters
        // long; nothing here catches a shorter one.
        String productCode = item.getProductCode();

        String image = "";
        // Stays empty when the date conversion below throws, so the date view is cleared instead
        // of keeping a recycled row's text.
        String addTime = "";
        try {
            addTime = DateFormatter.convert(item.getAddTime().replace("", " UTC"), "", "yyyy-MM-dd");
        } catch (Exception ignore) {
        }
        holder.mDateView.setText(addTime);
        // 产品编码：前4位为刊物代码，其后4位为年份，余下为期号
        switch (item.getProductType()) {
            case "1":
                holder.mTriangleView.setVisibility(View.INVISIBLE);
                image = CoverUrls.INSTANCE.journalCover(productCode.substring(0, 4), productCode.substring(4, 8), productCode.substring(8));
                holder.mTitleView.setText(String.format(Locale.getDefault(), "", item.getProductTitle(), productCode.substring(4, 8), productCode.substring(8)));
                break;
            case "2":
                holder.mTriangleView.setVisibility(View.VISIBLE);
                // Passes an empty string to journalCover in place of the remainder, and the title
                // gets only the title and the second part.
                image = CoverUrls.INSTANCE.journalCover(productCode.substring(0, 4), productCode.substring(4, 8), "");
                holder.mTitleView.setText(String.format(Locale.getDefault(), "", item.getProductTitle(), productCode.substring(4, 8)));
                break;
        }
        // For a type other than "1" or "2", image is still empty here, and the title and triangle
        // are left as the recycled row had them.
        Glide.with(context).load(image).apply(requestOptions).into(holder.mIconView);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_journal_purchase_icon)
        ImageView mIconView;
        @BindView(R.id.item_journal_purchase_title)
        TextView mTitleView;
        @BindView(R.id.item_journal_purchase_date)
        TextView mDateView;
        @BindView(R.id.item_journal_purchase_triangle)
        TextView mTriangleView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
