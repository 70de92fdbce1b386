/*
 * Shows up to six COR00010 entries as thumbnails, each with a title and a cover image loaded by
 * Glide with a placeholder. The adapter itself caps the count, reuses rows through a holder in the
 * view tag and loads the images, while the items come from setItems.
 */
package app.adapter10;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.collection.COR00010;
import com.drarorel.client.widget.fitimage.AspectImageView;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import app.net.api.ApiUrls;

public class ThumbnailAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final RequestOptions options;
    private Context context;
    /**
     * Null until setItems is called, and getCount reports zero until then.
     */
    private List items;

    public ThumbnailAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.options = new RequestOptions().placeholder(R.drawable.img_placeholder);
    }

    public COR00010 getItem(int position) {
        return (COR00010) this.items.get(position);
    }

    public void setItems(List items) {
        this.items = items;
    }

    // Shows at most six thumbnails.
    public int getCount() {
        // Example: a list of 9 items gives 6 rows and a list of 4 gives 4, so positions past 5 are
        // never requested.
        return this.items == null ? 0 : Math.min(this.items.size(), 6);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        CorpusThumbHolder corpusThumbHolder;
        if (view == null) {
            view = this.inflater.inflate(R.layout.item_corpus_thumbnail, viewGroup, false);
            corpusThumbHolder = new CorpusThumbHolder(view);
            view.setTag(corpusThumbHolder);
        } else {
            corpusThumbHolder = (CorpusThumbHolder) view.getTag();
        }
        COR00010 item = this.getItem(position);
        corpusThumbHolder.titleView.setText(item.getTitle());
        // The cover URL is built from the item's collection id, and the shared options show the
        // placeholder while it loads.
        Glide.with(this.context).load(ApiUrls.corpusPicUrl(item.getCollectionID())).apply(this.options).into(corpusThumbHolder.coverView);
        return view;
    }

    /**
     * Caches the cover and title views of one inflated row.
     */
    static class CorpusThumbHolder {
        AspectImageView coverView;
        TextView titleView;

        public CorpusThumbHolder(View view) {
            this.coverView = view.findViewById(R.id.thumb_img);
            this.titleView = view.findViewById(R.id.title);
        }
    }
}
