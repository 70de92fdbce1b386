/*
 * Lists expo categories with a cover, a name and a description, and shows a state label on
 * categories whose code is among the user's purchases. setPurchases builds the set of purchased
 * codes from purchase records, and addPurchasedCode extends it. getView and toPackBean both read
 * that set, so setPurchases must run before either of them. Covers load through Glide with one set
 * of request options shared by every row, and rows are recycled through a ViewHolder kept in the
 * view tag.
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
import com.drarorel.client.model.ArticleExpoPackBean;
import com.drarorel.client.model.ArticleExpoPurBean;
import com.lanvarix.cnki.library.CoverUrlBuilder;

import java.util.HashSet;
import java.util.List;

public class ArticleExpoTopicAdapter extends BaseAdapter {

    private List<ArticleExpoBean> items;
    private final LayoutInflater inflater;
    /**
     * Holds the product codes from the purchase records, compared against each category code. It
     * stays null until setPurchases runs.
     */
    private HashSet<String> purchasedCodes;
    private Context context;
    /**
     * Built once in the constructor and applied to every cover: it crops the image to fill, rounds
     * the corners with radius 2, and shows course_cover as the placeholder.
     */
    private final RequestOptions requestOptions;

    public ArticleExpoTopicAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(2))
                .placeholder(R.drawable.course_cover);
    }

    @Override
    public int getCount() {
        // The list is treated as empty until setItems is called.
        return items == null ? 0 : items.size();
    }

    @Override
    public ArticleExpoBean getItem(int position) {
        return items.get(position);
    }

    /**
     * Wraps a category together with its purchased flag. For example, a category coded "X" gives
     * purchased true when setPurchases saw a record with product code "X", and false otherwise.
     */
    public ArticleExpoPackBean toPackBean(ArticleExpoBean item) {
        ArticleExpoPackBean packBean = new ArticleExpoPackBean();
        packBean.setPurchased(purchasedCodes.contains(item.getCategoryCode()));
        packBean.setArticleExpoBean(item);
        return packBean;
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

        // The "more" section is hidden on every bind so that recycled rows never show it.
        holder.more.setVisibility(View.GONE);
        holder.name.setText(item.getCategoryName());
        holder.des.setText(item.getDescription());
        // The state label is visible only when the category code is in the purchased set. It is
        // set on every bind because recycled rows keep their old visibility.
        holder.state.setVisibility(purchasedCodes.contains(item.getCategoryCode()) ? View.VISIBLE : View.GONE);

        // The cover URL is built from the category code. Loading into the same ImageView replaces
        // any request left over from the row's previous item.
        Glide.with(context).load(CoverUrlBuilder.INSTANCE.getCoverUrl(item.getCategoryCode())).apply(requestOptions).into((holder.icon));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_article_expo_icon)
        ImageView icon;
        @BindView(R.id.item_article_expo_name)
        TextView name;
        @BindView(R.id.item_article_expo_des)
        TextView des;
        @BindView(R.id.item_article_expo_state)
        TextView state;
        @BindView(R.id.item_article_expo_more)
        LinearLayout more;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setItems(List<ArticleExpoBean> items) {
        this.items = items;
    }

    /**
     * Each call starts a new empty set, so codes added earlier through addPurchasedCode are
     * dropped. A null or empty list leaves nothing purchased, and duplicate product codes collapse
     * into one entry.
     */
    public void setPurchases(List<ArticleExpoPurBean> purList) {
        this.purchasedCodes = new HashSet<>();
        if (purList != null && purList.size() > 0) {
            for (int i = 0; i < purList.size(); i++) {
                this.purchasedCodes.add(purList.get(i).getProductCode());
            }
        }
    }

    /**
     * Extends the set that setPurchases created, so setPurchases must have run first. The list
     * does not redraw until the caller refreshes it.
     */
    public void addPurchasedCode(String code) {
        this.purchasedCodes.add(code);
    }
}
