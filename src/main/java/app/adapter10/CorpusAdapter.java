/*
 * Feeds an AdapterView with Corpus items. Each row shows the title, a line with the nickname and
 * view count, and a cover loaded by Glide with a placeholder. Rows are reused through the
 * view-holder pattern, with the holder stored in the view's tag.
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
import com.drarorel.client.model.Corpus;
import com.drarorel.client.widget.fitimage.AspectImageView;

import java.util.ArrayList;
import java.util.Locale;

import com.bumptech.glide.request.RequestOptions;
import app.net.api.ApiUrls;

public class CorpusAdapter extends BaseAdapter {
    private RequestOptions coverOptions;
    private Context context;
    /**
     * Null until setItems is called, and getCount reports zero rows until then.
     */
    private ArrayList items;

    public CorpusAdapter(Context context) {
        this.context = context;
        this.coverOptions = new RequestOptions().placeholder(R.drawable.img_placeholder);
    }

    public Corpus getItem(int position) {
        return (Corpus) this.items.get(position);
    }

    public void setItems(ArrayList items) {
        // Keeps the given list as it is and sends no change notification.
        this.items = items;
    }

    public int getCount() {
        return this.items == null ? 0 : this.items.size();
    }

    public long getItemId(int position) {
        // The position itself serves as the row id, so ids do not stay stable when the list
        // changes.
        return position;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        CorpusItemHolder corpusItemHolder;
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.item_content_corpus, viewGroup, false);
            // A fresh view gets a holder that caches its three child views, while a recycled view
            // already carries one in its tag.
            corpusItemHolder = new CorpusItemHolder(view);
            view.setTag(corpusItemHolder);
        } else {
            corpusItemHolder = (CorpusItemHolder) view.getTag();
        }
        Corpus item = this.getItem(position);
        corpusItemHolder.titleView.setText(item.getTitle());
        // Formats with the device's default locale, filling the nickname and then the view count;
        // the middle dot is written as a Unicode escape.
        corpusItemHolder.infoView.setText(String.format(Locale.getDefault(), "%s \u00b7 阅读%s次", new Object[]{item.getNickName(), item.getViewCount()}));
        Glide.with(this.context).load(ApiUrls.corpusPicUrl(item.getPic())).apply(this.coverOptions).into(corpusItemHolder.coverView);
        return view;
    }

    static class CorpusItemHolder {
        AspectImageView coverView;
        TextView infoView;
        TextView titleView;

        public CorpusItemHolder(View view) {
            this.titleView = view.findViewById(R.id.name);
            this.infoView = view.findViewById(R.id.read_info);
            this.coverView = view.findViewById(R.id.img);
        }
    }

}
