/*
 * Supplies card rows for Corpus items to an AdapterView. Each card shows a title, a line with the
 * nickname and view count, and a cover image. getView inflates a card only when no view is offered
 * for reuse; otherwise it reuses the holder kept in the view's tag.
 */
package app.adapter10;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.model.Corpus;

import java.util.List;
import java.util.Locale;

import com.bumptech.glide.request.RequestOptions;
import app.net.api.ApiUrls;

public class CorpusCardAdapter extends BaseAdapter {
    private Context context;

    /**
     * Created once from the context in the constructor and reused for every row.
     */
    private LayoutInflater inflater;
    private final RequestOptions options;
    /**
     * Raw list of Corpus; the cast in getItem assumes every element is one.
     */
    private List items;

    public CorpusCardAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        options = new RequestOptions().placeholder(R.drawable.img_placeholder);
    }

    public Corpus getItem(int position) {
        return (Corpus) this.items.get(position);
    }

    public void setItems(List items) {
        this.items = items;
    }

    public int getCount() {
        // setItems must have been called with a list before the adapter is asked for a count.
        return this.items.size();
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        CorpusCardHolder corpusCardHolder;
        if (view == null) {
            view = this.inflater.inflate(R.layout.item_corpus_card_view, viewGroup, false);
            corpusCardHolder = new CorpusCardHolder(view);
            // Storing the holder in the tag lets a recycled card skip its three findViewById
            // lookups.
            view.setTag(corpusCardHolder);
        } else {
            corpusCardHolder = (CorpusCardHolder) view.getTag();
        }
        Corpus item = this.getItem(position);
        corpusCardHolder.titleView.setText(item.getTitle());
        // Formatted with the default locale, filling the nickname and then the view count into the
        // template.
        corpusCardHolder.infoView.setText(String.format(Locale.getDefault(), "%s · 阅读 %s次", new Object[]{item.getNickName(), item.getViewCount()}));
        // The cover URL is built from the item's picture value. The placeholder options from the
        // constructor are shared by every row.
        Glide.with(this.context).load(ApiUrls.corpusPicUrl(item.getPic())).apply(this.options).into(corpusCardHolder.coverView);
        return view;
    }

    static class CorpusCardHolder {
        ImageView coverView;
        TextView infoView;
        TextView titleView;

        public CorpusCardHolder(View view) {
            this.coverView = view.findViewById(R.id.cover);
            this.titleView = view.findViewById(R.id.name);
            this.infoView = view.findViewById(R.id.doc_num);
        }
    }
}
