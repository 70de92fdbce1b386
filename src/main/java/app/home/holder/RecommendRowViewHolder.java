/*
 * Shows a horizontally scrolling row of recommendation cards inside an outer list and opens a
 * screen when a card is tapped. The outer holder builds its nested RecyclerView once in the
 * constructor. On each bind it hands the MVH0300 bean's list to its single RecommendCardAdapter
 * and redraws it. That adapter inflates card views at the row's fixed item width and fills them
 * from MVH0301 entries, loading covers with Glide using the row's placeholder options. Each card
 * holder looks up its views once and, on click, reads its entry back from the same adapter list to
 * pick a target screen by media type.
 */
package app.home.holder;

import app.activity.ActivityNavigator;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.util.DensityUtils;
import app.util.ScreenUtils;
import app.util.TextFormats;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.bean.mvh.MVH0300;
import com.drarorel.client.bean.mvh.MVH0301;
import com.drarorel.client.core.micro.view.HorizontalRecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendRowViewHolder extends app.common.CachedViewHolder {

    /**
     * One options object is reused for every card's cover load, so all covers show the same
     * placeholder drawable until Glide finishes.
     */
    private final RequestOptions mGlide = new RequestOptions().placeholder(2131231953);

    /**
     * Field initializers such as listAdapter run after the super call and before this body, so the
     * adapter attached below is already built.
     */
    public RecommendRowViewHolder(View v, app.ui.selector.DetailHolderAdapter adapter) {
        super(v, adapter);
        Intrinsics.checkNotNullParameter(adapter, "adapter");

        HorizontalRecyclerView mRecyclerView = getView(2131369941);
        Intrinsics.checkNotNull(v);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(v.getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(listAdapter);
        // Turned off so this horizontal list takes no part in nested scrolling with the enclosing
        // list.
        mRecyclerView.setNestedScrollingEnabled(false);

        int spacing = DensityUtils.dpToPx(mRecyclerView.getContext(), 2.0F);
        // Card width is 87% of the screen width, truncated by the int cast; for example, a 1080 px
        // screen gives 939 px.
        itemWidth = (int) (ScreenUtils.getScreenWidth(v.getContext()) * 0.87);
        mRecyclerView.addItemDecoration(new ItemSpacingDecoration(spacing));
    }

    @Override
    public void bind(BorderHolder holder, int pos, BaseRecyclerAdapter adapter) {
        // A holder that is not an MVH0300, or an adapter that is not a DetailHolderAdapter, makes
        // these casts throw ClassCastException.
        bindData((MVH0300) holder, pos, (app.ui.selector.DetailHolderAdapter) adapter);
    }

    /**
     * Pixel width applied to every card's layout params; it is assigned only in the constructor,
     * so it keeps the screen width measured then.
     */
    private int itemWidth;

    private final RecommendCardAdapter listAdapter = new RecommendCardAdapter();


    public final RecommendCardAdapter getListAdapter() {
        return listAdapter;
    }

    public final int getItemWidth() {
        return itemWidth;
    }

    public final RequestOptions getPlaceholderOptions() {
        return mGlide;
    }

    /**
     * Replaces the whole card list with the bean's list and redraws every card; position and
     * adapter are not used here.
     */
    public void bindData(MVH0300 bean, int position, app.ui.selector.DetailHolderAdapter adapter) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        listAdapter.updateDatas(bean.getDatas());
        listAdapter.notifyDataSetChanged();
    }

    // ------------------------------------------ Card Adapter ------------------------------------------

    public final class RecommendCardAdapter extends RecyclerView.Adapter {
        public RecommendCardAdapter() {
        }

        /**
         * Stays null until updateDatas or setDatas runs; the given list is stored as is, so later
         * changes to it show up here.
         */
        public List datas;

        public int getItemCount() {
            return getDatas().size();
        }

        public final void updateDatas(List datas) {
            Intrinsics.checkNotNullParameter(datas, "datas");
            this.setDatas(datas);
        }

        /**
         * Throws through Intrinsics while no list is set, so getItemCount, bindCard and the click
         * handler all depend on an earlier updateDatas.
         */
        public final List getDatas() {
            List current = this.datas;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDatas");
            }

            return current;
        }

        public final void setDatas(List datas) {
            Intrinsics.checkNotNullParameter(datas, "<set-?>");
            this.datas = datas;
        }

        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindCard((RecommendCardViewHolder) holder, position);
        }

        /**
         * The entry at position is cast to MVH0301. The info line passes author and name through
         * the %s/%s pattern. The cover path is resolved by ApiUrls.resolveUrl before Glide loads
         * it with the row's shared placeholder.
         */
        public void bindCard(RecommendCardViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            MVH0301 mvh = (MVH0301) this.getDatas().get(position);
            holder.getMemoView().setText(mvh.getMemo());
            holder.getTitleView().setText(mvh.getTitle());
            holder.getInfoView().setText(TextFormats.formatLocale("%s/%s", mvh.getAuthor(), mvh.getName()));
            Glide.with(holder.getCoverView())
                    .load(ApiUrls.resolveUrl(mvh.getCoverpic()))
                    .apply(RecommendRowViewHolder.this.getPlaceholderOptions())
                    .into(holder.getCoverView());
        }

        public RecommendCardViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflating with the parent but without attaching gives the view layout params from
            // the parent, which the next step sets to the row's card width.
            View view = LayoutInflater.from(parent.getContext()).inflate(2131560239, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            view.getLayoutParams().width = RecommendRowViewHolder.this.getItemWidth();
            return new RecommendCardViewHolder(view);
        }

    }

    public final class RecommendCardViewHolder extends RecyclerView.ViewHolder {

        public RecommendCardViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");


            View viewById = itemView.findViewById(2131369944);
            Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
            this.memoView = (AppCompatTextView) viewById;

            viewById = itemView.findViewById(2131369945);
            Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
            this.titleView = (AppCompatTextView) viewById;

            viewById = itemView.findViewById(2131369943);
            Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
            this.coverView = (AppCompatImageView) viewById;

            viewById = itemView.findViewById(2131369942);
            Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
            this.infoView = (AppCompatTextView) viewById;

            // The listener captures both holders so a click can find its current position and read
            // the entry from the row's adapter.
            itemView.setOnClickListener(view -> onItemClicked(RecommendCardViewHolder.this, RecommendRowViewHolder.this, itemView, view));
        }

        /**
         * Looked up once in the constructor, so binding a card does not search the view tree
         * again.
         */
        private AppCompatTextView memoView;
        private AppCompatTextView titleView;
        private AppCompatImageView coverView;
        private AppCompatTextView infoView;

        public final AppCompatTextView getMemoView() {
            return this.memoView;
        }

        public final AppCompatTextView getTitleView() {
            return this.titleView;
        }

        public final AppCompatImageView getCoverView() {
            return this.coverView;
        }

        public final AppCompatTextView getInfoView() {
            return this.infoView;
        }

        private static final void onItemClicked(
                RecommendCardViewHolder holder, RecommendRowViewHolder rowHolder, View itemView, View v
        ) {
            // getBindingAdapterPosition returns -1 when the card has no current adapter position,
            // such as while data is changing; such clicks are ignored.
            int position = holder.getBindingAdapterPosition();
            if (position > -1) {
                MVH0301 mvh = (MVH0301) rowHolder.getListAdapter().getDatas().get(position);
                // Media type 2 opens the audio screen and 3 the video detail screen, each given
                // the entry's foreign key id; any other type does nothing.
                switch (mvh.getMediatype()) {
                    case 2:
                        ActivityNavigator.startMicroAudio(itemView.getContext(), mvh.getForeignkeyid());
                        break;

                    case 3:
                        ActivityNavigator.startMicroVideoDetail(itemView.getContext(), mvh.getForeignkeyid());
                        break;

                    default:
                        break;
                }
            }
        }
    }
}
