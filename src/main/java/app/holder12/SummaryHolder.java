/*
 * Shows a summary record (ITN0700) as text with an inline translate action, and the translated
 * summary as HTML in a WebView below. One span per holder handles the action: the first click
 * fetches a translation through Translator, stores it on the record and opens it; later clicks
 * only toggle the record's open flag. After each change the adapter rebinds the position, and
 * bindSummary shows the WebView only while a translation exists and is open.
 */
package app.holder12;

import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.link.Translator;
import app.model.BorderHolder;
import app.search.adapter2.RecordViewFactory;
import app.text4.TextFormatter;
import app.util.TextFormats;

import com.drarorel.client.R;
import com.drarorel.client.bean.ITN.ITN0700;
import com.lanvarix.mark.library.MarkTextView;

public class SummaryHolder extends CachedViewHolder {

    /**
     * Built once per holder and reused on every bind; it reads the adapter position at click time.
     */
    private final SummaryTranslateSpan translateSpan;

    public SummaryHolder(View itemView, RecordViewFactory adapter) {
        super(itemView, adapter);

        translateSpan = new SummaryTranslateSpan(adapter);
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindSummary((ITN0700) holder, position, (RecordViewFactory) adapter);
    }

    public void bindSummary(ITN0700 itn, int position, RecordViewFactory adapter) {

        WebView summary = getView(R.id.int1_search_summary_second);
        MarkTextView mSummary = getView(R.id.int1_search_summary_first);

        // Appends one trailing space, so a summary "abc" becomes "abc ".
        String translateSummary$ = TextFormats.formatLocale("%s ", itn.getSummary());

        mSummary.h(translateSummary$, "翻译", 2131560274, translateSpan);

        summary.setFocusable(false);
        // Visible only when a translation exists and the record's open flag is set.
        summary.setVisibility(TextUtils.isEmpty(itn.getTranslateSummary())
                || !itn.isOpenTranslate() ? View.GONE : View.VISIBLE);

        // The HTML is built and loaded even while the view is hidden, with an empty base URL and
        // UTF-8 encoding.
        String html = TextFormatter.buildHtmlDocument(itn.getTranslateSummary());
        summary.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
    }

    class SummaryTranslateSpan extends ClickableSpan {

        private final RecordViewFactory adapter;

        public SummaryTranslateSpan(RecordViewFactory adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onClick(View v) {
            // A position of -1 (NO_POSITION) means the holder is not bound, and the click is
            // ignored.
            final int position = getAdapterPosition();
            if (position >= 0) {
                final ITN0700 item = (ITN0700) adapter.getItem(position);
                if (TextUtils.isEmpty(item.getTranslateSummary())) {
                    Translator.translate(item, item.getSummary(), new Translator.TranslateCallback() {
                        @Override
                        public void onTranslated(Object tag, String trans) {
                            // Results whose tag is not this same record object are ignored; an
                            // empty result stores nothing, so the next click asks again.
                            if (tag == item) {
                                if (!TextUtils.isEmpty(trans)) {
                                    item.setOpenTranslate(true);
                                    item.setTranslateSummary(trans);
                                    adapter.notifyItemChanged(position);
                                } else {
                                    com.lanvarix.utils.library.a_2.h(v.getContext(), "翻译失败");
                                }
                            }
                        }

                        @Override
                        public void onError(String errorInfo) {
                            com.lanvarix.utils.library.a_2.h(v.getContext(), errorInfo);
                        }
                    });
                } else {
                    // With a translation already stored, the click only flips the open flag and
                    // rebinds, without a network call.
                    item.setOpenTranslate(!item.isOpenTranslate());
                    adapter.notifyItemChanged(position);
                }
            }
        }
    }

}
