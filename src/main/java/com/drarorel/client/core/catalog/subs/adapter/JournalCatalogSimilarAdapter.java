/*
 * Lists up to three similar journals, each as a cover image with a name, in an adapter-backed
 * view. setPressList swaps in a new list and asks the view to redraw. getView recycles rows
 * through a tagged ViewHolder. It builds each cover URL from the journal's publication type, code
 * and latest period and loads it with Glide, showing a placeholder until the image arrives.
 */
package com.drarorel.client.core.catalog.subs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import app.icon.ThumbnailPaths;
import com.drarorel.client.model.PressBean;

import java.util.List;

public class JournalCatalogSimilarAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;

    /**
     * May be null before setPressList is called; getCount treats null as empty.
     */
    private List<PressBean> pressList;

    private final RequestOptions coverOptions;

    public JournalCatalogSimilarAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The placeholder is shown while each cover loads and is built once, then shared by every
        // row.
        coverOptions = new RequestOptions().placeholder(R.mipmap.default_cover);
    }

    /**
     * Unlike the collection adapters, this setter redraws the list itself.
     */
    public void setPressList(List<PressBean> pressList) {
        this.pressList = pressList;
        notifyDataSetChanged();
    }

    /**
     * A list of five journals reports three rows, a list of two reports two, and a null list
     * reports none.
     */
    @Override
    public int getCount() {
        // Shows at most three similar journals
        return pressList == null ? 0 : pressList.size() > 3 ? 3 : pressList.size();
    }

    @Override
    public PressBean getItem(int position) {
        // Assumes the list is set; the view only asks for positions below getCount, so indexes
        // stay within the first three.
        return pressList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in the tag; only new rows pay for inflation
        // and view lookup.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_home_magazine, parent,
                    false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PressBean bean = getItem(position);
        holder.name.setText(bean.getName());
        // The thumbnail URL depends on the publication type, the journal code and its latest
        // period together.
        String url = ThumbnailPaths.selectThumbnailSource(bean.getPublicationType(), bean.getCode(), bean.getLatestPeriod());
        // Glide ties the load to the context's lifecycle and replaces the previous image when a
        // recycled row is reused.
        com.bumptech.glide.Glide.with(context)
                .load(url).apply(coverOptions).into(holder.cover);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.module_magazine_cover)
        ImageView cover;
        @BindView(R.id.module_magazine_name)
        TextView name;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
