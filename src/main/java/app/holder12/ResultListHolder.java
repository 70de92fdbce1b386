/*
 * Displays a "more" link and a full list of NOD0301 entries from an NOD0300, each with title,
 * author, publisher and publication time. The constructor wires the "more" view to the PinDe home
 * screen and creates the one ResultAdapter that bindData later refills and attaches again. On a
 * row click, the item's datasource string decides which detail screen opens with the item's sku.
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

import com.drarorel.client.R;
import com.drarorel.client.bean.NOD.NOD0300;
import com.drarorel.client.bean.NOD.NOD0301;

import java.util.List;

public class ResultListHolder extends CachedViewHolder {

    private final ResultAdapter adapter;

    public ResultListHolder(View itemView, ReferenceViewFactory factory) {
        super(itemView, factory);
        // Set once in the constructor because it does not depend on the bound data.
        getView(R.id.holder_xueke_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.startPinDeHome(v.getContext());
            }
        });
        adapter = new ResultAdapter();
        RecyclerView recyclerView = getView(R.id.holder_xueke_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        // Off so the outer list, not this nested one, handles scrolling.
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
        bindData((NOD0300) data, position, (ReferenceViewFactory) adapter);
    }

    public void bindData(NOD0300 data, int position, ReferenceViewFactory factory) {
        RecyclerView recyclerView = getView(R.id.holder_xueke_recycler);
        // Attaching the adapter again after setItems rebuilds the rows, since setItems sends no
        // change notification.
        adapter.setItems(data.getData());
        recyclerView.setAdapter(adapter);
    }

    public static class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ResultViewHolder> {

        private List<NOD0301> items;

        @NonNull
        @Override
        public ResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_xueke_item_layout, parent, false);
            return new ResultViewHolder(itemView);
        }

        /**
         * The four fields are copied straight across with no formatting, and a null field leaves
         * its view empty.
         */
        public void bindResult(ResultViewHolder viewHolder, int position) {
            NOD0301 data = items.get(position);
            viewHolder.getTitleView().setText(data.getTitle());
            viewHolder.getAuthorView().setText(data.getAuthor());
            viewHolder.getPublisherView().setText(data.getPublisher());
            viewHolder.getPubTimeView().setText(data.getPubTime());
        }

        @Override
        public int getItemCount() {
            if (null == items) return 0;
            // No cap here: every item is shown, and a null list yields 0 rows until setItems runs.
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ResultViewHolder holder, int position) {
            bindResult(holder, position);
        }

        public void setItems(List<NOD0301> items) {
            this.items = items;
        }

        /**
         * A non-static inner class, so the click handler reads the adapter's items as they are at
         * click time.
         */
        class ResultViewHolder extends RecyclerView.ViewHolder {

            private final AppCompatTextView titleView;
            private final AppCompatTextView authorView;
            private final AppCompatTextView publisherView;
            private final AppCompatTextView pubTimeView;

            public ResultViewHolder(@NonNull View itemView) {
                super(itemView);
                itemView.setOnClickListener(v -> openSource(v));
                titleView = itemView.findViewById(R.id.holder_result_title);
                authorView = itemView.findViewById(R.id.holder_result_author);
                publisherView = itemView.findViewById(R.id.holder_result_publisher);
                pubTimeView = itemView.findViewById(R.id.holder_result_pub_time);
            }

            private void openSource(View view) {
                // Read once into a local so the check and the lookup use the same position.
                int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) return;
                NOD0301 abs = items.get(adapterPosition);
                // Routes by exact string: "0" opens the PinDe detail, "1" the audio book detail
                // and "2" the course details, each given the sku. Any other value, including null,
                // matches none of the equals calls, and the click does nothing.
                if ("0".equals(abs.getDatasource())){
                    ActivityNavigator.startPinDeDetail(view.getContext(), abs.getSku());
                } else if ("1".equals(abs.getDatasource())){
                    ActivityNavigator.startAudioBookDetail(view.getContext(), abs.getSku());
                } else if ("2".equals(abs.getDatasource())){
                    ActivityNavigator.startCourseDetails(view.getContext(), abs.getSku());
                }
            }

            public AppCompatTextView getAuthorView() {
                return authorView;
            }

            public AppCompatTextView getPublisherView() {
                return publisherView;
            }

            public AppCompatTextView getTitleView() {
                return titleView;
            }

            public AppCompatTextView getPubTimeView() {
                return pubTimeView;
            }
        }
    }
}
