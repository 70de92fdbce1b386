/*
 * Adapts a list of JournalChannelMoreBean to journal tiles that show a name and a cover image.
 * getCount caps the rows at six, so only the first six journals are drawn. getView reuses or
 * inflates a tile, sets the name, and builds a cover URL from the journal's code, year and period.
 * Glide then loads that URL into the tile's image view using the shared placeholder options.
 */
package com.drarorel.client.core.rsscenter.subs.adapter;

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
import com.drarorel.client.model.JournalChannelMoreBean;
import com.drarorel.client.widget.fitimage.JournalImageView;
import com.lanvarix.cnki.library.CoverUrlBuilder;

import java.util.List;

public class RssHotJournalAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Built once in the constructor and applied to every cover load, so each tile shows
     * default_cover until its image arrives.
     */
    private final RequestOptions requestOptions;
    private List<JournalChannelMoreBean> journals;
    private Context context;

    /**
     * The list is kept by reference, so changes the caller makes to it show up on the next redraw.
     */
    public RssHotJournalAdapter(Context context, List<JournalChannelMoreBean> journals) {
        this.journals = journals;
        this.context = context;
        inflater = LayoutInflater.from(context);
        requestOptions = new RequestOptions().placeholder(R.drawable.default_cover);
    }

    // Shows at most six journals.
    @Override
    public int getCount() {
        // For example, ten journals give 6, four give 4 and a null list gives 0.
        return null == journals ? 0 : journals.size() > 6 ? 6 : journals.size();
    }

    @Override
    public Object getItem(int position) {
        // getView reads the journals list directly and does not go through getItem.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated only when there is no view to recycle, and the holder is then kept in the
            // view's tag for reuse.
            convertView = inflater.inflate(R.layout.item_home_magazine, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Safe in range because getCount never reports more rows than the list holds.
        JournalChannelMoreBean item = journals.get(position);

        holder.mTextView.setText(item.getName());
        // The cover address depends only on the journal's code, year and period.
        String coverUrl = CoverUrlBuilder.Companion.buildUrl(item.getCode(), item.getYear(), item.getPeriod());
        // Glide ties the load to the target view, so a recycled tile gets the new cover instead of
        // the old one.
        Glide.with(context).load(coverUrl).apply(requestOptions).into(holder.mImageView);

        return convertView;
    }

    /**
     * Holds the tile's cover and name views so that a recycled row needs no new lookups.
     */
    static class ViewHolder {
        @BindView(R.id.module_magazine_cover)
        JournalImageView mImageView;
        @BindView(R.id.module_magazine_name)
        TextView mTextView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
