/*
 * Drives the page-number strip for intent authors and does the paging locally: the full author
 * list on the AIP0200 is cut into pages of 10. setArticleInfo reads the total and current page
 * from the AIP0200 and keeps the AipListAdapter. A tap sets the 1-based page and copies that
 * page's slice into the AIP0200's currentPageIntentAuthors. It then redraws the strip to move the
 * highlight and makes the AipListAdapter rebind all its rows.
 */
package app.adapter9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.aip.AIP0200;
import com.drarorel.client.bean.aip.AIP0204;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.util.ColorHelper;
import app.util.TextFormats;

public final class AuthorPageAdapter extends RecyclerView.Adapter {
    private AIP0200 aip;
    private AipListAdapter pageCallback;
    /**
     * 1-based selected page. It is null after setArticleInfo(null), and then no cell is
     * highlighted.
     */
    private Integer currentPage = 0;
    private Integer totalPages = 0;

    /**
     * These static accessors let the nested holder's click handler read and write the adapter's
     * private state.
     */
    public static final AIP0200 getAip(AuthorPageAdapter adapter) {
        return adapter.aip;
    }

    public static final AipListAdapter getPageCallback(AuthorPageAdapter adapter) {
        return adapter.pageCallback;
    }

    public static final Integer getCurrentPage(AuthorPageAdapter adapter) {
        return adapter.currentPage;
    }

    public static final void setCurrentPage(AuthorPageAdapter adapter, Integer currentPage) {
        adapter.currentPage = currentPage;
    }

    public final void setArticleInfo(AIP0200 aip0200, AipListAdapter aipListAdapter) {
        aip = aip0200;
        pageCallback = aipListAdapter;
        // Only fields are set here and nothing is notified. A null AIP0200 leaves zero cells.
        this.totalPages = aip0200 != null ? Integer.valueOf(aip0200.getIntentAuthorTotalPage()) : null;
        this.currentPage = aip0200 != null ? Integer.valueOf(aip0200.getIntentAuthorCurrentPage()) : null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.totalPages != null ? this.totalPages.intValue() : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public AuthorPageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_search_page_item, viewGroup, false);
        Intrinsics.checkNotNull(itemView);
        return new AuthorPageViewHolder(itemView);
    }

    public void bindPageItem(AuthorPageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        int page = position + 1;
        holder.getPageText().setText(TextFormats.formatLocale("%s", Integer.valueOf(page)));
        // This is the same test as the background, written inverted: only the cell whose position
        // + 1 equals currentPage gets the primary colour and themed shape.
        holder.getPageText().setTextColor(ColorHelper.getColor(holder.getPageText().getContext(), (this.currentPage == null || this.currentPage.intValue() != page) ? R.color.text2 : R.color.colorPrimary));
        holder.getPageText().setBackgroundResource((this.currentPage == null || this.currentPage.intValue() != page) ? R.drawable.shape_footer_text_over : R.drawable.shape_footer_text_theme_1);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPageItem((AuthorPageViewHolder) holder, position);
    }

    public final class AuthorPageViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView pageText;

        public AuthorPageViewHolder(final View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            View findViewById = view.findViewById(R.id.pageText);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.pageText = (AppCompatTextView) findViewById;
            view.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View clicked) {
                    onItemClick(AuthorPageViewHolder.this, AuthorPageAdapter.this, clicked);
                }
            });
        }

        // Selects the clicked page and fills the current page with its slice of up to 10 authors
        private static final void onItemClick(AuthorPageViewHolder authorPageViewHolder, AuthorPageAdapter authorPageAdapter, View view) {
            int bindingAdapterPosition = authorPageViewHolder.getBindingAdapterPosition();
            // Taps on an unbound holder (NO_POSITION), or before any AIP0200 was set, are ignored.
            if (bindingAdapterPosition < 0 || AuthorPageAdapter.getAip(authorPageAdapter) == null) {
                return;
            }
            AuthorPageAdapter.setCurrentPage(authorPageAdapter, Integer.valueOf(bindingAdapterPosition + 1));
            AIP0200 aip = AuthorPageAdapter.getAip(authorPageAdapter);
            if (aip != null) {
                Integer num = AuthorPageAdapter.getCurrentPage(authorPageAdapter);
                Intrinsics.checkNotNull(num);
                // The page is written to the AIP0200 first, and the slice choice below reads it
                // back from there.
                aip.setIntentAuthorCurrentPage(num.intValue());
            }
            // addAll copies the elements into a fresh list, so the stored slice does not remain a
            // view over intentAuthors.
            ArrayList<AIP0204> arrayList = new ArrayList<>();
            AIP0200 aip3 = AuthorPageAdapter.getAip(authorPageAdapter);
            Intrinsics.checkNotNull(aip3);
            int intentAuthorCurrentPage = aip3.getIntentAuthorCurrentPage();
            AIP0200 aip4 = AuthorPageAdapter.getAip(authorPageAdapter);
            Intrinsics.checkNotNull(aip4);
            // Every page before the last holds a full 10: page 2 (position 1) of 3 takes
            // subList(10, 20). This needs intentAuthors to hold at least page × 10 entries, or
            // subList throws IndexOutOfBoundsException.
            if (intentAuthorCurrentPage < aip4.getIntentAuthorTotalPage()) {
                AIP0200 aip5 = AuthorPageAdapter.getAip(authorPageAdapter);
                Intrinsics.checkNotNull(aip5);
                List<AIP0204> intentAuthors = aip5.getIntentAuthors();
                Intrinsics.checkNotNull(intentAuthors);
                int fromIndex = bindingAdapterPosition * 10;
                arrayList.addAll(intentAuthors.subList(fromIndex, fromIndex + 10));
            } else {
                AIP0200 aip6 = AuthorPageAdapter.getAip(authorPageAdapter);
                Intrinsics.checkNotNull(aip6);
                List<AIP0204> intentAuthors2 = aip6.getIntentAuthors();
                Intrinsics.checkNotNull(intentAuthors2);
                AIP0200 aip7 = AuthorPageAdapter.getAip(authorPageAdapter);
                Intrinsics.checkNotNull(aip7);
                List<AIP0204> intentAuthors3 = aip7.getIntentAuthors();
                Intrinsics.checkNotNull(intentAuthors3);
                // The last page runs to the end of the list: with 23 authors and 3 pages, page 3
                // takes subList(20, 23).
                arrayList.addAll(intentAuthors2.subList(bindingAdapterPosition * 10, intentAuthors3.size()));
            }
            AIP0200 aip8 = AuthorPageAdapter.getAip(authorPageAdapter);
            if (aip8 != null) {
                // Replaces the AIP0200's current-page author list with the new slice.
                aip8.setCurrentPageIntentAuthors(arrayList);
            }
            // Rebinds every page cell so the highlight moves to the tapped one.
            authorPageAdapter.notifyDataSetChanged();
            AipListAdapter pageCallback = AuthorPageAdapter.getPageCallback(authorPageAdapter);
            if (pageCallback != null) {
                // When setArticleInfo was given no AipListAdapter, the strip still changes but no
                // row list is rebound.
                pageCallback.notifyDataSetChanged();
            }
        }

        public final AppCompatTextView getPageText() {
            return this.pageText;
        }
    }
}
