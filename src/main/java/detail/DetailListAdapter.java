package detail;

import android.view.View;

import com.drarorel.client.R;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.ui.holder3.ArticleDetailHolder;
import app.ui.holder3.AudioBookHolder;
import app.ui.holder3.OrgItemHolder;
import app.ui.holder3.PublisherItemHolder;
import app.ui.holder3.ReferenceItemHolder;

/**
 * The detail page of an article: one holder for each bean layout (ADI0100 the article text,
 * ADI0200 the publisher, ADI0300 the audio-book entry, ADI0400 a reference, ADI0500 the
 * organisation). The article HTML is kept here for the text row.
 */
public class DetailListAdapter extends BaseRecyclerAdapter {

    private String contentHtml;

    public void setContentHtml(String contentHtml) {
        this.contentHtml = contentHtml;
    }

    public String getContentHtml() {
        return contentHtml;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int layoutId, View itemView) {
        if (layoutId == R.layout.item_adi_0100) {
            return new ArticleDetailHolder(itemView, this);
        } else if (layoutId == R.layout.item_adi_0200) {
            return new PublisherItemHolder(itemView, this);
        } else if (layoutId == R.layout.item_adi_0300) {
            return new AudioBookHolder(itemView, this);
        } else if (layoutId == R.layout.listitem_exhibittion_layout) {
            return new ReferenceItemHolder(itemView, this);
        } else {
            return new OrgItemHolder(itemView, this);
        }
    }
}
