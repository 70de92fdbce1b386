/*
 * Binds one mixed-list book row from an ADI0102 item: a marked title with a free label, a keyword
 * summary cleaned of fixed tokens and rendered as HTML, an author and anchor line, an optional
 * classify tag and a cover. A click reads the item at the current adapter position and opens the
 * audio book detail for its bookcode. bind casts to ADI0102 and MixedListAdapter, so the adapter
 * must pair this holder with that item type.
 */
package app.ui.holder3;

import com.drarorel.client.R;
import com.drarorel.client.bean.ADI.ADI0102;
import com.lanvarix.mark.library.MarkTextView;

import com.bumptech.glide.request.RequestOptions;

import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.net.api.ApiUrls;
import app.think.util.ThinkUtils;
import app.util.StringReplacer;
import app.util.StringUtils;
import app.util.TextFormats;
import app.activity.ActivityNavigator;
import com.bumptech.glide.Glide;
import ui.bookadapter.MixedListAdapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class BookItemHolder extends CachedViewHolder {

    /**
     * Tokens passed to StringReplacer.replaceAll with an empty replacement before Html.fromHtml;
     * the list ends with a full-width space and a plain space, so spaces inside the text are
     * affected, not only at the ends.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private static String[] HTML_TOKENS = new String[]{"<br/>", "<p>", "</p>", "&nbsp;", "　", " "};

    private final RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_placeholder_bookcover);

    public BookItemHolder(View itemView, MixedListAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(view -> BookItemHolder.this.onItemClick(adapter, itemView, view));
    }

    private void bindTitle(MarkTextView markTextView, ADI0102 ADI0102) {
        // A null or empty title becomes an empty string and any other is trimmed before being
        // passed to g with the free label and the layout id.
        markTextView.g(StringUtils.isEmpty(ADI0102.getBookTitle()) ? "" : ADI0102.getBookTitle().trim()
                , ThinkUtils.getFreeLabel(ADI0102.toMarkBean()), R.layout.color_marktextview);
    }

    /**
     * Format depends on which fields are non-empty: author A with anchor B gives "A[著] B[播]",
     * author only gives "A[著]", anchor only gives "B[播]", and neither gives an empty string.
     */
    private String buildAuthorLine(ADI0102 ADI0102) {
        String linetext;
        if (!StringUtils.isEmpty(ADI0102.getAuthor()) && !StringUtils.isEmpty(ADI0102.getAnchor())) {
            linetext = TextFormats.formatLocale("%s[著] %s[播]", ADI0102.getAuthor(), ADI0102.getAnchor());
        } else if (!StringUtils.isEmpty(ADI0102.getAuthor()) && StringUtils.isEmpty(ADI0102.getAnchor())) {
            linetext = TextFormats.formatLocale("%s[著]", ADI0102.getAuthor());
        } else if (StringUtils.isEmpty(ADI0102.getAuthor()) && !StringUtils.isEmpty(ADI0102.getAnchor())) {
            linetext = TextFormats.formatLocale("%s[播]", ADI0102.getAnchor());
        } else {
            linetext = "";
        }
        return linetext;
    }

    private void onItemClick(MixedListAdapter adapter, View parent, View v) {
        int cardPos = getAdapterPosition();
        if (cardPos >= 0) {
            ADI0102 item = (ADI0102) adapter.getItem(cardPos);
            ActivityNavigator.startAudioBookDetail(parent.getContext(), item.getBookcode());
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindBook((ADI0102) item, position, (MixedListAdapter) adapter);
    }

    public void bindBook(ADI0102 ADI0102, int position, MixedListAdapter adapter) {
        ImageView bookCover = getView(R.id.image_bookcover);
        MarkTextView bookTitle = getView(R.id.text_title);
        TextView bookAuthor = getView(R.id.text_author);
        TextView bookContent = getView(R.id.text_content);
        TextView bookClassify = getView(R.id.text_classify);
        bindTitle(bookTitle, ADI0102);
        // An empty keyword shows an empty string without going through the replacer or HTML
        // parsing.
        bookContent.setText(
                StringUtils.isEmpty(ADI0102.getKeyword()) ? "" :
                        Html.fromHtml(StringReplacer.replaceAll(ADI0102.getKeyword()
                                , HTML_TOKENS, "").trim()));
        bookAuthor.setText(buildAuthorLine(ADI0102));
        bookClassify.setText(ADI0102.getClassifyName());
        // GONE rather than INVISIBLE, so an empty classify name takes no space in the row.
        bookClassify.setVisibility(StringUtils.isEmpty(ADI0102.getClassifyName()) ? View.GONE : View.VISIBLE);
        Glide.with(bookCover).load(ApiUrls.crfdImagesUrl(ADI0102.getListCover())).apply(options).into(bookCover);
    }

}
