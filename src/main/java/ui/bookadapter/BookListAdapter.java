/*
 * RecyclerView adapter, built on TangramAdapter, that binds PDU0006 entries into item_sequence
 * rows through BookViewHolder. createItemViewHolder maps the view type, which is a layout id, to a
 * holder. bindItem then fills the title with its free label, the type markers, a memo with set
 * tokens removed and rendered as HTML, the author line, the category and the cover. A click reads
 * the holder's current position and opens a detail screen chosen by book type, passing the entry's
 * sku.
 */
package ui.bookadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.product.PDU0006;
import com.lanvarix.mark.library.MarkTextView;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.think.util.ThinkUtils;
import app.util.StringReplacer;
import app.util.StringUtils;
import app.util.TextFormats;
import com.lanvarix.tangram.library.adapter.TangramAdapter;

public class BookListAdapter extends TangramAdapter {

    /**
     * Each token is replaced with an empty string, with no separator, before the memo goes to
     * Html.fromHtml. The list includes line-break and paragraph tags, the non-breaking space
     * entity, an ideographic (full-width) space and a plain space.
     */
    private String[] stripTokens = {"<br/>", "<p>", "</p>", "&nbsp;", "　", " "};


    public BookListAdapter(List list) {
        super(list);
    }

    @Override
    public CachedViewHolder createItemViewHolder(int type, View itemView) {
        CachedViewHolder holder;
        // The view type is a layout resource id. Only item_sequence gets a holder, and any other
        // type returns null.
        switch (type) {
            case R.layout.item_sequence:
                holder = new BookViewHolder(itemView, this);
                break;
            default:
                holder = null;
                break;
        }
        return holder;
    }

    class BookViewHolder extends CachedViewHolder {
        private final RequestOptions coverOptions;
        /**
         * Taken from the item view once, at construction. It is used for Glide loads and for the
         * type 3 navigation.
         */
        private Context context;

        BookViewHolder(View itemView, BookListAdapter adapter) {
            super(itemView, adapter);
            context = itemView.getContext();
            coverOptions = new RequestOptions().placeholder(R.drawable.app_non_cover_small);
            // The listener is attached once per holder. Because onItemClick reads the position at
            // click time, a recycled holder still opens the entry it currently shows.
            itemView.setOnClickListener((View v) -> onItemClick(adapter, itemView, v));
        }

        @SuppressLint("SetTextI18n")
        private void bindAuthor(PDU0006 bean, TextView authorView) {
            // bookType 1 shows the anchor, 0 the author with a [著] suffix, and 3 the plain author.
            // Any other value clears the text.
            int bookType = bean.getBookType();
            switch (bookType) {
                case 1:
                    authorView.setText(ThinkUtils.removeHash(bean.getAnchor()));
                    break;
                case 0:
                    authorView.setText(TextFormats.formatLocale("%s[著]", ThinkUtils.removeHash(bean.getAuthor())));
                    break;
                case 3:
                    authorView.setText(ThinkUtils.removeHash(bean.getAuthor()));
                    break;
                default:
                    authorView.setText("");
                    break;
            }
        }

        private void bindTitle(MarkTextView titleView, PDU0006 bean) {
            // The title goes together with the free label from the bean's mark form and the
            // app_code_label layout.
            titleView.g(bean.getTitle(), ThinkUtils.getFreeLabel(bean.toMarkBean()), R.layout.app_code_label);
        }

        private void onItemClick(BookListAdapter host, View itemView, View view) {
            // getAdapterPosition returns a negative value (NO_POSITION) while the holder is
            // detached or its position is pending. The click is ignored then, rather than indexing
            // into the list.
            int position = getAdapterPosition();
            if (position < 0) {
                return;
            }
            final PDU0006 entity = (PDU0006) host.getItem(position);
            int bookType = entity.getBookType();
            // Type 1 opens course details, 0 the audio book detail and 3 the detail screen from
            // startPinDeDetail, each given the sku. Any other type does nothing on click.
            switch (bookType) {
                case 1:
                    ActivityNavigator.startCourseDetails(itemView.getContext(), entity.getSku());
                    break;
                case 0:
                    ActivityNavigator.startAudioBookDetail(itemView.getContext(), entity.getSku());
                    break;
                case 3:
                    ActivityNavigator.startPinDeDetail(context, entity.getSku());
                    break;
            }
        }

        @Override
        public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
            // The base adapter passes its generic item and adapter, and these are cast here. A
            // non-PDU0006 item throws ClassCastException.
            bindItem((PDU0006) item, position, (BookListAdapter) adapter);
        }

        @SuppressLint("SetTextI18n")
        public void bindItem(PDU0006 entity, int position, BookListAdapter host) {
            // Child views are looked up on every bind through CachedViewHolder.getView, not kept
            // in fields.
            final ImageView cover = getView(R.id.item_pdd_cover_iv);
            final ImageView icon = getView(R.id.item_pdd_icon_iv);
            final AppCompatTextView anchor = getView(R.id.item_pdd_anchor_tv);
            final MarkTextView title = getView(R.id.item_pdd_title_tv);
            final TextView summary = getView(R.id.item_pdd_summary_tv);
            final TextView category = getView(R.id.item_pdd_cate_tv);
            final TextView author = getView(R.id.item_pdd_author_tv);

            bindTitle(title, entity);
            anchor.setVisibility(entity.getBookType() == 1 ? View.VISIBLE : View.INVISIBLE);
            icon.setVisibility(entity.getBookType() == 0 ? View.VISIBLE : View.INVISIBLE);
            // Example: "<p>Intro&nbsp;text</p>" becomes "Introtext" before Html.fromHtml. When
            // StringUtils.isEmpty reports the memo empty, the summary is cleared.
            String memo = !StringUtils.isEmpty(entity.getMemo()) ?
                    StringReplacer.replaceEach(entity.getMemo(), stripTokens, "").trim() : "";
            // The memo is checked again, so an empty memo sets the empty string and never reaches
            // Html.fromHtml.
            summary.setText(!StringUtils.isEmpty(entity.getMemo()) ? Html.fromHtml(memo) : "");
            bindAuthor(entity, author);
            category.setText(entity.getCateName());
            // The category text is set even when empty. An empty category hides the view with
            // INVISIBLE, which keeps the row layout the same.
            category.setVisibility(!StringUtils.isEmpty(entity.getCateName()) ? View.VISIBLE : View.INVISIBLE);
            // Glide uses the holder's captured context and the placeholder in coverOptions.
            Glide.with(context)
                    .load(entity.getBookCover())
                    .apply(coverOptions)
                    .into(cover);
        }
    }
}
