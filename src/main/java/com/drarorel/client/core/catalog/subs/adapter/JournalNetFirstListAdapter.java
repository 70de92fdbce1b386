/*
 * Shows a list of articles, one row each, with a marked title, the author and the publish date.
 * Data arrives through setArticles, which only stores the list reference and does not refresh the
 * view itself. getView reuses rows through a ViewHolder kept in the row's tag, and reads each
 * article through getItem.
 */
package com.drarorel.client.core.catalog.subs.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import app.compare.ArticleFormatter;
import com.drarorel.client.model.JournalArticleBean;
import com.lanvarix.mark.library.MarkTextView;

import java.util.List;

public class JournalNetFirstListAdapter extends BaseAdapter {

    private List<JournalArticleBean> articles;

    @Override
    public int getCount() {
        // Until setArticles has been called, or when it was given null, the list shows no rows.
        return articles == null ? 0 : articles.size();
    }

    @Override
    public JournalArticleBean getItem(int position) {
        // A position outside the list returns null instead of throwing.
        if (position >= 0 && position < articles.size()) {
            return articles.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_journal_net_first_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        JournalArticleBean article = getItem(position);
        holder.mAuthorView.setText(article.getAuthor());
        // Dates longer than 10 characters are cut to their first 10, so "2020-03-15 08:30:00"
        // shows as "2020-03-15". A null or shorter date is shown unchanged.
        holder.mTimeView.setText(null == article.getPublishDate() || article.getPublishDate().length() <= 10 ? article.getPublishDate() : article.getPublishDate().substring(0, 10));
        // The title is passed together with the label ArticleFormatter derives from the article's
        // status and the item_mark layout that MarkTextView uses for the mark.
        holder.mTitleView.setMarkText(article.getTitle(), ArticleFormatter.getStatusLabel(article.getStatus()), R.layout.item_mark);
        return convertView;
    }

    public void setArticles(List<JournalArticleBean> articles) {
        // The list is stored by reference, so later changes to it reach the adapter. Callers must
        // request a redraw themselves for them to appear.
        this.articles = articles;
    }

    static class ViewHolder {

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.net_first_list_title)
        MarkTextView mTitleView;
        @BindView(R.id.net_first_list_author)
        TextView mAuthorView;
        @BindView(R.id.net_first_list_time)
        TextView mTimeView;
    }
}
