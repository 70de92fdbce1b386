/*
 * Binds a section that shows its items as one horizontally scrolling row of wide cards inside an
 * outer list. Setup happens once in the constructor: a horizontal layout manager, the inner
 * adapter, a fixed right gap after each card, and a card width worked out from the screen. bind
 * casts the section data to MAH0300 and gives its list to HorizontalItemAdapter, which fills the
 * title, memo, author/name and cover for each card. Tapping a card reads the same list at the
 * card's current position and opens the audio detail screen with the item's foreign key id.
 */
package app.home.holder;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.ui.selector.ActivityHolderAdapter;
import app.util.DensityUtils;
import app.util.ScreenUtils;
import app.util.TextFormats;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.bean.mah.MAH0300;
import com.drarorel.client.bean.mah.MAH0301;
import com.drarorel.client.core.micro.view.HorizontalRecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalSectionHolder extends CachedViewHolder {
    private HorizontalItemAdapter itemAdapter;
    /**
     * Card width in pixels, fixed at construction from the screen width and applied to every card
     * as it is inflated.
     */
    private int itemWidth;
    private final RequestOptions imageOptions;

    /**
     * All setup runs once per holder. Rebinding only swaps the list, so width, spacing and layout
     * are never recomputed.
     */
    public HorizontalSectionHolder(View itemView, ActivityHolderAdapter adapter) {
        super(itemView, adapter);
        imageOptions = new RequestOptions().placeholder(R.drawable.img_default_head_small);
        itemAdapter = new HorizontalItemAdapter();
        HorizontalRecyclerView recyclerView = getView(R.id.recycler_view);
        // 横向滚动视图布局
        recyclerView.setLayoutManager(new LinearLayoutManager(
                recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // 为Recycler绑定Adapter
        recyclerView.setAdapter(itemAdapter);
        // 禁止嵌套滚动
        recyclerView.setNestedScrollingEnabled(false);

        // 为Recycler视图回调自定义的间距
        final int spacing = DensityUtils.dpToPx(recyclerView.getContext(), 2.0F);

        // 根据屏幕宽度, 设置子视图的宽度
        int width = ScreenUtils.getScreenWidth(itemView.getContext());
        // Each card takes 87% of the screen width. On a screen 1080 px wide this is 1080 × 0.87 =
        // 939.6, which the int cast cuts to 939 px.
        itemWidth = (int) (width * 0.87);

        // 为每个子项设置右侧间距
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // The super call zeroes all sides first, so only the right side gets the spacing.
            // Every card gets it, including the last, so the row also ends with a gap.
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = spacing;
            }
        });
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        // The casts assume the outer adapter only routes MAH0300 data and an ActivityHolderAdapter
        // here; anything else throws ClassCastException.
        bindBean((MAH0300) holder, position, (ActivityHolderAdapter) adapter);
    }

    public final HorizontalItemAdapter getItemAdapter() {
        return itemAdapter;
    }

    public final int getItemWidth() {
        return itemWidth;
    }

    public final RequestOptions getImageOptions() {
        return imageOptions;
    }

    /**
     * Replaces the row's list with the bean's list and refreshes every card; position and adapter
     * are not used. A full notifyDataSetChanged is needed because the list reference itself
     * changes.
     */
    public void bindBean(MAH0300 bean, int position, ActivityHolderAdapter adapter) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        itemAdapter.updateItems(bean.getDatas());
        itemAdapter.notifyDataSetChanged();
    }

    public final class HorizontalItemAdapter extends RecyclerView.Adapter{
        public List mDatas;
        public HorizontalItemAdapter() {}
        /**
         * Throws if bindBean has not yet set a list, so getItemCount fails before the first bind;
         * the return after the throw is never reached.
         */
        public final List getItems() {
            List result = mDatas;
            if ( result == null ) {
                Intrinsics.throwUninitializedPropertyAccessException("mDatas");
                return null;
            } else {
                return result;
            }
        }

        public void bindItem(ItemViewHolder2 holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            MAH0301 item = (MAH0301)getItems().get(position);
            holder.getTitleView().setText(item.getTitle());
            holder.getMemoView().setText(item.getMemo());
            // Author and name are joined by a slash, so an author A with name B shows as A/B.
            holder.getAuthorView().setText(TextFormats.formatLocale("%s/%s", item.getAuthor(), item.getName()));
            // 格式化封面地址链接
            Glide.with(holder.getCoverView())
                    .load(ApiUrls.resolveUrl(item.getCoverpic()))
                    .apply(getImageOptions())
                    .into(holder.getCoverView());
        }

        @Override
        public ItemViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_mah03_list, parent, false);
            // The layout params exist because the view was inflated against the parent. Overriding
            // their width here makes every card the computed width instead of the width from its
            // layout file.
            itemView.getLayoutParams().width = getItemWidth();
            return new ItemViewHolder2(itemView);
        }

        @Override
        public int getItemCount() {
            return getItems().size();
        }

        public final void updateItems(List datas) {
            Intrinsics.checkNotNullParameter(datas, "datas");
            setItems(datas);
        }

        /**
         * Stores the given list by reference, not a copy; callers must notify the adapter
         * afterwards.
         */
        public final void setItems(List items) {
            Intrinsics.checkNotNullParameter(items, "<set-?>");
            this.mDatas = items;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder h, int p) {
            bindItem((ItemViewHolder2)h, p);
        }
    }

    public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
        private AppCompatImageView coverView;
        private AppCompatTextView titleView;
        private AppCompatTextView memoView;
        private AppCompatTextView authorView;

        public ItemViewHolder2(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.tv_title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            titleView = (AppCompatTextView)findViewById;
            findViewById = itemView.findViewById(R.id.tv_brief);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            memoView = (AppCompatTextView)findViewById;
            findViewById = itemView.findViewById(R.id.iv_cover);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            coverView = (AppCompatImageView)findViewById;
            findViewById = itemView.findViewById(R.id.tv_name);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            authorView = (AppCompatTextView)findViewById;
            ItemViewHolder2 holder = this;
            itemView.setOnClickListener(view -> {
                int position = holder.getBindingAdapterPosition();
                // -1 means the card is no longer bound to the adapter, such as during removal, and
                // the tap is ignored.
                if ( position > -1 ) {
                    // Unlike the grid section, every tap opens the audio detail whatever the
                    // item's type, and it passes getForeignkeyid rather than the item's id.
                    MAH0301 item = (MAH0301)HorizontalSectionHolder.this
                            .getItemAdapter().getItems().get(position);
                    // 跳转到声音详情页
                    ActivityNavigator.startMicroAudio(itemView.getContext(), item.getForeignkeyid());
                }
            });
        }

        public final AppCompatTextView getAuthorView() {
            return authorView;
        }

        public final AppCompatImageView getCoverView() {
            return coverView;
        }

        public final AppCompatTextView getMemoView() {
            return memoView;
        }

        public final AppCompatTextView getTitleView() {
            return titleView;
        }
    }

}
