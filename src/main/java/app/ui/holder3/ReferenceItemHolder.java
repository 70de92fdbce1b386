/*
 * Binds a referenced book row in the detail list from an ADI0400 item: title, author, a count
 * label and a cover loaded with a placeholder. The count label is the free label ThinkUtils
 * derives from the item's mark bean, and the view is hidden when that label is empty. A click
 * reads the item at the current adapter position and opens the audio book detail for its bookcode.
 */
package app.ui.holder3;

import com.bumptech.glide.request.RequestOptions;

import app.util.StringUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.ADI.ADI0400;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.net.api.ApiUrls;
import app.think.util.ThinkUtils;
import com.bumptech.glide.Glide;
import detail.DetailListAdapter;

public class ReferenceItemHolder extends CachedViewHolder {

    private final RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_placeholder_bookcover);

    public ReferenceItemHolder(View itemView, DetailListAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(view -> ReferenceItemHolder.this.onItemClick(adapter, itemView, view));
    }

    private void bindCount(TextView textView, ADI0400 reference) {
        // The label is built twice, once for this check and again for the text, each time from a
        // fresh toMarkBean call.
        if (StringUtils.isEmpty(ThinkUtils.getFreeLabel(reference.toMarkBean()))) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(ThinkUtils.getFreeLabel(reference.toMarkBean()));
        }
    }

    private void onItemClick(DetailListAdapter adapter, View parent, View v) {
        // A negative position means the row has no position at click time, so the click is
        // ignored.
        int cardPos = getAdapterPosition();
        if (cardPos >= 0) {
            ADI0400 item = (ADI0400) adapter.getItem(cardPos);
            ActivityNavigator.startAudioBookDetail(parent.getContext(), item.getBookcode());
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindReference((ADI0400) item, position, (DetailListAdapter) adapter);
    }

    public void bindReference(ADI0400 reference, int position, DetailListAdapter adapter) {
        ImageView bookCover = getView(R.id.reference_bookcover);
        TextView bookTitle = getView(R.id.reference_title);
        TextView bookCount = getView(R.id.text_count);
        TextView bookAuthor = getView(R.id.reference_author);
        bookTitle.setText(reference.getBooktitle());
        bookAuthor.setText(reference.getAuthor());
        bindCount(bookCount, reference);
        // Cover URL comes from ApiUrls.crfdImagesUrl on listcover; the placeholder shows until
        // Glide has the image.
        Glide.with(bookCover).load(ApiUrls.crfdImagesUrl(reference.getListcover())).apply(options).into(bookCover);
    }

}
