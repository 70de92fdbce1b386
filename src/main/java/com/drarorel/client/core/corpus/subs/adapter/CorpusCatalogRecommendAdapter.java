/*
 * List adapter that shows at most the first two corpora of its list as recommendation rows, each
 * with a cover image and a title. getView reuses recycled rows through a holder kept in the view
 * tag. It loads each cover with Glide from the corpus's collection id, using a shared placeholder.
 * The list is set by reference through setCorpusList or the public field, and rows reflect it once
 * the adapter is notified.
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
import com.lanvarix.cnki.library.image.Url;

import java.util.List;

public class CorpusCatalogRecommendAdapter extends BaseAdapter {

    private Context context;
    private final LayoutInflater inflater;

    private final RequestOptions requestOptions;

    /**
     * Public as well as settable through setCorpusList; both replace the same reference that
     * getCount and getItem read.
     */
    public List<Corpus> corpusList;

    public CorpusCatalogRecommendAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.requestOptions = new RequestOptions().placeholder(R.drawable.corpus_wait_icon);
    }

    public void setCorpusList(List<Corpus> list) {
        this.corpusList = list;
    }

    // At most two recommendations are shown
    @Override
    public int getCount() {
        // Null list gives 0; otherwise the size is capped at two, e.g. one corpus gives 1 and five
        // corpora give 2.
        return corpusList == null ? 0 : corpusList.size() < 2 ? corpusList.size() : 2;
    }

    @Override
    public Corpus getItem(int position) {
        // Only positions below getCount reach here, so only the first two entries are ever read.
        return corpusList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // No recycled row: inflate the recommendation layout and attach a newly bound holder
        // through the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_corpus_catalog_recommend, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Corpus item = getItem(position);

        // Cover URL comes from the corpus's collection id; corpus_wait_icon shows until it loads.
        Glide.with(context).load(Url.forCollection(item.getCollectionId())).apply(requestOptions).into(holder.cover);
        holder.name.setText(item.getTitle());

        return convertView;
    }

    /**
     * ButterKnife fills cover and name when the holder is constructed.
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
