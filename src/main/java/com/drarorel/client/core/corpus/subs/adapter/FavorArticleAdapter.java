/*
 * Shows favored articles two per row: row n pairs article 2n on the left with article 2n+1 on the
 * right. Data comes in through setArticles or appendArticles, and each of them refreshes the list.
 * getCount folds the article count into rows, and getView fills the left half, plus the right half
 * when a second article exists. Tapping either half opens the detail screen for that article's
 * collection id. Cover images load through Glide from a url built from the same id.
 */
package com.drarorel.client.core.corpus.subs.adapter;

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
import app.activity.ActivityNavigator;
import com.drarorel.client.model.FavorArticleBean;
import com.lanvarix.cnki.library.CoverUrlBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 文献集——我收藏的文章列表
 */
public class FavorArticleAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;

    /**
     * Shared by every cover load, so each image shows the same placeholder while it loads.
     */
    private final RequestOptions requestOptions;
    private List<FavorArticleBean> articles;

    public FavorArticleAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.requestOptions = new RequestOptions().placeholder(R.drawable.corpus_wait_icon);
    }

    /**
     * 点击左边文章
     */
    private void onLeftClick(int pos, View view) {
        ActivityNavigator.startCorpusDetail(context, articles.get(pos).getCollectionId());
    }

    /**
     * 点击右边文章
     */
    private void onRightClick(int pos, View view) {
        // pos is the row's left index, so pos + 1 is the right article.
        ActivityNavigator.startCorpusDetail(context, articles.get(pos + 1).getCollectionId());
    }

    /**
     * 添加更多数据
     */
    public void appendArticles(List<FavorArticleBean> articles) {
        // Before any data arrives the list is null, so the first append creates it.
        if (this.articles == null) {
            this.articles = new ArrayList<>();
        }
        this.articles.addAll(articles);
        notifyDataSetChanged();
    }

    /**
     * 获取数据长度
     */
    public int getDataSize() {
        // Counts articles, not rows; getCount gives the row count.
        return articles == null ? 0 : articles.size();
    }

    /**
     * 更新数据
     */
    public void setArticles(List<FavorArticleBean> articles) {
        this.articles = articles;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Rounds up so an odd last article still gets a row: 5 articles give (5 + 1) / 2 = 3 rows,
        // and the third row holds only article 4.
        return articles == null ? 0 : (articles.size() + 1) / 2;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int pos, View conView, ViewGroup viewGroup) {

        ViewHolder holder;

        // Rows are recycled: a new row is inflated and its holder stored in the tag, while a
        // reused row hands back its holder.
        if (conView == null) {
            conView = inflater.inflate(R.layout.item_lv_favor_article, viewGroup, false);
            holder = new ViewHolder(conView);
            conView.setTag(holder);
        } else {
            holder = (ViewHolder) conView.getTag();
        }

        // Row 2 starts at article 4, and its right partner would be article 5.
        final int pos_l = pos * 2;

        FavorArticleBean left_article = articles.get(pos_l);
        holder.mLeftTitle.setText(left_article.getTitle());
        holder.mLeftInfo.setText(String.format(Locale.getDefault(), "阅读%d次", left_article.getViewCount()));
        Glide.with(context).load(CoverUrlBuilder.INSTANCE.build(left_article.getCollectionId()))
                .apply(requestOptions).into(holder.mLeftIcon);

        // Listeners are set again on each bind so that a recycled row opens the article it now
        // shows, not an earlier one.
        holder.mLeftView.setOnClickListener(v -> onLeftClick(pos_l, v));

        int pos_r = pos_l + 1;
        if (pos_r < articles.size()) {

            FavorArticleBean righ_article = articles.get(pos_r);
            holder.mRighView.setVisibility(View.VISIBLE);
            holder.mRightTitle.setText(righ_article.getTitle());
            holder.mRightInfo.setText(String.format(Locale.getDefault(), "阅读%d次", righ_article.getViewCount()));
            Glide.with(context).load(CoverUrlBuilder.INSTANCE.build(righ_article.getCollectionId()))
                    .apply(requestOptions).into(holder.mRightIcon);

            holder.mRighView.setOnClickListener(v -> onRightClick(pos_l, v));

        } else {

            // INVISIBLE keeps the half's layout space. This branch is needed because a recycled
            // row may still show an earlier right article.
            holder.mRighView.setVisibility(View.INVISIBLE);

        }

        return conView;
    }

    class ViewHolder {

        @BindView(R.id.ll_left_item_lv_favor_author)
        View mLeftView;
        @BindView(R.id.ll_righ_item_lv_favor_author)
        View mRighView;

        @BindView(R.id.cover_left_item_lv_favor_author)
        ImageView mLeftIcon;
        @BindView(R.id.title_left_item_lv_favor_author)
        TextView mLeftTitle;
        @BindView(R.id.info_left_item_lv_favor_author)
        TextView mLeftInfo;

        @BindView(R.id.cover_right_item_lv_favor_author)
        ImageView mRightIcon;
        @BindView(R.id.title_right_item_lv_favor_author)
        TextView mRightTitle;
        @BindView(R.id.info_right_item_lv_favor_author)
        TextView mRightInfo;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
