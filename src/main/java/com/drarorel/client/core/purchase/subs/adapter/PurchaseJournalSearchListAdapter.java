/*
 * List adapter for journal purchases that can be either a single issue or a whole year. Data
 * arrives through setItems, and getCount is 0 while no list is set. getView reuses rows through
 * the tagged ViewHolder, shows the first ten characters of the add time, and for each product type
 * sets the triangle visibility, the title text and the cover URL, all taken from fixed slices of
 * the product code. Glide then loads the cover with the shared placeholder options.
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
import com.orhanobut.logger.Logger;
import com.lanvarix.cnki.library.CoverUrlBuilder;

import java.util.List;
import java.util.Locale;

public class PurchaseJournalSearchListAdapter extends BaseAdapter {

    private Context context;
    private List<ExpoPurchaseBean> items;
    private final RequestOptions requestOptions;

    public PurchaseJournalSearchListAdapter(Context context) {
        this.context = context;
        // Unlike the other adapters, the placeholder comes from the mipmap resources.
        requestOptions = new RequestOptions().placeholder(R.mipmap.default_cover);
    }

    public ExpoPurchaseBean getItem(int position) {
        return items.get(position);
    }

    public void setItems(List<ExpoPurchaseBean> is) {
        this.items = is;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_purchase_journal_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ExpoPurchaseBean bean = getItem(position);
        String productCode = bean.getProductCode();
        String dateText = "";

        // A null add time, or one shorter than 10 characters, throws here; the failure is logged
        // and the date view gets an empty text.
        try {
            dateText = bean.getAddTime().substring(0, 10);
        } catch (Exception e) {
            Logger.d("time format error " + bean.getAddTime());
        }

        holder.mDateView.setText(dateText);
        String coverUrl = "";
        // Type 1 is one issue: the triangle is hidden, and code chars 0–3, 4–7 and 8 onward give
        // journal, year and issue, e.g. "WXYZ123405" becomes "title 1234年05期". Type 2 is a whole
        // year: the triangle shows, the cover uses issue "01" and the title is "title 1234年".
        // Other types leave title and triangle as they were.
        switch (bean.getProductType()) {
            case "1":
                holder.mTriangleView.setVisibility(View.INVISIBLE);
                coverUrl = CoverUrlBuilder.Companion.getJournalCoverUrl(productCode.substring(0, 4), productCode.substring(4, 8), productCode.substring(8));
                holder.mTitleView.setText(String.format(Locale.getDefault(), "%s %s年%s期", bean.getProductTitle(), productCode.substring(4, 8), productCode.substring(8)));
                break;
            case "2":
                holder.mTriangleView.setVisibility(View.VISIBLE);
                coverUrl = CoverUrlBuilder.Companion.getJournalCoverUrl(productCode.substring(0, 4), productCode.substring(4, 8), "01");
                holder.mTitleView.setText(String.format(Locale.getDefault(), "%s %s年", bean.getProductTitle(), productCode.substring(4, 8)));
                break;
        }
        // The load runs whatever the type, so a recycled row's image view always gets a new
        // request.
        Glide.with(context).load(coverUrl).apply(requestOptions).into(holder.mIconView);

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
