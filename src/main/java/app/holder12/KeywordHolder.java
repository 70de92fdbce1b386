/*
 * Shows a keyword record (ITN0800) as tags in a flex layout ending in a translate button, with the
 * translated keywords on a line below. One click listener per holder drives translation: the first
 * click fetches a translation through Translator and stores it on the record, later clicks only
 * toggle whether it is shown, and each change asks the adapter to rebind that position. Two record
 * flags steer binding: bindKeyword stops the tags being rebuilt once built, and openTranslate
 * decides whether the translated line shows.
 */
package app.holder12;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.link.Translator;
import app.model.BorderHolder;
import app.search.adapter2.RecordViewFactory;
import app.search.keyword.KeywordTagHelper;

import com.drarorel.client.R;
import com.drarorel.client.bean.ITN.ITN0800;
import com.google.android.flexbox.FlexboxLayout;

public class KeywordHolder extends CachedViewHolder {

    /**
     * Shared by every translate button this holder builds; it reads the adapter position at click
     * time, so it follows whatever record the holder shows when clicked.
     */
    private final KeywordClickListener keywordSpan;

    public KeywordHolder(View itemView, RecordViewFactory adapter) {
        super(itemView, adapter);

        keywordSpan = new KeywordClickListener(adapter);
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindWords((ITN0800) holder, position, (RecordViewFactory) adapter);
    }

    public void bindWords(ITN0800 itn, int position, RecordViewFactory adapter) {


        AppCompatTextView wordLabel = getView(R.id.int1_search_keyword_label);
        FlexboxLayout keywordLayout = getView(R.id.int1_search_keyword_first);
        AppCompatTextView translateWordsView = getView(R.id.int1_search_keyword_second);

        translateWordsView.setText(itn.getTranslateWords());

        wordLabel.setVisibility(TextUtils.isEmpty(itn.getWords()) ? View.GONE : View.VISIBLE);
        keywordLayout.setVisibility(TextUtils.isEmpty(itn.getWords()) ? View.GONE : View.VISIBLE);

        // Tags are rebuilt only when there are keywords and the record is not marked bound. The
        // layout is cleared first and the translate button is added last, so it always ends the
        // row.
        if (!TextUtils.isEmpty(itn.getWords()) && !itn.isBindKeyword()) {
            itn.setBindKeyword(true);

            keywordLayout.removeAllViews();
            KeywordTagHelper.addThemeTags(keywordLayout, keywordLayout.getContext(), itn.getWords());
            View viewButton = KeywordTagHelper.createTranslateButton(keywordLayout.getContext(), keywordSpan);
            keywordLayout.addView(viewButton);
        }

        // Visible only when a translation exists and the record's open flag is set.
        translateWordsView.setVisibility(TextUtils.isEmpty(itn.getTranslateWords())
                || !itn.isOpenTranslate() ? View.GONE : View.VISIBLE);
    }

    class KeywordClickListener implements View.OnClickListener {

        private final RecordViewFactory adapter;

        public KeywordClickListener(RecordViewFactory adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives -1 (NO_POSITION) while the holder is not bound to a
            // position, and the guard then ignores the click.
            final int position = getAdapterPosition();
            if (position >= 0) {
                final ITN0800 item = (ITN0800) adapter.getItem(position);
                // With no stored translation a request is made; otherwise the click only toggles
                // display without a network call.
                if (TextUtils.isEmpty(item.getTranslateWords())) {
                    Translator.translate(item, item.getWords(), new Translator.TranslateCallback() {
                        @Override
                        public void onTranslated(Object tag, String trans) {
                            // Results whose tag is not this same record object are ignored; the
                            // position captured at click time is the one rebound.
                            if (tag == item) {
                                if (!TextUtils.isEmpty(trans)) {
                                    // Clearing the bound flag makes the next bind rebuild the tags
                                    // and button; an empty result stores nothing, so the next
                                    // click requests again.
                                    item.setBindKeyword(false);
                                    item.setOpenTranslate(true);
                                    item.setTranslateWords(trans);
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
                    // Flips the open flag, showing the translation if hidden and hiding it if
                    // shown.
                    item.setBindKeyword(false);
                    item.setOpenTranslate(!item.isOpenTranslate());
                    adapter.notifyItemChanged(position);
                }
            }
        }
    }

}
