/*
 * Shows up to six recommended collections, each as a title beside a cover that Glide loads from a
 * URL built from the collection ID. The caller sets the list through setRecommendList, and the
 * adapter keeps that reference. Because getCount caps the rows, getView and getItem are only asked
 * for the first six positions. Row views are reused through the holder kept in each view's tag.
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
import com.drarorel.client.bean.collection.COR00010;
import com.drarorel.client.widget.fitimage.AspectImageView;
import com.lanvarix.cnki.library.cover.CoverUrlBuilder;

import java.util.List;

public class CorpusSearchRecommendAdapter extends BaseAdapter {

    private Context context;
    private final LayoutInflater inflater;
    private List<COR00010> recommendList;
    private final RequestOptions requestOptions;

    public CorpusSearchRecommendAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // One placeholder option set is shared by all cover loads, so covers show the waiting icon
        // until they arrive.
        requestOptions = new RequestOptions().placeholder(R.drawable.corpus_wait_icon);
    }

    @Override
    public COR00010 getItem(int position) {
        return recommendList.get(position);
    }

    public void setRecommendList(List<COR00010> recommendList) {
        this.recommendList = recommendList;
    }

    @Override
    public int getCount() {
        // Caps the row count at six: a list of 10 gives 6 rows, a list of 4 gives 4, and an unset
        // list gives 0. Items past index 5 stay in the list but are never drawn.
        return recommendList == null ? 0 : Math.min(recommendList.size(), 6);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when the widget has no old row to recycle.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_corpus_catalog_recommend, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        COR00010 corpus = getItem(position);
        holder.name.setText(corpus.getTitle());
        // Glide loads into the reused cover view, replacing any load still pending for the item
        // the row showed before.
        Glide.with(context)
                .load(CoverUrlBuilder.build(corpus.getCollectionID()))
                .apply(requestOptions)
                .into(holder.cover);
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the cover and title views so they are looked up once per inflated row; the constructor
     * fills them through ButterKnife.
     */
    static class ViewHolder {
        @BindView(R.id.corpus_catalog_reconm_cover)
        AspectImageView cover;

        @BindView(R.id.corpus_catalog_reconm_name)
        TextView name;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
