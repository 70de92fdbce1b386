/*
 * Backs a plain list of corpus entries. Each row shows a title, a line with nickname and view
 * count, and a cover image. setItems swaps in the list, getCount treats a null list as empty, and
 * getView fills a reused row from getItem through a holder stored in the view's tag.
 */
package com.drarorel.client.core.corpus.subs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.model.Corpus;
import com.drarorel.client.widget.fitimage.AspectImageView;
import com.lanvarix.cnki.library.CoverUrlBuilder;

import java.util.ArrayList;
import java.util.Locale;

public class CorpusAuthorDetailAdapter extends BaseAdapter {

    private Context context;

    /**
     * The placeholder corpus_wait_icon shows in the cover until Glide finishes loading.
     */
    private RequestOptions options;

    private ArrayList<Corpus> items;

    public CorpusAuthorDetailAdapter(Context context) {
        this.context = context;
        options = new RequestOptions().placeholder(R.drawable.corpus_wait_icon);
    }

    @Override
    public Corpus getItem(int position) {
        return items.get(position);
    }

    /**
     * Keeps the caller's list by reference. Rows change only after the caller notifies the list
     * view.
     */
    public void setItems(ArrayList<Corpus> items) {
        this.items = items;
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
            // New rows are inflated with the parent's params but are not attached (false);
            // recycled rows skip this step and reuse their tagged holder.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_corpus_author_detail, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Corpus item = getItem(position);

        holder.corpus_name.setText(item.getTitle());

        // Joins the nickname and the view count in one line. For example, nickname "abc" with 12
        // views gives "abc · 阅读12次".
        holder.author.setText(String.format(Locale.getDefault(), "%s · 阅读%s次", item.getNickName(), item.getViewCount()));

        // Each item's cover URL is built from its pic value through CoverUrlBuilder, with the
        // shared placeholder shown until the image arrives.
        Glide.with(context).load(CoverUrlBuilder.instance.getCoverUrl(item.getPic())).apply(options).into(holder.cover);

        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.corpus_name)
        TextView corpus_name;

        @BindView(R.id.corpus_view_collect_count)
        TextView author;

        @BindView(R.id.corpus_cover)
        AspectImageView cover;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
