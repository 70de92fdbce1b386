/*
 * Creates section, chapter, note and related-item holders. Through getters it shares a search
 * keyword, an action listener and a cover-placeholder Glide RequestOptions.
 */
package app.panel;

import android.view.View;

import com.bumptech.glide.request.RequestOptions;

import app.common.CachedViewHolder;
import app.holder10.ChapterHolder;
import app.holder10.NoteHolder;
import app.holder10.RelatedItemHolder;
import app.holder10.SectionHolder;
import app.host.BaseRecyclerAdapter;

import com.drarorel.client.R;
import com.drarorel.client.bean.RNR.RNR0200;

import java.util.List;

public class RnrListAdapter extends BaseRecyclerAdapter {

    private RnrActionListener listener;

    /**
     * Reused for every image load; the cover drawable shows until the image arrives.
     */
    private RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.cover);

    /**
     * Null until setKeyword runs; setting it does not refresh rows.
     */
    private String keyword;

    public RnrListAdapter(List items) {
        super(items);
    }

    public String getKeyword() {
        return keyword;
    }

    public RnrActionListener getListener() {
        return listener;
    }

    public RequestOptions getRequestOptions() {
        return requestOptions;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setListener(RnrActionListener listener) {
        this.listener = listener;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        // View types are layout ids; any other id yields null.
        switch (viewType) {

            case R.layout.item_section:
                return new SectionHolder(itemView, this);

            case R.layout.item_chapter:
                return new ChapterHolder(itemView, this);

            case R.layout.item_rnr_note:
                return new NoteHolder(itemView, this);

            case R.layout.item_related:
                return new RelatedItemHolder(itemView, this);
        }
        return null;
    }

    public interface RnrActionListener {
        /**
         * The action string names what was triggered on the given RNR0200 item.
         */
        void onItemAction(String action, RNR0200 item);
    }
}
