package holder;

import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.model.ArticleBean;
import com.lanvarix.mark.library.MarkTextView;

import app.common.CachedViewHolder;
import app.compare.ArticleFormatter;
import app.host.BaseRecyclerAdapter;
import app.literature2.LiteratureOpener;
import app.model.BorderHolder;
import app.search.adapter4.KeywordSearchAdapter;
import app.search.type.ContentLevel;
import app.storage.ReadArticleStore;
import app.text4.TextFormatter;
import app.util.ColorHelper;
import app.util.StringUtils;

/**
 * A keyword row (R.layout.item_gsr_0100) of the keyword search results: one paper (ArticleBean)
 * with the search's terms highlighted in its title, authors and abstract, read papers in grey, and
 * the abstract shown only in 详细内容 mode. A tap marks the paper read and opens the detail of its
 * kind.
 */
public final class KeywordViewHolder extends CachedViewHolder {

    private final KeywordSearchAdapter searchAdapter;

    public KeywordViewHolder(View itemView, KeywordSearchAdapter adapter) {
        super(itemView, adapter);
        this.searchAdapter = adapter;
        // The item is looked up at click time, so the listener stays right after a rebind.
        itemView.setOnClickListener(this::openArticle);
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        ArticleBean article = (ArticleBean) holder;
        String[] terms = searchAdapter.getKeywordTerms();
        int highlight = ColorHelper.getColor(itemView.getContext(), 2131100113);

        MarkTextView titleView = getView(R.id.tv_title);
        boolean read = searchAdapter.getSavedSet().contains(article.getCode()) || article.isRead();
        titleView.setTextColor(ColorHelper.parseColor(read ? "#888888" : "#242796"));
        titleView.i(ColorHelper.highlightKeywords(article.getName(), terms, highlight),
                ArticleFormatter.getStatusLabel(article.getArticleStatus()), 2131560219);

        String authors = ArticleFormatter.formatAuthorList(article.getAuthor()).toString();
        TextView authorView = getView(R.id.tv_authors);
        authorView.setText(ColorHelper.highlightKeywords(authors, terms, highlight));
        getView(R.id.divider5).setVisibility(StringUtils.isEmpty(authors) ? View.GONE : View.VISIBLE);

        String abstracts = TextFormatter.isBlank(article.getAbstracts()) ? article.getFullText() : article.getAbstracts();
        TextView abstractView = getView(R.id.tv_abstract);
        abstractView.setText(ColorHelper.highlightKeywords(abstracts == null ? "" : abstracts.trim(), terms, highlight));
        abstractView.setVisibility(searchAdapter.getSortType() == ContentLevel.精简内容 ? View.GONE : View.VISIBLE);

        ((TextView) getView(R.id.tv_source)).setText(ArticleFormatter.formatSourceByType(article.getSource(),
                article.getPeriodical(), article.getInstitutions(), article.getNewspaper(), article.getConference()));
        ((TextView) getView(R.id.tv_identity)).setText(ArticleFormatter.formatOnlineDate(article.getIdentity(),
                article.getSource(), article.getYear(), article.getPeriod(), article.getPublishDate()));
        ((TextView) getView(R.id.tv_count)).setText(ArticleFormatter.formatDownloadAndCite(article.getDownloadCount(), article.getRefCount()));
        getView(R.id.tv_type).setVisibility("2".equals(article.getIdentity()) ? View.VISIBLE : View.GONE);
        getView(R.id.tv_sci).setVisibility("Y".equals(article.getSci()) ? View.VISIBLE : View.GONE);
        getView(R.id.tv_ei).setVisibility("Y".equals(article.getEi()) ? View.VISIBLE : View.GONE);
        getView(R.id.tv_cssci).setVisibility("Y".equals(article.getCssci()) ? View.VISIBLE : View.GONE);
    }

    private void openArticle(View v) {
        int position = getBindingAdapterPosition();
        if (position < 0 || !(searchAdapter.getItem(position) instanceof ArticleBean)) return;
        ArticleBean article = searchAdapter.getItem(position);
        article.setRead(true);
        ReadArticleStore.getInstance().saveArticle(article.getCode());
        searchAdapter.notifyItemChanged(position);
        LiteratureOpener.openArticleBean(v.getContext(), article);
    }
}
