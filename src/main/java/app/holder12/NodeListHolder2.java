/*
 * Renders a card of literature titles from an NOD0100, with a VIP tip and a background colour
 * chosen from app and account preferences on every bind. bindData sets the tip and background
 * first, then hands the data list to the NodeTitleAdapter created once in the constructor and
 * attaches it again. The adapter shows at most 12 rows and picks each row's detail line by
 * substring checks on the item's type text. A row click reads the adapter's current list and
 * passes the type and the item's toNDI0100 result to LiteratureOpener.
 */
package app.holder12;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.literature2.LiteratureOpener;
import log.Logger;
import app.search.adapter2.ReferenceViewFactory;
import app.util.ColorHelper;
import app.util.TextFormats;
import app.model.BorderHolder;

import com.drarorel.client.R;
import com.drarorel.client.bean.NOD.NOD0100;
import com.drarorel.client.bean.NOD.NOD0101;

import java.util.List;

public class NodeListHolder2 extends CachedViewHolder {

    private final NodeTitleAdapter adapter;

    public NodeListHolder2(View itemView, ReferenceViewFactory factory) {
        super(itemView, factory);
        adapter = new NodeTitleAdapter();
        RecyclerView recyclerView = getView(R.id.holder_node_title_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        // Nested scrolling is off so the outer list, not this one, does the scrolling.
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
        bindData((NOD0100) data, position, (ReferenceViewFactory) adapter);
    }

    public void bindData(NOD0100 data, int position, ReferenceViewFactory factory) {
        ConstraintLayout container = getView(R.id.holder_node_title_container);

        View vipTip = getView(R.id.holder_node_item_vip2);

        boolean foreignUse = AppPrefs.isShowOverseaMode();
        // The VIP tip shows only when oversea mode is off and the login account type equals 3;
        // oversea mode on its own hides it.
        boolean showVip = !foreignUse && AccountPrefs.getLoginAccountType() == 3;

        vipTip.setVisibility(showVip ? View.VISIBLE : View.GONE);
        // The dim window colour is used when the tip is shown or oversea mode is on; in every
        // other case the container is white.
        boolean specialBackground = showVip || AppPrefs.isShowOverseaMode();
        container.setBackgroundColor(ColorHelper.getColor(container.getContext(), specialBackground ? R.color.windowDim : R.color.white));

        RecyclerView recyclerView = getView(R.id.holder_node_title_recycler);
        // setItems sends no change notification, so the adapter is attached again to rebuild the
        // rows from the new list.
        adapter.setItems(data.getData());
        recyclerView.setAdapter(adapter);
    }

    public static class NodeTitleAdapter extends RecyclerView.Adapter<NodeTitleAdapter.NodeViewHolder> {

        private List<NOD0101> items;

        @NonNull
        @Override
        public NodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_node_title_item_layout, parent, false);
            return new NodeViewHolder(itemView);
        }

        public void bindTitle(NodeViewHolder viewHolder, int position) {
            NOD0101 data = items.get(position);
            viewHolder.getTitleView().setText(data.getTitle());
            // The checks run in order, so a type containing several markers takes the first match.
            // Conference, journal and the fallback show name and period, newspaper shows name and
            // publication time, and the master's and doctoral branches add a fixed thesis label
            // after the period. Fields are separated by two carriage-return characters.
            if(data.getType().contains("会议")){
                viewHolder.getDetailView().setText(TextFormats.formatLocale(
                        "%s\r\r%s", data.getName(), data.getPeriod()));
            }else if(data.getType().contains("期刊")){
                viewHolder.getDetailView().setText(TextFormats.formatLocale(
                        "%s\r\r%s", data.getName(), data.getPeriod()));
            }else if(data.getType().contains("报纸")){
                viewHolder.getDetailView().setText(TextFormats.formatLocale(
                        "%s\r\r%s", data.getName(), data.getPubTime()));
            }else if(data.getType().contains("硕士")){
                viewHolder.getDetailView().setText(TextFormats.formatLocale(
                        "%s\r\r%s\r\r硕士论文", data.getName(), data.getPeriod()));
            }else if(data.getType().contains("博士")){
                viewHolder.getDetailView().setText(TextFormats.formatLocale(
                        "%s\r\r%s\r\r博士论文", data.getName(), data.getPeriod()));
            }else {
                viewHolder.getDetailView().setText(TextFormats.formatLocale(
                        "%s\r\r%s", data.getName(), data.getPeriod()));
            }

        }


        @Override
        public int getItemCount() {
            if (null == items) return 0;
            // Caps the list at 12 rows: 20 items show 12 and 5 items show 5, so a click never
            // reaches index 12 or beyond.
            return Math.min(items.size(), 12);
        }

        @Override
        public void onBindViewHolder(@NonNull NodeViewHolder holder, int position) {
            bindTitle(holder, position);
        }

        public void setItems(List<NOD0101> items) {
            this.items = items;
        }

        /**
         * A non-static inner class, so the click handler reads the enclosing adapter's items at
         * click time.
         */
        class NodeViewHolder extends RecyclerView.ViewHolder {

            private final AppCompatTextView titleView;
            private final AppCompatTextView detailView;

            public NodeViewHolder(@NonNull View itemView) {
                super(itemView);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Logging runs before the NO_POSITION check, so a click on a row with no
                        // position logs -1.
                        Logger.log("点击位置:" + getAdapterPosition());
                        // Keeps items.get from receiving -1 when the holder has no adapter
                        // position.
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                        NOD0101 data = items.get(getAdapterPosition());
                        LiteratureOpener.open(v.getContext(), data.getType(), data.toNDI0100());
                    }
                });
                titleView = itemView.findViewById(R.id.holder_node_title);
                detailView = itemView.findViewById(R.id.holder_node_detail);
            }

            public AppCompatTextView getDetailView() {
                return detailView;
            }

            public AppCompatTextView getTitleView() {
                return titleView;
            }
        }
    }
}
