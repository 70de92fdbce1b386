/*
 * Binds a section that shows its items in a fixed two-column grid nested inside an outer list. The
 * outer adapter calls bind, which casts the section data to MVH0500, hands its list to the inner
 * GridItemAdapter and redraws the whole grid. The inner adapter and each GridItemViewHolder share
 * that one list. The adapter reads it to fill the title, cover and type icon, and a tapped cell
 * reads it again at its current position to open a detail screen chosen by media type. A list must
 * be set through updateItems before the grid asks for a count or an item.
 */
package app.home.holder;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.ui.selector.DetailHolderAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.bean.mvh.MVH0500;
import com.drarorel.client.bean.mvh.MVH0501;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GridSectionHolder extends app.common.CachedViewHolder {
    private GridItemAdapter itemAdapter;
    /**
     * Shared by every cover load, so each cover shows the small default head image until its real
     * image arrives.
     */
    private final RequestOptions placeholderOptions;

    /**
     * The inner grid is built once per holder, so later binds only swap data and never rebuild the
     * layout manager or adapter. Nested scrolling is turned off so the grid does not take part in
     * nested scrolling with the outer list.
     */
    public GridSectionHolder(View itemView, DetailHolderAdapter adapter) {
        super(itemView, adapter);
        placeholderOptions = new RequestOptions().placeholder(R.drawable.img_default_head_small);// 占位图
        itemAdapter = new GridItemAdapter();
        RecyclerView recyclerView = getView(R.id.video_recycler_view);
        // 固定为两列布局
        recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
        // 为Recycler绑定Adapter
        recyclerView.setAdapter(itemAdapter);
        // 禁止嵌套滚动
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        // The casts assume the outer adapter only routes MVH0500 data and a DetailHolderAdapter
        // here; anything else throws ClassCastException.
        bindBean((MVH0500) holder, position, (DetailHolderAdapter) adapter);
    }

    public final GridItemAdapter getItemAdapter() {
        return itemAdapter;
    }

    public final RequestOptions getPlaceholderOptions() {
        return placeholderOptions;
    }

    /**
     * Replaces the grid's list with the bean's list and refreshes all cells; position and adapter
     * are not used. notifyDataSetChanged must follow the swap because the whole list is replaced,
     * so no finer change events are known.
     */
    public void bindBean(MVH0500 bean, int position, DetailHolderAdapter adapter) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        itemAdapter.updateItems(bean.getDatas());
        itemAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps the list it is given by reference, not a copy.
     */
    public final class GridItemAdapter extends RecyclerView.Adapter{
        public List mDatas;
        public GridItemAdapter() {};
        /**
         * Throws if no list has been set yet, so getItemCount and binding fail until bindBean has
         * run; the return after the throw is never reached.
         */
        public final List getItems() {
            List result = this.mDatas;
            if (result == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDatas");
                return null;
            } else {
                return result;
            }
        }

        public void bindItem(GridItemViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            // Positions fill the two columns in order: with four items, 0 and 1 form the first row
            // and 2 and 3 the second.
            MVH0501 item = (MVH0501) this.getItems().get(position);
            holder.getTitleView().setText(item.getTitle());
            // 格式化封面地址链接
            Glide.with(holder.getCoverView())
                    .load(ApiUrls.resolveUrl(item.getCoverpic()))
                    .apply(getPlaceholderOptions())
                    .into(holder.getCoverView());
            // Every media type other than 2 gets the video icon, including 3 and any unknown
            // value.
            holder.getTypeIcon()
                    .setImageResource(item.getMediatype() == 2
                            ? R.drawable.ic_media_audio : R.drawable.ic_media_video);
        }

        @Override
        public GridItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflating against the parent with attachToRoot false gives the cell the layout
            // params from its XML without adding it to the grid.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_video_list, parent, false);
            return new GridItemViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            return getItems().size();
        }

        public final void updateItems(List datas) {
            Intrinsics.checkNotNullParameter(datas, "datas");
            this.setItems(datas);
        }

        public final void setItems(List items) {
            Intrinsics.checkNotNullParameter(items, "<set-?>");
            this.mDatas = items;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder h, int p) {
            bindItem((GridItemViewHolder) h, p);
        }
    }

    public final class GridItemViewHolder extends RecyclerView.ViewHolder{
        private AppCompatImageView typeIcon;
        private AppCompatTextView titleView;
        private RoundedImageView coverView;

        public GridItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.iv_type);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            typeIcon = (AppCompatImageView)findViewById;
            findViewById = itemView.findViewById(R.id.video_tv_title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            titleView = (AppCompatTextView)findViewById;
            findViewById = itemView.findViewById(R.id.video_iv_cover);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            coverView = (RoundedImageView)findViewById;

            GridItemViewHolder holder = this;
            itemView.setOnClickListener(
                    view -> {
                // Position is read at tap time rather than captured at bind, so it follows moves.
                // A value of -1 means the cell is no longer bound to the adapter, and the tap is
                // then ignored.
                int position = holder.getBindingAdapterPosition();
                if ( position > -1 ) {
                    MVH0501 item = (MVH0501)
                            GridSectionHolder.this.getItemAdapter().getItems().get(position);
                    // Type 2 opens the audio detail and type 3 the video detail, both with the id
                    // as a string. Any other type does nothing on tap, though it still shows the
                    // video icon.
                    switch ( item.getMediatype() ) {
                        case 2:
                            // 跳转到微声详情页
                            ActivityNavigator.startMicroAudio(itemView.getContext(), String.valueOf(item.getId()));
                            break;case 3:
                            // 跳转到微视详情页
                            ActivityNavigator.startMicroVideoDetail(itemView.getContext(), String.valueOf(item.getId()));
                            break;
                    }
                }
            });
        }

        public final RoundedImageView getCoverView() {
            return coverView;
        }

        public final AppCompatTextView getTitleView() {
            return titleView;
        }

        public final AppCompatImageView getTypeIcon() {
            return typeIcon;
        }
    }

}
