/*
 * Shows a title record (ITN0500) with an inline translate action, plus the translated title on a
 * line below. One span per holder handles the action: the first click fetches a translation
 * through Translator, stores it on the record and opens it; later clicks only toggle the record's
 * open flag. Each change rebinds the position through the adapter, and bindTitle shows the
 * translated line only while a translation exists and is open.
 */
package app.holder12;

import android.text.Html;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.link.Translator;
import app.model.BorderHolder;
import app.search.adapter2.RecordViewFactory;

import com.drarorel.client.R;
import com.drarorel.client.bean.ITN.ITN0500;
import com.lanvarix.mark.library.MarkTextView;

public class TitleTranslateHolder extends CachedViewHolder {

    /**
     * Built once per holder and reused on every bind; it reads the adapter position at click time.
     */
    private final TitleTranslateSpan translateSpan;

    public TitleTranslateHolder(View itemView, RecordViewFactory adapter) {
        super(itemView, adapter);

        translateSpan = new TitleTranslateSpan(adapter);
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindTitle((ITN0500) holder, position, (RecordViewFactory) adapter);
    }

    public void bindTitle(ITN0500 itn, int position, RecordViewFactory adapter) {

        MarkTextView translateTitle = getView(R.id.int1_search_title_first);
        AppCompatTextView translate = getView(R.id.int1_search_title_second);

        // Only non-empty text goes through Html.fromHtml; null or empty text is set as is, and the
        // original title below follows the same rule.
        translate.setText(TextUtils.isEmpty(itn.getTranslateTitle())
                ? itn.getTranslateTitle() : Html.fromHtml(itn.getTranslateTitle()));

        translateTitle.h(TextUtils.isEmpty(itn.getTitle()) ?
                itn.getTitle() : Html.fromHtml(itn.getTitle()), "翻译", 2131560274, translateSpan);

        // Visible only when a translation exists and the record's open flag is set.
        translate.setVisibility(TextUtils.isEmpty(itn.getTranslateTitle())
                || !itn.isOpenTranslate() ? View.GONE : View.VISIBLE);
    }

    class TitleTranslateSpan extends ClickableSpan {

        private final RecordViewFactory adapter;

        public TitleTranslateSpan(RecordViewFactory adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onClick(View v) {
            // A position of -1 (NO_POSITION) means the holder is not bound, and the click is
            // ignored.
            final int position = getAdapterPosition();
            if (position >= 0) {
                final ITN0500 item = (ITN0500) adapter.getItem(position);
                if (TextUtils.isEmpty(item.getTranslateTitle())) {
                    Translator.translate(item, item.getTitle(), new Translator.TranslateCallback() {
                        @Override
                        public void onTranslated(Object tag, String trans) {
                            // Results whose tag is not this same record object are ignored; an
                            // empty result stores nothing, so the next click asks again.
                            if (tag == item) {
                                if (!TextUtils.isEmpty(trans)) {
                                    item.setOpenTranslate(true);
                                    item.setTranslateTitle(trans);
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
