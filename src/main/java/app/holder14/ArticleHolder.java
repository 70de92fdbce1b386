/*
 * Binds one ADL0200 article into a list row: title with its status label, abstract, source line,
 * and badges for identity "2" and for SCI, EI and CSSCI flags. Author names become coloured
 * clickable spans that open author detail pages, except for the author whose code was passed to
 * the constructor. A row click looks up the current adapter position through the HolderFactory and
 * opens the article through LiteratureOpener.
 */
package app.holder14;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.ADL.ADL0200;
import com.drarorel.client.widget.expandable.ExpandableView4List;
import com.lanvarix.mark.library.MarkTextView;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.compare.ArticleFormatter;
import app.host.BaseRecyclerAdapter;
import app.literature2.LiteratureOpener;
import app.model.BorderHolder;
import app.span.HighlightUtil;
import app.span.SpanBuilder;
import app.ui.list2.HolderFactory;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ArticleHolder extends CachedViewHolder {

    /**
     * Code of the author the list belongs to; tapping a span that carries this code does nothing.
     */
    private String authorCode;

    public ArticleHolder(View view, HolderFactory factory, String authorCode) {
        super(view, factory);
        this.authorCode = authorCode;
        // The position is read at click time, not bind time, so a recycled row opens the item it
        // currently shows.
        view.setOnClickListener(v -> openArticle(factory, v));
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        // The adapter is cast to HolderFactory, so it must be both types, and the items must be
        // ADL0200.
        bindArticle((ADL0200) item, position, (HolderFactory) adapter);
    }

    public void bindArticle(ADL0200 article, int position, HolderFactory factory) {
        MarkTextView mTvArticleTitle = getView(R.id.tv_article_title);
        TextView mTvArticleAuthor = getView(R.id.tv_article_author);
        ExpandableView4List mTvArticleSummary = getView(R.id.tv_article_summary);
        TextView mTvArticleSource = getView(R.id.tv_article_source);
        TextView mTvArticleIdentity = getView(R.id.tv_article_identity);
        TextView mTvArticleFlagSci = getView(R.id.iv_article_flag_sci);
        TextView mTvArticleFlagEi = getView(R.id.iv_article_flag_ei);
        TextView mTvArticleFlagCssci = getView(R.id.iv_article_flag_cssci);

        linkAuthors(mTvArticleAuthor, article.getAuthor(), article.getAuthorCode());
        mTvArticleTitle.i(article.getName(),
                ArticleFormatter.getStatusLabel(article.getArticleStatus()), R.color.App_Label);
        mTvArticleSummary.setText(article.getAbstracts());
        mTvArticleSource.setText(formatSourceInfo(article));
        // A null field hides the view, because the literal sits on the left of equals.
        mTvArticleIdentity.setVisibility("2".equals(article.getIdentity()) ? View.VISIBLE : View.GONE);
        mTvArticleFlagSci.setVisibility("Y".equals(article.getSci()) ? View.VISIBLE : View.GONE);
        mTvArticleFlagEi.setVisibility("Y".equals(article.getEi()) ? View.VISIBLE : View.GONE);
        mTvArticleFlagCssci.setVisibility("Y".equals(article.getCssci()) ? View.VISIBLE : View.GONE);
    }

    // ── Author links ────────────────────────────────────────────────
    private void linkAuthors(TextView textView, String authors, String authorCodes) {
        // The split runs before the try, so a null authors string throws to the caller instead of
        // being swallowed.
        String[] authorNames = authors.split(" ");
        // Any exception while building spans is swallowed, and the text already set stays without
        // links.
        try {
            // Truncate display text to first 5 authors
            if (authorNames.length > 5) {
                // With more than five names, the text is cut after the first occurrence of the
                // fifth name: "A B C D E F" gives indexOf("E") = 8 plus length 1, so "A B C D E".
                // The result is a prefix of authors, so offsets found in authors below still fit
                // it.
                String displayText = authors.substring(0, authors.indexOf(authorNames[4]) + authorNames[4].length());
                textView.setText(displayText);
            } else {
                textView.setText(authors);
            }

            // Build clickable spans
            String[] codeGroups = authorCodes.split(";");
            // Spans are added only when names and code groups pair one to one; otherwise the plain
            // text set above stays.
            if (authorNames.length == codeGroups.length) {
                List<SpanBuilder> spanBuilders = new ArrayList<>();
                for (int i = 0; i < Math.min(5, authorNames.length); i++) {
                    // Each group is split on ':' or ',' and the second token is the code, so
                    // "x:123,1" gives "123"; a group with neither separator leaves the code empty.
                    String[] codeAndRank = codeGroups[i].split("[:,]");
                    String authorCode = "";
                    String name = authorNames[i];
                    if (codeAndRank.length > 1) authorCode = codeAndRank[1];

                    // The first occurrence of the name is used, so a name that appears twice is
                    // linked at its first place.
                    int start = authors.indexOf(name);
                    int end = start + name.length();
                    String targetCode = authorCode;
                    spanBuilders.add(new SpanBuilder.Builder()
                            .range(start, end).color(Color.parseColor("#744fce"))
                            .span(new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    if (!TextUtils.equals(targetCode, ArticleHolder.this.authorCode)) {
                                        ActivityNavigator.startAuthorDetail(itemView.getContext(), targetCode, name);
                                    }
                                }

                                // The override does not call super, so the paint is left
                                // unchanged: the span adds no underline or link colour, and the
                                // builder's colour stays.
                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    // no underline
                                }
                            }).build());
                }
                HighlightUtil.apply(textView, spanBuilders);
            }
        } catch (Exception ignored) {
        }
    }

    // ── Navigation ──────────────────────────────────────────────────
    private void openArticle(HolderFactory factory, View v) {
        // A negative position, such as RecyclerView's NO_POSITION for a holder no longer tied to a
        // row, makes the click do nothing.
        int position = getAdapterPosition();
        if (position < 0) return;
        ADL0200 article = (ADL0200) factory.getItem(position);
        LiteratureOpener.openArticleBean(v.getContext(), article.toArticleBean());
    }

    // ── Format helpers ──────────────────────────────────────────────
    private CharSequence formatSourceInfo(ADL0200 article) {
        // Year and period get their suffixes only when present; a period already ending in "期" is
        // kept as is, so "3" and "3期" both print "3期".
        String year = StringUtils.isEmpty(article.getYear()) ? "" : (article.getYear() + "年");
        String period = StringUtils.isEmpty(article.getPeriod()) ? "" :
                (article.getPeriod().endsWith("期") ? article.getPeriod() : (article.getPeriod() + "期"));
        // Identity "2" replaces year and period with "网络首发 " plus the part of publishDate before
        // its first space, or nothing if publishDate is null.
        return "《" + article.getPeriodical() + "》"
                + ("2".equals(article.getIdentity()) ?
                "网络首发 " + (article.getPublishDate() == null ? "" : article.getPublishDate().split(" ")[0]) :
                year + period);
    }
}
