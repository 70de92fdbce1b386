/*
 * Shows up to 12 reference entries from an NOD0500's data list inside a nested vertical list. The
 * holder builds one ReferenceAdapter up front. bindData replaces the adapter's list and attaches
 * it again so the rows are rebuilt. Each row shows the item title over an author-and-year line. A
 * click converts the clicked item with toNDI0100 and passes the result to
 * ActivityNavigator.startAnnNode.
 */
package app.holder12;

import android.text.TextUtils;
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
import com.drarorel.client.bean.NOD.NOD0500;
import com.drarorel.client.bean.NOD.NOD0601;

import java.util.List;

public class ReferenceListHolder extends CachedViewHolder {

    private final ReferenceAdapter adapter;

    public ReferenceListHolder(View itemView, ReferenceViewFactory factory) {
        super(itemView, factory);
        adapter = new ReferenceAdapter();
        RecyclerView recyclerView = getView(R.id.holder_reference_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        // Off so the inner list does not scroll by itself within its parent.
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
        bindData((NOD0500) data, position, (ReferenceViewFactory) adapter);
    }

    public void bindData(NOD0500 data, int position, ReferenceViewFactory factory) {
        RecyclerView recyclerView = getView(R.id.holder_reference_recycler);
        // setItems notifies nothing, so attaching the adapter again on the next line is what
        // rebuilds the rows.
        adapter.setItems(data.getData());
        recyclerView.setAdapter(adapter);
    }

    public static class ReferenceAdapter extends RecyclerView.Adapter<ReferenceAdapter.ReferenceViewHolder> {

        private List<NOD0601> items;

        @NonNull
        @Override
        public ReferenceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_reference_item_layout, parent, false);
            return new ReferenceViewHolder(itemView);
        }

        public void bindReference(ReferenceViewHolder viewHolder, int position) {
            NOD0601 data = items.get(position);
            viewHolder.getTitleView().setText(data.getItemTitle());
            // Each part is dropped when its field is empty. Author "ABC" and year "123" give
            // "ABC", two carriage returns, then "123年". Only the year gives "123年", and with
            // neither field the line is empty.
            String yearNote = TextUtils.isEmpty(data.getYEAR()) ? "" : TextFormats.formatLocale("%s年", data.getYEAR());
            String authorNote = TextUtils.isEmpty(data.getCName()) ? "" : TextFormats.formatLocale("%s\r\r", data.getCName());
            viewHolder.getAuthorView().setText(TextFormats.formatLocale("%s%s", authorNote, yearNote));
        }

        @Override
        public int getItemCount() {
            if (null == items) return 0;
            // At most 12 rows: a list of 30 shows its first 12, and a null list shows none.
            return Math.min(items.size(), 12);
        }

        @Override
        public void onBindViewHolder(@NonNull ReferenceViewHolder holder, int position) {
            bindReference(holder, position);
        }

        public void setItems(List<NOD0601> items) {
            this.items = items;
        }

        /**
         * A non-static inner class, so openReference reads the enclosing adapter's current items.
         */
        class ReferenceViewHolder extends RecyclerView.ViewHolder {

            private final AppCompatTextView titleView;
            private final AppCompatTextView authorView;

            public ReferenceViewHolder(@NonNull View itemView) {
                super(itemView);
                itemView.setOnClickListener(v -> openReference(v));
                // Looks up holder_node_title and holder_node_detail in the reference row layout;
                // the detail view receives the author-and-year text.
                titleView = itemView.findViewById(R.id.holder_node_title);
                authorView = itemView.findViewById(R.id.holder_node_detail);
            }

            private void openReference(View view) {
                // getBindingAdapterPosition gives the position within this adapter. NO_POSITION
                // means the holder has none, and items.get(-1) would throw.
                if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                NOD0601 data = items.get(getBindingAdapterPosition());
                ActivityNavigator.startAnnNode(view.getContext(), data.toNDI0100());
            }

            public AppCompatTextView getAuthorView() {
                return authorView;
            }

            public AppCompatTextView getTitleView() {
                return titleView;
            }

        }
    }

}
