/*
 * Shows a header with a "more" link and a vertical list of journal entries built from an NOD0200's
 * data list. The holder creates one JournalAdapter in its constructor and keeps it; each bindData
 * call swaps the adapter's list and attaches the adapter to the nested RecyclerView again. A row
 * click reads the adapter's current list at the clicked position and opens the dictionary detail
 * screen with that entry's book id. The "more" view opens the dictionary home.
 */
package app.holder12;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.adapter2.ReferenceViewFactory;
import app.util.TextFormats;

import com.drarorel.client.R;
import com.drarorel.client.bean.NOD.NOD0200;
import com.drarorel.client.bean.NOD.NOD0201;

import java.util.List;

public class JournalListHolder extends CachedViewHolder {

    private final JournalAdapter adapter;

    public JournalListHolder(View itemView, ReferenceViewFactory factory) {
        super(itemView, factory);
        // The "more" listener is set once here, not in bindData, because it does not depend on the
        // bound data.
        getView(R.id.holder_journal_more).setOnClickListener(v -> openHome(v));
        adapter = new JournalAdapter();
        RecyclerView recyclerView = getView(R.id.holder_journal_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        // Nested scrolling is off so the inner list does not scroll on its own inside its parent.
        recyclerView.setNestedScrollingEnabled(false);
    }

    private static void openHome(View v) {
        ActivityNavigator.startDicHome(v.getContext());
    }

    @Override
    public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
        bindData((NOD0200) data, position, (ReferenceViewFactory) adapter);
    }

    public void bindData(NOD0200 data, int position, ReferenceViewFactory factory) {
        RecyclerView recyclerView = getView(R.id.holder_journal_recycler);
        // setItems sends no change notification, so attaching the adapter again on the next line
        // is what makes the rows rebuild from the new list.
        adapter.setItems(data.getData());
        recyclerView.setAdapter(adapter);
    }

    public static class JournalAdapter extends RecyclerView.Adapter<JournalAdapter.JournalViewHolder> {

        private List<NOD0201> items;

        @NonNull
        @Override
        public JournalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_journal_item_layout, parent, false);
            return new JournalViewHolder(itemView);
        }

        public void bindJournal(JournalViewHolder viewHolder, int position) {
            NOD0201 data = items.get(position);
            // Title and volume are joined with no separator, so title "Annals" and volume "3" show
            // as "Annals3".
            viewHolder.getTitleView().setText(TextFormats.formatLocale("%s%s", data.getTitle(), data.getTitlevol()));
            viewHolder.getPublisherView().setText(data.getPublisher());
        }

        @Override
        public int getItemCount() {
            // Returning 0 while items is null means no row is bound before setItems runs.
            if (null == items) return 0;
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull JournalViewHolder holder, int position) {
            bindJournal(holder, position);
        }

        public void setItems(List<NOD0201> items) {
            this.items = items;
        }

        /**
         * A non-static inner class, so the click handler reads the enclosing adapter's items at
         * click time.
         */
        class JournalViewHolder extends RecyclerView.ViewHolder {

            private final AppCompatTextView titleView;
            private final AppCompatTextView publisherView;

            public JournalViewHolder(@NonNull View itemView) {
                super(itemView);
                itemView.setOnClickListener(v -> openBook(v));
                titleView = itemView.findViewById(R.id.holder_journal_title);
                publisherView = itemView.findViewById(R.id.holder_journal_publisher);
            }

            private void openBook(View view) {
                // NO_POSITION means the holder has no adapter position right now, and
                // items.get(-1) would throw.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                NOD0201 abs = items.get(getAdapterPosition());
                ActivityNavigator.startDictionaryDetail(view.getContext(), abs.getBookid());
            }

            public AppCompatTextView getPublisherView() {
                return publisherView;
            }

            public AppCompatTextView getTitleView() {
                return titleView;
            }
        }
    }

}
