/*
 * Binds a search-result title row: the HTML title as a clickable span, a line with name, year and
 * issue, and an optional translated title. Tapping the row or the title span opens the article
 * node through ActivityNavigator, using the holder's current adapter position. When the translate
 * switch in AppPrefs is on and no translation exists yet, the title also carries a translate span.
 * Tapping it asks Translator for a translation, stores it on the item and re-binds the row through
 * notifyItemChanged.
 */
package app.holder12;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.activity.ActivityNavigator;
import app.account2.AppPrefs;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.link.Translator;
import app.model.BorderHolder;
import app.search.adapter2.RecordViewFactory;
import app.util.TextFormats;

import com.drarorel.client.R;
import com.drarorel.client.bean.ITN.ITN0300;
import com.lanvarix.mark.library.MarkTextView;

public class TitleHolder extends CachedViewHolder {

    /**
     * Both spans are created once per holder and read the current adapter position when clicked,
     * so they stay valid after the holder is recycled for another row.
     */
    private final TranslateSpan translateSpan;
    private final DetailSpan detailSpan;

    public TitleHolder(View itemView, RecordViewFactory adapter) {
        super(itemView, adapter);

        translateSpan = new TranslateSpan(adapter);
        detailSpan = new DetailSpan(adapter);

        itemView.setOnClickListener(v -> openDetail(adapter, v));
    }

    private void openDetail(RecordViewFactory adapter, View view) {
        // A negative position means the holder is not currently bound to an adapter row, so the
        // click is ignored.
        int position = getAdapterPosition();
        if (position >= 0) {
            ITN0300 itn = (ITN0300) adapter.getItem(position);
            ActivityNavigator.startIntNode(view.getContext(), itn.toNDI0100());
        }
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindItem((ITN0300) holder, position, (RecordViewFactory) adapter);
    }

    public void bindItem(ITN0300 itn, int position, RecordViewFactory adapter) {

        MarkTextView mIndexTitle = getView(R.id.int1_article_title);
        AppCompatTextView mIndexCount = getView(R.id.int1_article_index);
        AppCompatTextView mTranslateTitle = getView(R.id.int1_article_title_translate);

        // Full-width Chinese full stops are removed from the translated title.
        mTranslateTitle.setText(itn.getTranslateTitle().replaceAll("。", ""));
        // Fills name, year and issue into the pattern in that order, so name N, year Y and issue 3
        // give "N Y年3期".
        mIndexCount.setText(TextFormats.formatLocale("%s %s年%s期", itn.getName(), itn.getYear(), itn.getPeriod()));

        String title = TextFormats.formatLocale("%s ", itn.getTitle()).trim();
        SpannableString span = new SpannableString(Html.fromHtml(title));
        // The detail span covers the whole trimmed title: a 10-character title gets a span from
        // 0 to 10, covering all ten characters.
        span.setSpan(detailSpan, 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The translate affordance appears only while no translation exists and the translate
        // switch is on; otherwise the title is set plainly.
        if (TextUtils.isEmpty(itn.getTranslateTitle())
                && AppPrefs.isTranslateSwitchState(mTranslateTitle.getContext())) {
            mIndexTitle.h(span, "翻译", 2131560274, translateSpan);
        } else {
            mIndexTitle.setText(span);
        }

        // The translated line shows only when a translation exists and the switch is on, so
        // turning the switch off hides stored translations too.
        mTranslateTitle.setVisibility(TextUtils.isEmpty(itn.getTranslateTitle())
                || !AppPrefs.isTranslateSwitchState(mTranslateTitle.getContext()) ? View.GONE : View.VISIBLE);

    }

    /**
     * Makes the title text itself clickable, opening the same node as a tap on the row.
     */
    class DetailSpan extends ClickableSpan {

        private final RecordViewFactory adapter;

        public DetailSpan(RecordViewFactory adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position >= 0) {
                ITN0300 itn = (ITN0300) adapter.getItem(position);
                ActivityNavigator.startIntNode(v.getContext(), itn.toNDI0100());
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Keeps the normal clickable-span styling but drops the underline.
            ds.setUnderlineText(false);
        }
    }

    class TranslateSpan extends ClickableSpan {

        private final RecordViewFactory adapter;

        public TranslateSpan(RecordViewFactory adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onClick(View v) {
            // The position is captured at click time and reused later in the callback to refresh
            // that row.
            final int position = getAdapterPosition();
            if (position >= 0) {
                final ITN0300 item = (ITN0300) adapter.getItem(position);
                if (TextUtils.isEmpty(item.getTranslateTitle())) {
                    Translator.translate(item, item.getTitle(), new Translator.TranslateCallback() {
                        @Override
                        public void onTranslated(Object tag, String trans) {
                            // The identity check on the tag ignores results that were not
                            // requested for this item.
                            if (tag == item) {
                                if (!TextUtils.isEmpty(trans)) {
                                    item.setTranslateTitle(trans);
                                    // Stores the translation on the item so the next bindItem
                                    // shows it; an empty result only shows a failure message.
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
                    // A translation is already stored, so a refresh of the row is enough to
                    // display it.
                    adapter.notifyItemChanged(position);
                }
            }
        }
    }

}
