/*
 * List adapter for the purchased issues of a journal, with the list fixed at construction and no
 * setter. Each row shows the product title, a year-and-issue line and a cover loaded by Glide.
 * Both the line and the cover URL come from splitting the product code into a four-character
 * journal code, a four-character year and the remaining issue text. Rows are reused through the
 * ViewHolder kept in each view's tag.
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
import com.lanvarix.cnki.library.CoverUrlBuilder;

import java.util.List;
import java.util.Locale;

public class PurchaseJournalCatelogListAdapter extends BaseAdapter {

    private Context context;
    private List<ExpoPurchaseBean> items;
    private final RequestOptions requestOptions;

    public PurchaseJournalCatelogListAdapter(Context context, List<ExpoPurchaseBean> is) {
        this.items = is;
        this.context = context;
        // Shared by all rows; default_cover is shown until a cover loads.
        requestOptions = new RequestOptions().placeholder(R.drawable.default_cover);
    }

    public ExpoPurchaseBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_purchase_journal_all_period, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ExpoPurchaseBean bean = getItem(position);
        String productCode = bean.getProductCode();

        // The product code is cut at fixed offsets: for "WXYZ123405" the code is "WXYZ", the year
        // "1234" and the issue "05". A code shorter than 8 characters throws
        // StringIndexOutOfBoundsException here.
        String code = productCode.substring(0, 4);
        String year = productCode.substring(4, 8);
        String issue = productCode.substring(8);

        holder.mTitleView.setText(bean.getProductTitle());
        // Renders as year 年 issue 期, giving "1234年05期" for the example above.
        holder.mPeriodView.setText(String.format(Locale.getDefault(), "%s年%s期", year, issue));

        String url = CoverUrlBuilder.Companion.getJournalCoverUrl(code, year, issue);
        Glide.with(context).load(url).apply(requestOptions).into(holder.mIconView);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_purchase_journal_catelog_icon)
        ImageView mIconView;
        @BindView(R.id.item_purchase_journal_catelog_title)
        TextView mTitleView;
        @BindView(R.id.item_purchase_journal_catelog_year_period)
        TextView mPeriodView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
