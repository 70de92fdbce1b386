/*
 * Shows a two-column grid of books inside a list row, each cell with a title and a cover, and
 * opens the audio screen for a cell when it is tapped. The holder owns one inner adapter for its
 * whole life. Each bind swaps that adapter's list for the row's list and redraws every cell, and
 * the cells read the same list when clicked.
 */
package app.home.holder;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.net.api.ApiUrls;
import app.ui.selector.ActivityHolderAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.bean.mah.MAH0500;
import com.drarorel.client.bean.mah.MAH0501;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public final class BookGridHolder extends CachedViewHolder {

    private final RequestOptions imageOptions = new RequestOptions().placeholder(R.drawable.portrait_default);
    /**
     * Created once with the holder and reused by every bind.
     */
    private BookGridAdapter adapter = new BookGridAdapter();

    public BookGridHolder(View view, ActivityHolderAdapter adapter) {
        super(view, adapter);
        RecyclerView recyclerView = getView(R.id.layer_grid_recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 2));
        recyclerView.setAdapter(this.adapter);
        // The grid takes no part in nested scrolling, leaving scrolling to the list that holds
        // this row.
        recyclerView.setNestedScrollingEnabled(false);
    }

    public BookGridAdapter getAdapter() {
        return adapter;
    }

    public RequestOptions getImageOptions() {
        return imageOptions;
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindBean((MAH0500) holder, position, (ActivityHolderAdapter) adapter);
    }

    /**
     * The list is stored as given, not copied, and notifyDataSetChanged rebinds every cell because
     * no per-item change is computed.
     */
    public void bindBean(MAH0500 data, int position, ActivityHolderAdapter adapter) {
        getAdapter().updateDatas(data.getDatas());
        getAdapter().notifyDataSetChanged();
    }

    public final class BookGridAdapter extends RecyclerView.Adapter<BookGridViewHolder> {

        /**
         * Null until setDatas runs. getItemCount and onBindViewHolder use it without a null check,
         * so bindBean must run before the grid lays out.
         */
        public List<MAH0501> datas;

        @Override
        public int getItemCount() {
            return getDatas().size();
        }

        public List<MAH0501> getDatas() {
            return datas;
        }

        @Override
        public BookGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layer_book_grid_item, parent, false);
            return new BookGridViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(BookGridViewHolder viewHolder, int position) {
            final MAH0501 bean = getDatas().get(position);
            viewHolder.getTitleView().setText(bean.getTitle());
            Glide.with(viewHolder.getCoverView())
                    .load(ApiUrls.getCoverUrl(bean.getCoverpic()))
                    .apply(getImageOptions())
                    .into(viewHolder.getCoverView());
        }

        public void updateDatas(List<MAH0501> datas) {
            this.setDatas(datas);
        }

        public void setDatas(List<MAH0501> datas) {
            this.datas = datas;
        }
    }

    public final class BookGridViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView coverView;
        private AppCompatTextView titleView;

        public BookGridViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.book_item_title);
            coverView = itemView.findViewById(R.id.book_item_cover);
            // The position is read at click time, so a recycled cell opens whatever book it now
            // shows. A value of -1 (NO_POSITION) means the cell is not bound, and the tap is
            // ignored.
            itemView.setOnClickListener(v -> {
                final int position = getBindingAdapterPosition();
                if (position > -1) {
                    final MAH0501 item = getAdapter().getDatas().get(position);
                    // An id of -1 means there is no numeric id, so the foreign key string is
                    // passed instead: id 57 gives "57", while id -1 gives getForeignkeyid().
                    final String mediaId = item.getId() != -1
                            ? String.valueOf(item.getId())
                            : item.getForeignkeyid();
                    ActivityNavigator.startMicroAudio(itemView.getContext(), mediaId);
                }
            });
        }

        public RoundedImageView getCoverView() {
            return coverView;
        }

        public AppCompatTextView getTitleView() {
            return titleView;
        }
    }
}
