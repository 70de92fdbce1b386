/*
 * Shows a read list row: a nested RecyclerView lists the ACA0800 item's ACI0101 entries as
 * numbered titles, and a read-all link opens a picker dialog over the outer adapter's items. The
 * nested ReadListAdapter is created once per holder and reused across binds, and each bind swaps
 * its list and reattaches it. Before the dialog opens, entries whose file names appear in the
 * ReadArticleStore set are flagged as read in place.
 */
package app.aca.holder;

import app.util.TextFormats;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.ACI.ACI0100;
import com.drarorel.client.bean.ACI.ACI0101;
import com.drarorel.client.bean.aca.ACA0800;

import java.util.List;
import java.util.Set;

import app.common.CachedViewHolder;
import app.dialog15.ItemPickerDialog;
import app.host.BaseRecyclerAdapter;
import app.literature.ui.ItemTypeAdapter;
import app.model.BorderHolder;
import app.storage.ReadArticleStore;

public final class ReadListHolder extends CachedViewHolder {

    /**
     * One inner adapter per holder; its list is replaced on every bind instead of a new adapter
     * being made.
     */
    private ReadListAdapter readAdapter;

    public ReadListHolder(@NonNull View itemView, @NonNull ItemTypeAdapter adapter) {
        super(itemView, adapter);
        readAdapter = new ReadListAdapter();
        RecyclerView recyclerView = getView(R.id.item_aci_read_list);
        recyclerView.setLayoutManager( new LinearLayoutManager(itemView.getContext()));
        // The inner list does not take part in nested scrolling, so scroll gestures are left to
        // the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        final RecyclerView.ViewHolder holder = this;
        AppCompatTextView readAllTextView = getView(R.id.item_aci_read_all);
        readAllTextView.setOnClickListener(view -> {
            if (holder.getBindingAdapterPosition() > RecyclerView.NO_POSITION) {
                // The read ids are fetched on each click, so articles marked read after the row
                // was built are included.
                Set<String> readSet = ReadArticleStore.getInstance().getReadArticleIds();
                for (int i =0 ; i < adapter.getItems().size(); i ++) {
                    // Every item of the outer adapter is cast to ACI0100 here, so any other item
                    // type throws ClassCastException. Each catalog entry whose fileName is in the
                    // read set gets isRead set to true. Entries not in the set keep their current
                    // flag, so this step never clears a read mark.
                    for (int j = 0; j < ((ACI0100) adapter.getItems().get(i)).catalogList.size(); j++) {
                        if (readSet.contains(((ACI0100) adapter.getItems().get(i)).catalogList.get(j).fileName)) {
                            ((ACI0100) adapter.getItems().get(i)).catalogList.get(j).isRead = true;
                        }

                    }
                }
                // With an empty outer list no dialog is shown, and the loop above has nothing to
                // mark.
                if (!adapter.getItems().isEmpty()) {
                    // 展现全部资源列表
                    ItemPickerDialog.showDialog(adapter.getFragmentManager(), adapter.getItems(), adapter.getSubtitle(), adapter.getDescription(), adapter.isSelected(),
                            adapter.getViewModel());
                }
            }
        });
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindReadList((ACA0800) item, position, (ItemTypeAdapter) adapter);
    }

    public void bindReadList(@NonNull ACA0800 bean, int position, @NonNull ItemTypeAdapter adapter) {
        RecyclerView recyclerView = getView(R.id.item_aci_read_list);
        List<ACI0101> list = bean.getList();
        // updateItems sends no change notification itself, so the list is replaced and setAdapter
        // is called again to make the RecyclerView rebind from the new list.
        readAdapter.updateItems(list);
        recyclerView.setAdapter(readAdapter);
    }

    public final class ReadListViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView titleView;

        public ReadListViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.item_aci_read_rst);
        }

        public AppCompatTextView getTitleView() {
            return titleView;
        }
    }

    public final class ReadListAdapter extends RecyclerView.Adapter<ReadListViewHolder> {
        public List<ACI0101> items;

        public List<ACI0101> getItems() {
            return items;
        }

        @NonNull
        @Override
        public ReadListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aci_read_list, parent, false);
            return new ReadListViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ReadListViewHolder holder, int position) {
            bindItem(holder, position);
        }

        @Override
        public int getItemCount() {
            return getItems().size();
        }

        public void bindItem(@NonNull ReadListViewHolder holder, int position) {
            final ACI0101 aci = getItems().get(position);
            holder.itemView.setTag(position);
            // The number is zero-padded to two digits: position 0 with title "A" gives "01  A", and
            // position 9 gives "10  …".
            holder.getTitleView().setText(TextFormats.formatLocale("%02d  %s", position + 1, aci.cnTitle));
        }

        public void updateItems(@NonNull List<ACI0101> mBeans) {
            setItems(mBeans);
        }

        public void setItems(@NonNull List<ACI0101> items) {
            this.items = items;
        }
    }
}
