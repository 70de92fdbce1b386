/*
 * Shows favourited articles two to a row: row p shows list items 2p and 2p+1, each with a title, a
 * view count and a cover loaded from the article's collection id. Tapping either half opens that
 * article's detail screen through ActivityNavigator.startCorpusDetail. The list can be replaced
 * with setItems or extended with appendItems. getCount counts rows, while getDataSize counts
 * articles. getItem returns null, so callers have to work from row positions, not items.
 */
package app.adapter10;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.model.FavorArticleBean;

import com.bumptech.glide.request.RequestOptions;

import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FavorArticleAdapter extends BaseAdapter {

    private final RequestOptions options;
    private Context context;
    private LayoutInflater inflater;
    private List items;

    public FavorArticleAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Only a placeholder is set here, so cover loads keep Glide's default animation.
        options =  new RequestOptions().placeholder(R.drawable.placeholder_cover);
    }

    /**
     * i is already the list index (2 * row) computed in getView, so it is used as given.
     */
    private void openLeftArticle(int i, View view) {
        ActivityNavigator.startCorpusDetail(context, ((FavorArticleBean)items.get(i)).getCollectionId());
    }

    /**
     * i is the row position, so the index is computed here: row 3 opens item 7.
     */
    private void openRightArticle(int i, View view) {
        ActivityNavigator.startCorpusDetail(context, ((FavorArticleBean)items.get(2*i + 1)).getCollectionId());
    }

    /**
     * The list is created lazily if absent. A null argument throws NullPointerException from
     * addAll, and the adapter refreshes even when nothing was added.
     */
    public void appendItems(List items) {
        if (this.items == null) {
            this.items = new ArrayList();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Number of articles, as opposed to getCount, which gives the number of two-article rows.
     */
    public int getDataSize(){
        return items == null ? 0 : items.size();
    }

    /**
     * The list is kept by reference, not copied; null is allowed and gives zero rows.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    // Each row shows two articles
    @Override
    public int getCount() {
        // The row count rounds up so an odd last article gets its own row: 5 items give (5+1)/2 =
        // 3 rows, 4 give 2, and 0 give 0.
        return items == null ? 0 : (items.size() + 1)/ 2;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view; ViewHolder holder;
        if (convertView == null) {
            view = inflater.inflate(R.layout.layout_favor_article, parent, false);
            holder = new ViewHolder(view); view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder)convertView.getTag();
        }
        // The left index always exists, because position is below the rounded-up half of
        // items.size().
        int iLeft = 2 * position; FavorArticleBean article = (FavorArticleBean)items.get(iLeft);
        holder.leftTitle.setText(article.getTitle());
        holder.leftViews.setText(String.format(Locale.getDefault(), "阅读%d次", article.getViewCount()));
        Glide.with(context).load(ApiUrls.corpusPicUrl(article.getCollectionId())).apply(options).into(holder.leftCover);
        // Listeners are set again on every bind, so a recycled row opens its current articles, not
        // the ones it showed before.
        holder.leftContainer.setOnClickListener(v -> openLeftArticle(iLeft, v));

        int iRight = 2 * position + 1;
        // The right half is shown only when a second article exists: with 5 items, row 2 has
        // iRight 5, which is not below 5, so it is hidden.
        if (iRight < items.size()) {
            article = (FavorArticleBean)items.get(iRight);
            holder.rightContainer.setVisibility(View.VISIBLE);
            holder.rightTitle.setText(article.getTitle());
            holder.rightViews.setText(String.format(Locale.getDefault(), "阅读%d次", article.getViewCount()));
            Glide.with(context).load(ApiUrls.corpusPicUrl(article.getCollectionId())).apply(options).into(holder.rightCover);
            holder.rightContainer.setOnClickListener(v -> openRightArticle(position, v));
        } else {
            // INVISIBLE, not GONE, so the empty right half still takes up its space in the layout.
            holder.rightContainer.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    /**
     * Caches the container, cover, title and view-count views for both halves of a row.
     */
    class ViewHolder {
        View leftContainer, rightContainer;
        ImageView leftCover, rightCover;
        TextView leftTitle, rightTitle, leftViews, rightViews;

        public ViewHolder(View view) {
            leftContainer = view.findViewById(R.id.layout_favor_article_left_container_linear_layout);
            rightContainer = view.findViewById(R.id.layout_favor_article_right_container_linear_layout);
            leftCover = view.findViewById(R.id.layout_favor_article_left_corpus_cover_image_view);
            leftTitle = view.findViewById(R.id.layout_favor_article_left_corpus_title_text_view);
            leftViews = view.findViewById(R.id.layout_favor_article_left_corpus_views_text_view);
            rightCover = view.findViewById(R.id.layout_favor_article_right_corpus_cover_image_view);
            rightTitle = view.findViewById(R.id.layout_favor_article_right_corpus_title_text_view);
            rightViews = view.findViewById(R.id.layout_favor_article_right_corpus_views_text_view);
        }

    }

}
