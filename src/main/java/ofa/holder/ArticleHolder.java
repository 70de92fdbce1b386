/*
 * Binds one article row of a chart list from an OFA0200 model and opens the article when the row
 * is tapped. The tap handler looks up the item through the adapter instead of keeping the bound
 * model, so it opens whatever sits at the holder's current position.
 */
package ofa.holder;

import android.view.View;
import android.widget.TextView;

import app.chart.ChartAdapter;
import app.common.CachedViewHolder;
import app.compare.ArticleFormatter;
import app.host.BaseRecyclerAdapter;
import app.literature2.LiteratureOpener;
import app.model.BorderHolder;
import app.text4.TextFormatter;

import com.drarorel.client.R;
import com.drarorel.client.bean.OFA.OFA0200;
import com.lanvarix.mark.library.MarkTextView;

import java.util.Locale;

public class ArticleHolder extends CachedViewHolder {

    public ArticleHolder(View itemView, ChartAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> openArticle(adapter, v));
    }

    private void openArticle(ChartAdapter adapter, View view) {
        int position = getAdapterPosition();

        // getAdapterPosition returns a negative value while the holder has no adapter position,
        // for example during removal, so taps at that time are ignored.
        if (position >= 0) {
            OFA0200 model = (OFA0200) adapter.getItem(position);
            LiteratureOpener.openArticleBean(view.getContext(), model.toArticleBean());
        }
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter adapter) {
        // The adapter must be a ChartAdapter holding OFA0200 models; anything else fails with
        // ClassCastException.
        bindArticle((OFA0200) model, position, (ChartAdapter) adapter);
    }

    public void bindArticle(OFA0200 model, int position, ChartAdapter adapter) {
        MarkTextView mArticleName = (MarkTextView) getView(R.id.mArticleName);

        TextView mAuthor = (TextView) getView(R.id.mAuthor);
        TextView mSummary = (TextView) getView(R.id.mSummary);

        TextView mSource = (TextView) getView(R.id.mSource);
        TextView mIdentity = (TextView) getView(R.id.mIdentity);
        TextView mSci = (TextView) getView(R.id.mSci);
        TextView mEi = (TextView) getView(R.id.mEi);
        TextView mCssci = (TextView) getView(R.id.mCssci);

        TextView mDownloadAndRef = (TextView) getView(R.id.mDownloadAndRef);

        mArticleName.i(model.getName(), ArticleFormatter.getStatusLabel(model.getArticleStatus()), R.layout.common_article_status_tag);

        mAuthor.setText(ArticleFormatter.formatAuthorList(model.getAuthor()).toString());
        // Falls back to the full text when TextFormatter.isBlank reports the abstract as blank.
        mSummary.setText(TextFormatter.isBlank(model.getAbstracts()) ? model.getFullText() : model.getAbstracts());
        // The source line is the periodical name, a space, then the date text that
        // ArticleFormatter builds from identity, source, year, period and publish date.
        mSource.setText(String.format(Locale.getDefault(), "%s %s", model.getPeriodical(), ArticleFormatter.formatOnlineDate(model.getIdentity(), model.getSource(), model.getYear(), model.getPeriod(), model.getPublishDate())));

        // Each index badge shows for "Y" in either case (so "y" also counts) and stays hidden for
        // null or any other value. The identity badge needs the exact string "2".
        mSci.setVisibility("Y".equalsIgnoreCase(model.getSci()) ? View.VISIBLE : View.GONE);
        mEi.setVisibility("Y".equalsIgnoreCase(model.getEi()) ? View.VISIBLE : View.GONE);
        mCssci.setVisibility("Y".equalsIgnoreCase(model.getCssci()) ? View.VISIBLE : View.GONE);
        mIdentity.setVisibility("2".equals(model.getIdentity()) ? View.VISIBLE : View.GONE);

        mDownloadAndRef.setText(ArticleFormatter.formatDownloadAndCite(model.getDownloadCount(), model.getRefCount()));
    }

}
