/*
 * Shows a keyword block as a nested four-column grid inside an outer result list. The outer holder
 * creates one inner adapter at construction, and on each bind hands it the item's list and
 * refreshes it. Each inner cell shows one entry as text. Tapping a cell passes that entry to the
 * parent adapter's keyword listener, if one is set.
 */
package app.holder6;

import app.adapter6.ResultAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.usa.USA0200;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import java.util.List;

public final class KeywordGridViewHolder extends CachedViewHolder {
    private final KeywordAdapter keywordAdapter;

    public KeywordGridViewHolder(View itemView, ResultAdapter adapter) {
        super(itemView, adapter);
        keywordAdapter = new KeywordAdapter(adapter);
        RecyclerView recyclerView = itemView.findViewById(R.id.grid_entity);
        recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
        // Nested scrolling is off, so the grid does not scroll on its own inside the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(keywordAdapter);
    }

    @Override
    public void bind(BorderHolder itemBase, int position, BaseRecyclerAdapter baseAdapter) {
        bindKeywords((USA0200) itemBase, position, (ResultAdapter) baseAdapter);
    }

    public void bindKeywords(USA0200 bean, int position, ResultAdapter adapter) {
        // Only a non-empty list replaces the inner data; a null or empty list leaves the grid
        // showing what it had.
        if (bean.getDatas() != null && !bean.getDatas().isEmpty()) {
            keywordAdapter.setDatas(bean.getDatas());
            // The whole grid is refreshed because the list is swapped as one reference, with no
            // per-item change information.
            keywordAdapter.notifyDataSetChanged();
        }
    }

    public final class KeywordAdapter extends RecyclerView.Adapter {
        /**
         * Raw list: entries are cast to CharSequence for display and to String on click, so a tap
         * on any entry that is not a String throws.
         */
        private List datas;
        private ResultAdapter parentAdapter;

        public KeywordAdapter(ResultAdapter adapter) {
            super();
            parentAdapter = adapter;
        }

        @Override
        public KeywordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.ak7,
                            parent, false);
            return new KeywordViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // Reports zero items until setDatas has been given a list.
            return datas != null ? datas.size() : 0;
        }

        public void bindKeyword(KeywordViewHolder holder, int position) {
            holder.getTextView().setText((CharSequence) datas.get(position));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindKeyword((KeywordViewHolder) holder, position);
        }

        public final void setDatas(List datas) {
            this.datas = datas;
        }

        public final class KeywordViewHolder extends RecyclerView.ViewHolder {
            private final AppCompatTextView textView;

            public KeywordViewHolder(View itemView) {
                super(itemView);
                View view = itemView.findViewById(R.id.text);
                textView = (AppCompatTextView) view;
                textView.setOnClickListener(v -> onKeywordClick(KeywordViewHolder.this, KeywordAdapter.this, v));
            }

            public final AppCompatTextView getTextView() {
                return textView;
            }

            private static final void onKeywordClick(KeywordViewHolder holder, KeywordAdapter adapter, View v) {
                // A position below zero means the cell is not bound, so the tap is dropped.
                // Otherwise the entry is read from the list held at tap time.
                int pos = holder.getBindingAdapterPosition();
                if (pos >= 0) {
                    ResultAdapter.KeywordListener listener = adapter.parentAdapter.getKeywordListener();
                    if (listener != null) {
                        listener.onKeywordSelected((String) adapter.datas.get(pos));
                    }
                }
            }
        }
    }
}
