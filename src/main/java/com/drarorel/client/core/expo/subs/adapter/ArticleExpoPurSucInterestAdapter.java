/*
 * Lists expo categories with a cover image, a name and a description. Categories whose code is in
 * a set of purchased codes are marked with a state label. The set comes from setPurchasedCodes and
 * can be extended with addPurchasedCode. Both the items and the set must be in place before rows
 * are drawn, because getView reads them directly. Covers load through Glide using one set of
 * request options built in the constructor.
 */
package com.drarorel.client.core.expo.subs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.model.ArticleExpoBean;
import com.lanvarix.cnki.library.CoverUrlBuilder;

import java.util.ArrayList;
import java.util.HashSet;

public class ArticleExpoPurSucInterestAdapter extends BaseAdapter {

    private ArrayList<ArticleExpoBean> items;
    private LayoutInflater inflater;
    /**
     * Holds the category codes treated as purchased. It is the caller's own set, so
     * addPurchasedCode changes that set as well.
     */
    private HashSet<String> purchasedCodes;
    private Context context;
    /**
     * Built once and reused for every row: it crops the image to fill the view, rounds the corners
     * with radius 2, and shows course_cover while the image loads.
     */
    private final RequestOptions requestOptions;

    public ArticleExpoPurSucInterestAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(2))
                .placeholder(R.drawable.course_cover);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ArticleExpoBean getItem(int position) {
        // Positions must lie within the current list; before setItems there are no rows to ask
        // for.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_article_expo, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ArticleExpoBean item = getItem(position);

        holder.name.setText(item.getCategoryName());
        holder.desc.setText(item.getDescription());
        // The "more" section is hidden on every bind, so recycled rows all look the same.
        holder.more.setVisibility(View.GONE);
        // For example, with purchased codes {"A"}, a category coded "A" shows the state label and
        // any other category has it GONE.
        holder.state.setVisibility(purchasedCodes.contains(item.getCategoryCode()) ? View.VISIBLE : View.GONE);

        // The cover URL comes from the category code. Loading into the ImageView replaces any
        // earlier request for a recycled row.
        Glide.with(context).load(CoverUrlBuilder.INSTANCE.getCoverUrl(item.getCategoryCode())).apply(requestOptions).into((holder.icon));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_article_expo_icon)
        ImageView icon;
        @BindView(R.id.item_article_expo_state)
        TextView state;
        @BindView(R.id.item_article_expo_name)
        TextView name;
        @BindView(R.id.item_article_expo_des)
        TextView desc;
        @BindView(R.id.item_article_expo_more)
        LinearLayout more;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setItems(ArrayList<ArticleExpoBean> items) {
        this.items = items;
    }

    /**
     * The reference is stored, not copied, so the caller and the adapter share one set.
     */
    public void setPurchasedCodes(HashSet<String> purchasedCodes) {
        this.purchasedCodes = purchasedCodes;
    }

    /**
     * Requires setPurchasedCodes to have run first. The list does not redraw until the caller
     * refreshes it.
     */
    public void addPurchasedCode(String code) {
        purchasedCodes.add(code);
    }
}
