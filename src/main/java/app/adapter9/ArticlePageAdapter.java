/*
 * Drives a row of numbered page cells for the intent articles held on a shared AIP0200, with one
 * cell per page and the current page drawn in the primary colour on a themed background.
 * setArticleInfo must run before the strip is shown, because it copies the total and current page
 * from the AIP0200 and keeps the AipListAdapter. A tap stores the 1-based page back on the AIP0200
 * and scrolls the strip to the cell if setRecyclerView was called. It then rebinds every cell to
 * move the highlight and asks AiHelper.helper to load that page of results for the stored
 * question.
 */
package app.adapter9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.aip.AIP0200;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.prompt.AiHelper;

import app.util.ColorHelper;
import app.util.TextFormats;

public final class ArticlePageAdapter extends RecyclerView.Adapter {
    private RecyclerView recyclerView;
    /**
     * 1-based number of the selected page, compared against each cell's position + 1. It is null
     * after setArticleInfo(null), and then no cell is highlighted.
     */
    private Integer currentPage = 0;
    /**
     * Number of page cells; null yields zero cells in getItemCount.
     */
    private Integer totalPages = 0;
    private AIP0200 aip;
    /**
     * Handed on to the ArticlePageLoadCallback built for each page request.
     */
    private AipListAdapter pageCallback;

    @Override
    public int getItemCount() {
        return this.totalPages != null ? this.totalPages.intValue() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindPageItem((ArticlePageViewHolder) viewHolder, i);
    }

    // Selects the clicked page, scrolls to it and requests the articles of that page
    private static final void onItemClick(ArticlePageViewHolder articlePageViewHolder, ArticlePageAdapter articlePageAdapter, View view, View clicked) {
        int bindingAdapterPosition = articlePageViewHolder.getBindingAdapterPosition();
        // A tap does nothing when the position is negative (NO_POSITION, the holder is not bound)
        // or when no AIP0200 has been set.
        if (bindingAdapterPosition >= 0 && articlePageAdapter.aip != null) {
            // Cells are 0-based and pages 1-based, so tapping the third cell (position 2) selects
            // page 3.
            articlePageAdapter.currentPage = (bindingAdapterPosition + 1);
            AIP0200 aip2 = articlePageAdapter.aip;
            if (aip2 != null) {
                Integer num = articlePageAdapter.currentPage;
                Intrinsics.checkNotNull(num);
                // The page must be written onto the AIP0200 before bindPage runs, because
                // showPagePicker reads the page to load from there and not from this adapter.
                aip2.setIntentArticleCurrentPage(num.intValue());
            }
            RecyclerView recyclerView = articlePageAdapter.recyclerView;
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(bindingAdapterPosition);
            }
            // Rebinds all cells so the previous page loses its highlight and the new one gains it.
            articlePageAdapter.notifyDataSetChanged();
            bindPage(articlePageAdapter, view, articlePageAdapter.pageCallback, articlePageAdapter.aip);
        }
    }

    @Override
    public ArticlePageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_search_page_item, viewGroup, false);
        Intrinsics.checkNotNull(itemView);
        return new ArticlePageViewHolder(itemView);
    }

    public final void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void bindPageItem(ArticlePageViewHolder articlePageViewHolder, int position) {
        Intrinsics.checkNotNullParameter(articlePageViewHolder, "holder");
        int page = position + 1;
        articlePageViewHolder.getPageText().setText(TextFormats.formatLocale("%s", Integer.valueOf(page)));
        // The same test drives text colour and background: with currentPage 3, only the cell at
        // position 2 matches.
        articlePageViewHolder.getPageText().setTextColor(ColorHelper.getColor(articlePageViewHolder.getPageText().getContext(), this.currentPage != null && this.currentPage.intValue() == page ? R.color.colorPrimary : R.color.text2));
        articlePageViewHolder.getPageText().setBackgroundResource(this.currentPage != null && this.currentPage.intValue() == page ? R.drawable.shape_footer_text_theme_1 : R.drawable.shape_footer_text_over);
    }

    public final class ArticlePageViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView pageText;

        public ArticlePageViewHolder(final View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            View findViewById = view.findViewById(R.id.pageText);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.pageText = (AppCompatTextView) findViewById;
            view.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View clicked) {
                    // The itemView captured by the constructor is what reaches loadSearchResult as
                    // the view.
                    ArticlePageAdapter.onItemClick(ArticlePageViewHolder.this, ArticlePageAdapter.this, view, clicked);
                }
            });
        }

        public final AppCompatTextView getPageText() {
            return this.pageText;
        }
    }

    public final void setArticleInfo(AIP0200 aip2, AipListAdapter pageCallback2) {
        aip = aip2;
        pageCallback = pageCallback2;
        // Only fields are set here and nothing is notified. A null AIP0200 leaves both values
        // null, which gives zero cells and no highlight.
        this.totalPages = aip2 != null ? Integer.valueOf(aip2.getIntentArticleTotalPage()) : null;
        this.currentPage = aip2 != null ? Integer.valueOf(aip2.getIntentArticleCurrentPage()) : null;
    }

    // Requests the current page of intent articles; scene 301 content is flagged to the loader
    private final void showPagePicker(View view, AipListAdapter pageCallback2, AIP0200 aip2) {
        // No request is made when the AIP0200 is null.
        if (aip2 != null) {
            int i = aip2.getIntentArticleCurrentPage();
            AiHelper.AnswerRenderer answerRenderer = AiHelper.helper;
            String question = aip2.getQuestion();
            ArticlePageLoadCallback callback = new ArticlePageLoadCallback(aip2, pageCallback2);
            boolean bl = false;
            if (aip2.getContent() != null) {
                String content = aip2.getContent();
                Intrinsics.checkNotNull(content);
                // This is a plain case-sensitive substring test on the raw content, so the key and
                // value must appear exactly as written, with no space after the colon.
                bl = StringsKt.contains((CharSequence) content, "\"sceneType\":301", false);
            }
            answerRenderer.loadSearchResult(view, question, i, 10, callback, bl);
        }
    }

    /**
     * Static entry used by onItemClick; it only forwards to showPagePicker.
     */
    public static final void bindPage(ArticlePageAdapter adapter, View view, AipListAdapter pageCallback2, AIP0200 aip2) {
        adapter.showPagePicker(view, pageCallback2, aip2);
    }
}
