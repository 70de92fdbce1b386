/*
 * Shows a list of articles, each row with a title, the abstract without the "<正>" marker, and a
 * formatted author list. setItems swaps the backing list without notifying the view. getView
 * recycles rows through a ViewHolder kept in each row's tag. The adapter keeps no state beyond the
 * list and its inflater.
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
import com.drarorel.client.model.ArticleBean;
import com.lanvarix.utils.library.TextUtil;

import java.util.List;

public class ArticleExpoPackAdapter extends BaseAdapter {

    private List<ArticleBean> items;
    private final LayoutInflater inflater;

    public ArticleExpoPackAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The adapter reports zero rows until setItems provides a list.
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

        // A new row is inflated and gets a holder; a recycled row gets its existing holder back
        // from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_article_expo_pack, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ArticleBean item = getItem(position);
        holder.name.setText(item.getName());
        // TextUtil.replace removes the "<正>" marker text before the abstract is shown.
        holder.summary.setText(TextUtil.replace(item.getAbstracts(), "<正>", ""));
        // ArticleFormatter turns the author field into display text instead of showing it raw.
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
     * The caller's list is stored as it is, so later changes to it appear on the next redraw.
     */
    public void setItems(List<ArticleBean> items) {
        this.items = items;
    }

}
