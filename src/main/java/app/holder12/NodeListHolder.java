/*
 * Shows a NOD0600's data as a vertical list of at most twelve entries inside one row of an outer
 * list. The constructor creates a NodeListAdapter and configures the nested RecyclerView. Each
 * bind gives the adapter the new list and attaches it to that RecyclerView again. Each entry shows
 * a title and a subtitle built from a name and a year. A tap converts the entry with toNDI0100 and
 * opens it.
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
import log.Logger;
import app.model.BorderHolder;
import app.search.adapter2.ReferenceViewFactory;
import app.util.TextFormats;

import com.drarorel.client.R;
import com.drarorel.client.bean.NOD.NOD0600;
import com.drarorel.client.bean.NOD.NOD0601;

import java.util.List;

public class NodeListHolder extends CachedViewHolder {

    private final NodeListAdapter adapter;

    public NodeListHolder(View itemView, ReferenceViewFactory factory) {
        super(itemView, factory);

        adapter = new NodeListAdapter();

        // Nested scrolling is off so the outer list handles scrolling; the adapter is attached in
        // bindNodes, not here.
        RecyclerView list = getView(2131370248);
        list.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        list.setNestedScrollingEnabled(false);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        // Both casts assume a NOD0600 item and a ReferenceViewFactory adapter; other types throw
        // ClassCastException.
        bindNodes((NOD0600) item, position, (ReferenceViewFactory) adapter);
    }

    public void bindNodes(NOD0600 item, int position, ReferenceViewFactory factory) {
        RecyclerView list = getView(2131370248);
        adapter.setItems(item.getData());
        // Setting the adapter on each bind makes the RecyclerView drop its rows and build new ones
        // from the list just set, so no separate notify call is made.
        list.setAdapter(adapter);
    }

    public static class NodeListAdapter extends RecyclerView.Adapter {


        private List<NOD0601> items;

        @Override
        public int getItemCount() {
            // The count is capped at twelve: a list of 20 shows 12 rows, a list of 5 shows 5, and
            // a null list shows none.
            return null == items ? 0 : Math.min(items.size(), 12);
        }

        public void bindItem(NodeItemHolder holder, int position) {
            NOD0601 item = items.get(position);
            holder.getTitleView().setText(item.getItemTitle());
            String year = TextUtils.isEmpty(item.getYEAR()) ? "" : TextFormats.formatLocale("%s年", item.getYEAR());
            // The name is followed by two carriage returns and placed before the year. For
            // example, name N and year Y give "N\r\rY年", year alone gives "Y年", and both empty
            // give an empty subtitle.
            String name = TextUtils.isEmpty(item.getCName()) ? "" : TextFormats.formatLocale("%s\r\r", item.getCName());
            holder.getSubtitleView().setText(TextFormats.formatLocale("%s%s", name, year));
        }

        @Override
        public NodeItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_item_node_kg_card, parent, false);
            return new NodeItemHolder(view);
        }

        public void setItems(List<NOD0601> items) {
            this.items = items;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindItem((NodeItemHolder) holder, position);
        }

        class NodeItemHolder extends RecyclerView.ViewHolder {

            private final AppCompatTextView titleView;
            private final AppCompatTextView subtitleView;

            public NodeItemHolder(View itemView) {
                super(itemView);
                // The listener reads the position and the adapter's current items only at click
                // time, so a recycled row opens what it shows then.
                itemView.setOnClickListener(this::onItemClicked);

                titleView = itemView.findViewById(2131370252);
                subtitleView = itemView.findViewById(R.id.id_subtitle);
            }

            private void onItemClicked(View v) {
                Logger.log("点击位置:" + getBindingAdapterPosition());
                // NO_POSITION means the row is unbound or its position is pending, so the tap is
                // ignored; the log call runs before this check, so -1 can appear in the log.
                if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                final NOD0601 info = items.get(getBindingAdapterPosition());
                ActivityNavigator.startAnnNode(v.getContext(), info.toNDI0100());

            }

            public AppCompatTextView getSubtitleView() {
                return subtitleView;
            }

            public AppCompatTextView getTitleView() {
                return titleView;
            }
        }

    }

}
