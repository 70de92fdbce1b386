/*
 * Lists article search results and highlights the search keyword in each title and summary. The
 * keyword is fixed when the adapter is constructed. Rows reuse the package article layout and show
 * the abstract, or the full text when the abstract is empty, plus a formatted author list. Rows
 * are recycled through a ViewHolder kept in each view's tag.
 */
package com.drarorel.client.core.expo.subs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import app.compare.ArticleFormatter;
import app.util.StringUtils;
import com.drarorel.client.model.ArticleBean;
import com.lanvarix.utils.library.ColorUtils;

import java.util.List;

public class ArticleExpoSearchResultAdapter extends BaseAdapter {

    private List<ArticleBean> items;
    private LayoutInflater inflater;
    /**
     * No setter exists, so every row highlights the keyword given to the constructor. A new
     * keyword needs a new adapter.
     */
    private String keyword;

    public ArticleExpoSearchResultAdapter(Context context, String keyword) {
        this.keyword = keyword;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The adapter shows zero rows until setItems supplies a list.
        return items == null ? 0 : items.size();
    }

    @Override
    public ArticleBean getItem(int position) {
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
            // This layout is shared with ArticleExpoPackAdapter, so both holders bind the same
            // view ids.
            convertView = inflater.inflate(R.layout.item_article_expo_pack, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ArticleBean item = getItem(position);
        // ColorUtils.highlight receives the title, the keyword and the "#E6454A" colour string,
        // and returns the text with the keyword marked.
        holder.name.setText(ColorUtils.highlight(item.getName(), keyword, "#E6454A"));
        // Falls back to the full text when the article has no abstract
        holder.summary.setText(ColorUtils.highlight(StringUtils.isEmpty(item.getAbstracts()) ? item.getFullText() : item.getAbstracts(), keyword, "#E6454A"));
        // ArticleFormatter formats the author field the same way the package list does.
        holder.author.setText(ArticleFormatter.formatAuthorList(item.getAuthor()));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.article_expo_pack_item_name)
        TextView name;
        @BindView(R.id.article_expo_pack_item_summary)
        TextView summary;
        @BindView(R.id.article_expo_pack_item_author)
        TextView author;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only the list reference is replaced; the caller must call notifyDataSetChanged to redraw.
     */
    public void setItems(List<ArticleBean> items) {
        this.items = items;
    }

}
