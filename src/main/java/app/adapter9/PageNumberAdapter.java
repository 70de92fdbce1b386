/*
 * Shows one numbered button per page of a search result. On a tap it cuts that page's articles out
 * of the full article list, stores them on the shared result, and refreshes both the linked
 * AipListAdapter and itself. setData must be called first, supplying the page count, the current
 * page and the list adapter to refresh. Pages hold ten articles each, the same page size
 * ArticleListAdapter uses when numbering rows.
 */
package app.adapter9;

import com.drarorel.client.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.util.ColorHelper;
import app.util.TextFormats;

import com.drarorel.client.bean.aip.AIP0200;
import com.drarorel.client.bean.aip.AIP0201;

import java.util.ArrayList;
import java.util.Arrays;

public final class PageNumberAdapter extends RecyclerView.Adapter {
    private AIP0200 result;
    /**
     * List adapter told to redraw after a page change; when null, only the buttons refresh.
     */
    private AipListAdapter listener;
    /**
     * Number of buttons; null when setData got a null result, which getItemCount reads as zero.
     */
    private Integer totalPages = 0;
    /**
     * This is the 1-based page taken from the result in setData and updated on each tap. The button whose number equals it
     * is highlighted.
     */
    private Integer currentPage = 0;

    public final class PageNumberViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView pageView;

        public PageNumberViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter((Object)itemView, "itemView");
            View view = itemView.findViewById(R.id.tv_search_page);
            Intrinsics.checkNotNullExpressionValue((Object)view, "findViewById(...)");
            this.pageView = (AppCompatTextView)view;
            final PageNumberViewHolder holder = this;
            itemView.setOnClickListener(clickedView -> this.onItemClick(holder, PageNumberAdapter.this, clickedView));
        }

        public final AppCompatTextView getPageView() {
            return this.pageView;
        }

        private static final void onItemClick(PageNumberViewHolder viewHolder, PageNumberAdapter adapter, View view) {
            AIP0200 aiQueryResult;
            final int position = viewHolder.getBindingAdapterPosition();
            if (0 <= position && (aiQueryResult = PageNumberAdapter.getResult(adapter)) != null) {
                // Page numbers are 1-based while positions are 0-based, so tapping position 2
                // selects page 3 on both the result and the highlight.
                aiQueryResult.setCurrentPage(position + 1);
                adapter.currentPage = position + 1;
                final ArrayList<AIP0201> currentPageArticles = new ArrayList<AIP0201>();
                // A page before the last takes exactly ten items, so the full list must hold at
                // least (position + 1) * 10 of them or subList throws. For page 3 of 5 that is
                // indices 20 to 29.
                if (aiQueryResult.getCurrentPage() < aiQueryResult.getTotalPage()) {
                    ArrayList<AIP0201> articles = aiQueryResult.getArticles();
                    Intrinsics.checkNotNull(articles);
                    int position2 = position * 10;
                    currentPageArticles.addAll(articles.subList(position2, position2 + 10));
                } else {
                    ArrayList<AIP0201> articles;
                    articles = aiQueryResult.getArticles();
                    Intrinsics.checkNotNull(articles);
                    int position2 = position * 10;
                    articles = aiQueryResult.getArticles();
                    Intrinsics.checkNotNull(articles);
                    currentPageArticles.addAll(articles.subList(position2, articles.size()));
                }

                AIP0200 aiChatSession = aiQueryResult;
                if (aiChatSession != null) {
                    aiChatSession.setCurrentPageArticles(currentPageArticles);
                }
                // The list adapter redraws from the page list stored just above, and this adapter
                // redraws so the highlight moves to the tapped button.
                AipListAdapter listener = PageNumberAdapter.getListener(adapter);
                if (listener != null) {
                    listener.notifyDataSetChanged();
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getItemCount() {
        Integer num = this.totalPages;
        return num != null ? num.intValue() : 0;
    }

    public void bindPage(PageNumberViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter((Object)holder, "holder");
        TextView textView = holder.getPageView();
        Object[] args = new Object[]{position + 1};
        textView.setText(TextFormats.formatLocale("%s", Arrays.copyOf(args, args.length)));

        // The button whose number matches currentPage gets white text on a blue background; every
        // other button gets the themed text color on a light gray background.
        holder.getPageView().setTextColor(ColorHelper.getColor(holder.getPageView().getContext(), (this.currentPage != null && this.currentPage == position + 1) ? R.color.ux_white : R.color.cdr_themed_main));
        holder.getPageView().setBackgroundResource((this.currentPage != null && this.currentPage == position + 1) ? R.drawable.bg_ai_blue_normal : R.drawable.bg_light_gray_all_round_2dp);
    }

    @Override
    public PageNumberViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter((Object)viewGroup, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View view = layoutInflater.inflate(R.layout.aip_article_page_item, viewGroup, false);
        Intrinsics.checkNotNull((Object)view);
        return new PageNumberViewHolder(view);
    }

    public static final AIP0200 getResult(PageNumberAdapter aipPageNumberAdapter) {
        return aipPageNumberAdapter.result;
    }

    public static final AipListAdapter getListener(PageNumberAdapter aipPageNumberAdapter) {
        return aipPageNumberAdapter.listener;
    }

    /**
     * A null result leaves totalPages and currentPage null, so no buttons show and none is
     * highlighted.
     */
    public final void setData(AIP0200 result, AipListAdapter listener2) {
        this.result = result;
        this.totalPages = result != null ? Integer.valueOf(result.getTotalPage()) : null;
        this.listener = listener2;
        this.currentPage = result != null ? Integer.valueOf(result.getCurrentPage()) : null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindPage((PageNumberViewHolder)holder, position);
    }
}
