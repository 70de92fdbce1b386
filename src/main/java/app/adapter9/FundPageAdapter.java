/*
 * Draws a row of numbered page buttons for the fund list and pages through it. setData takes an
 * AIP0200 and the list adapter and reads the total and current page from the AIP0200. The page
 * total is the item count, and position p shows page p + 1. A tap stores the new page in both this
 * adapter and the AIP0200, copies that page's funds into the AIP0200's current-page list, then
 * notifies this adapter and the list adapter.
 */
package app.adapter9;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.bean.aip.AIP0200;
import com.drarorel.client.bean.aip.AIP0207;

import java.util.ArrayList;
import java.util.List;

import app.util.ColorHelper;
import app.util.TextFormats;

public final class FundPageAdapter extends RecyclerView.Adapter {
    private AIP0200 data;
    private AipListAdapter listAdapter;
    private Integer totalPage;
    /**
     * Both start at 0, so no buttons show before setData.
     */
    private Integer currentPage = totalPage = 0;

    /**
     * Static accessors let the holder's click handler reach the adapter's state.
     */
    public static final AIP0200 getData(final FundPageAdapter fundPageAdapter) {
        return fundPageAdapter.data;
    }

    public static final AipListAdapter getListAdapter(final FundPageAdapter fundPageAdapter) {
        return fundPageAdapter.listAdapter;
    }

    public static final Integer getCurrentPage(final FundPageAdapter fundPageAdapter) {
        return fundPageAdapter.currentPage;
    }

    public static final void setCurrentPage(final FundPageAdapter fundPageAdapter, final Integer currentPage) {
        fundPageAdapter.currentPage = currentPage;
    }

    @Override
    public int getItemCount() {
        final Integer total = this.totalPage;
        int count;
        if (total != null) {
            count = total;
        } else {
            count = 0;
        }
        return count;
    }

    public void bindHolder(final FundPageViewHolder holder, final int position) {
        final int page = position + 1;
        holder.getPageText().setText(TextFormats.formatLocale("%s", Integer.valueOf(page)));
        final Context context = holder.getPageText().getContext();
        final Integer current = this.currentPage;
        // Positions are 0-based and pages 1-based. The text color and the background below use the
        // selected resources only on the button whose page equals the current page. A null current
        // page highlights none.
        holder.getPageText().setTextColor(ColorHelper.getColor(context, current == null || current.intValue() != page ? 2131099827 : 2131100309));
        final Integer selected = this.currentPage;
        holder.getPageText().setBackgroundResource(selected == null || selected.intValue() != page ? 2131231653 : 2131231564);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        bindHolder((FundPageViewHolder) holder, position);
    }

    @Override
    public FundPageViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(2131559707, parent, false);
        return new FundPageViewHolder(view);
    }

    public final void setData(final AIP0200 data, final AipListAdapter listAdapter) {
        this.data = data;
        this.listAdapter = listAdapter;
        // A null AIP0200 gives null totals, which getItemCount turns into zero rows.
        totalPage = data != null ? Integer.valueOf(data.getIntentFundTotalPage()) : null;
        currentPage = data != null ? Integer.valueOf(data.getIntentFundCurrentPage()) : null;
    }

    public final class FundPageViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView pageText;

        public FundPageViewHolder(final View itemView) {
            super(itemView);
            pageText = itemView.findViewById(2131363079);
            itemView.setOnClickListener(view -> onPageClick(FundPageAdapter.this, view));
        }

        // Selects the tapped page and shows its slice of four funds.
        private void onPageClick(final FundPageAdapter fundPageAdapter, final View view) {
            final int bindingAdapterPosition = getBindingAdapterPosition();
            if (bindingAdapterPosition >= 0 && getData(fundPageAdapter) != null) {
                // Order matters: the new page is written to the AIP0200 first, because the branch
                // below reads it back from there.
                setCurrentPage(fundPageAdapter, bindingAdapterPosition + 1);
                final AIP0200 session = getData(fundPageAdapter);
                if (session != null) {
                    session.setIntentFundCurrentPage(getCurrentPage(fundPageAdapter));
                }
                final ArrayList<AIP0207> list = new ArrayList<>();
                final int intentFundCurrentPage = getData(fundPageAdapter).getIntentFundCurrentPage();
                // Every page but the last holds exactly four funds, and the last takes whatever
                // remains. Example with ten funds and three pages: tapping page 2 copies
                // subList(4, 8), and tapping page 3 fails the check and copies subList(8, 10).
                if (intentFundCurrentPage < getData(fundPageAdapter).getIntentFundTotalPage()) {
                    final List<AIP0207> intentFunds = getData(fundPageAdapter).getIntentFunds();
                    final int start = bindingAdapterPosition * 4;
                    // addAll copies the slice's elements into a new list, so the stored page list
                    // is separate from the full fund list.
                    list.addAll(intentFunds.subList(start, start + 4));
                } else {
                    final List<AIP0207> intentFunds = getData(fundPageAdapter).getIntentFunds();
                    final List<AIP0207> allFunds = getData(fundPageAdapter).getIntentFunds();
                    list.addAll(intentFunds.subList(bindingAdapterPosition * 4, allFunds.size()));
                }
                final AIP0200 target = getData(fundPageAdapter);
                if (target != null) {
                    target.setCurrentPageIntentFunds(list);
                }
                // Redrawing this adapter moves the highlight to the tapped button. The list
                // adapter is notified only after the new slice has been stored.
                fundPageAdapter.notifyDataSetChanged();
                final RecyclerView.Adapter adapter = getListAdapter(fundPageAdapter);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }

        public final AppCompatTextView getPageText() {
            return pageText;
        }
    }
}
