/*
 * Lists catalog entries (JDH0400) in a BookGridAdapter and routes a tap according to the entry
 * type. Type 0 opens journal detail. Type 1 starts JournalCatalogFilterServiceHomeActivity with
 * the entry's JCU0100 as an extra. Type 2 opens the journal channel. Binding shows the name and
 * shows the arrow view for every type except 0.
 */
package app.holder3;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.JDH.JDH0400;
import com.drarorel.client.core.catalog.main.activity.JournalCatalogFilterServiceHomeActivity;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.ui.grid.BookGridAdapter;

public class CatalogEntryHolder extends CachedViewHolder {

    public CatalogEntryHolder(View itemView, BookGridAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> onItemClick(adapter, v));
    }

    private void onItemClick(BookGridAdapter adapter, View v) {
        int position = getAdapterPosition();
        // Skips taps while the position is NO_POSITION (-1), so the item lookup never receives a
        // negative index.
        if (position >= 0) {
            JDH0400 item = (JDH0400) adapter.getItem(position);
            switch (item.getType()) {
                case 0: {
                    ActivityNavigator.startJournalDetail(v.getContext(), item.getJcu0100());
                    break;
                }
                case 1: {
                    Intent toIssue = new Intent(v.getContext(), JournalCatalogFilterServiceHomeActivity.class);
                    // The extra key is the literal "JCU0100", so the receiving activity must read
                    // it under that exact key.
                    toIssue.putExtra("JCU0100", item.getJcu0100());
                    v.getContext().startActivity(toIssue);
                    break;
                }
                case 2: {
                    ActivityNavigator.startJournalChannel(v.getContext());
                    break;
                }
            }
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindItem((JDH0400) item, position, (BookGridAdapter) adapter);
    }

    public void bindItem(JDH0400 item, int position, BookGridAdapter adapter) {
        View arraw = getView(R.id.array);
        AppCompatTextView pn = getView(R.id.published_name);
        pn.setText(item.getName());
        // Visibility is set on both branches because a recycled holder keeps the previous row's
        // visibility. Setting it only for one case would leave stale arrows behind.
        arraw.setVisibility(item.getType() == 0 ? View.GONE : View.VISIBLE);
    }
}
