/*
 * Binds one search result row in the mixed list from an ADI0202 item: a marked title with a free
 * label, the anchor as the author line, a keyword summary cleaned of fixed tokens and rendered as
 * HTML, and a cover. A click opens course details for the item's bookcode, where BookItemHolder
 * opens the audio book detail instead.
 */
package app.ui.holder3;

import com.bumptech.glide.request.RequestOptions;

import app.util.StringReplacer;
import app.util.StringUtils;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.ADI.ADI0202;
import com.lanvarix.mark.library.MarkTextView;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.net.api.ApiUrls;
import app.think.util.ThinkUtils;
import com.bumptech.glide.Glide;
import ui.bookadapter.MixedListAdapter;

public class BookSearchHolder extends CachedViewHolder {

    /**
     * Same token list as BookItemHolder, including the full-width and plain spaces, each passed to
     * StringReplacer.replaceAll with an empty replacement.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private static String[] HTML_TOKENS = new String[]{"<br/>", "<p>", "</p>", "&nbsp;", "　", " "};

    private final RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_placeholder_bookcover);

    public BookSearchHolder(View itemView, MixedListAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(view -> BookSearchHolder.this.onItemClick(adapter, itemView, view));
    }

    private void bindTitle(MarkTextView markTextView, ADI0202 ADI0202) {
        // Null or empty titles become an empty string; others are trimmed before going to g with
        // the free label.
        markTextView.g(StringUtils.isEmpty(ADI0202.getBooktitle()) ? "" : ADI0202.getBooktitle().trim()
                , ThinkUtils.getFreeLabel(ADI0202.toMarkBean()), R.layout.color_marktextview);
    }

    private void onItemClick(MixedListAdapter adapter, View parent, View v) {
        // A negative position means the row has none at click time, so the click is ignored
        // instead of reading a wrong item.
        int cardPos = getAdapterPosition();
        if (cardPos >= 0) {
            ADI0202 item = (ADI0202) adapter.getItem(cardPos);
            ActivityNavigator.startCourseDetails(parent.getContext(), item.getBookcode());
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindBook((ADI0202) item, position, (MixedListAdapter) adapter);
    }

    public void bindBook(ADI0202 ADI0202, int position, MixedListAdapter adapter) {
        ImageView bookCover = getView(R.id.search_bookcover);
        MarkTextView bookTitle = getView(R.id.search_title);
        TextView bookAuthor = getView(R.id.search_author);
        TextView bookContent = getView(R.id.search_content);
        bindTitle(bookTitle, ADI0202);
        // Only the anchor is shown here, with no author and no suffix as BookItemHolder adds.
        bookAuthor.setText(ADI0202.getAnchor());
        bookContent.setText(
                StringUtils.isEmpty(ADI0202.getKeyword()) ? "" :
                        Html.fromHtml(StringReplacer.replaceAll(ADI0202.getKeyword()
                                , HTML_TOKENS, "").trim()));
        Glide.with(bookCover).load(ApiUrls.crfdImagesUrl(ADI0202.getListcover())).apply(options).into(bookCover);
    }

}
