/*
 * Draws numbered page buttons for the journal list and pages through it, working the same way as
 * the fund pager. setData reads the journal total and current page from an AIP0200 and keeps the
 * list adapter to notify. Each button is page position + 1, and the current page is highlighted. A
 * tap records the page in this adapter and in the AIP0200, stores that page's slice of journals
 * back into the AIP0200, then notifies both adapters.
 */
package app.adapter9;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.bean.aip.AIP0200;
import com.drarorel.client.bean.aip.AIP0206;

import java.util.ArrayList;
import java.util.List;

import app.util.ColorHelper;
import app.util.TextFormats;

public final class JournalPageAdapter extends RecyclerView.Adapter {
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
    public static final AIP0200 getData(final JournalPageAdapter journalPageAdapter) {
        return journalPageAdapter.data;
    }

    public static final AipListAdapter getListAdapter(final JournalPageAdapter journalPageAdapter) {
        return journalPageAdapter.listAdapter;
    }

    public static final Integer getCurrentPage(final JournalPageAdapter journalPageAdapter) {
        return journalPageAdapter.currentPage;
    }

    public static final void setCurrentPage(final JournalPageAdapter journalPageAdapter, final Integer currentPage) {
        journalPageAdapter.currentPage = currentPage;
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

    public void bindHolder(final JournalPageViewHolder holder, final int position) {
        final int page = position + 1;
        holder.getPageText().setText(TextFormats.formatLocale("%s", Integer.valueOf(page)));
        final Context context = holder.getPageText().getContext();
        final Integer current = this.currentPage;
        // Position p is page p + 1. Only the button equal to the current page gets the selected
        // color and background, and a null current page highlights none.
        holder.getPageText().setTextColor(ColorHelper.getColor(context, current == null || current.intValue() != page ? 2131099827 : 2131100309));
        final Integer selected = this.currentPage;
        holder.getPageText().setBackgroundResource(selected == null || selected.intValue() != page ? 2131231653 : 2131231564);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        bindHolder((JournalPageViewHolder) holder, position);
    }

    @Override
    public JournalPageViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(2131559707, parent, false);
        return new JournalPageViewHolder(view);
    }

    public final void setData(final AIP0200 data, final AipListAdapter listAdapter) {
        this.data = data;
        this.listAdapter = listAdapter;
        // A null AIP0200 makes both values null, and getItemCount then returns zero.
        totalPage = data != null ? Integer.valueOf(data.getIntentJournalTotalPage()) : null;
        currentPage = data != null ? Integer.valueOf(data.getIntentJournalCurrentPage()) : null;
    }

    public final class JournalPageViewHolder extends RecyclerView.ViewHolder {
    	private AppCompatTextView pageText;
    	
    	public JournalPageViewHolder(final View itemView) {
    		super(itemView);
    		// Uses the same item layout and text id as the fund page buttons.
    		pageText = itemView.findViewById(2131363079);
    		itemView.setOnClickListener(view -> onPageClick(JournalPageAdapter.this, view));
    	}
    	
    	// Selects the tapped page and shows its slice of three journals.
    	private void onPageClick(final JournalPageAdapter journalPageAdapter, final View view) {
    		final int bindingAdapterPosition = getBindingAdapterPosition();
    		if (bindingAdapterPosition >= 0 && getData(journalPageAdapter) != null) {
    			// The page is written to the AIP0200 before the branch below reads it back from
    			// there.
    			setCurrentPage(journalPageAdapter, bindingAdapterPosition + 1);
    			final AIP0200 session = getData(journalPageAdapter);
    			if (session != null) {
    				session.setIntentJournalCurrentPage(getCurrentPage(journalPageAdapter));
    			}
    			final ArrayList<AIP0206> list = new ArrayList<>();
    			final int intentJournalCurrentPage = getData(journalPageAdapter).getIntentJournalCurrentPage();
    			// Full pages hold three journals and the last page takes the rest. Example with
    			// eight journals and three pages: tapping page 2 copies subList(3, 6), and tapping
    			// page 3 copies subList(6, 8).
    			if (intentJournalCurrentPage < getData(journalPageAdapter).getIntentJournalTotalPage()) {
    				final List<AIP0206> intentJournals = getData(journalPageAdapter).getIntentJournals();
    				final int start = bindingAdapterPosition * 3;
    				list.addAll(intentJournals.subList(start, start + 3));
    			}
    			else {
    				final List<AIP0206> intentJournals = getData(journalPageAdapter).getIntentJournals();
    				final List<AIP0206> allJournals = getData(journalPageAdapter).getIntentJournals();
    				list.addAll(intentJournals.subList(bindingAdapterPosition * 3, allJournals.size()));
    			}
    			final AIP0200 target = getData(journalPageAdapter);
    			if (target != null) {
    				target.setCurrentPageIntentJournals(list);
    			}
    			// This adapter redraws to move the highlight, and the list adapter is notified
    			// after the new slice is stored.
    			journalPageAdapter.notifyDataSetChanged();
    			final RecyclerView.Adapter adapter = getListAdapter(journalPageAdapter);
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
