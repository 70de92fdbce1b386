/*
 * Lists WorkBean entries held in a StateViewModel and marks the selected one. The adapter keeps no
 * list of its own and reads the progress LiveData on every count and bind. It reads selectedIndex
 * to decide which row is highlighted and the pageNumber MicroBean to decide whether the free icon
 * may show. A tap writes the tapped index to selectedIndex and the tapped bean to position in the
 * view model; the handler itself does not notify the adapter. selectedIndex must hold a value
 * before any row binds.
 */
package app.ui.resource;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.net.api.ApiUrls;
import app.date.DateUtils2;
import app.viewmodel3.StateViewModel;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.mvd.MicroBean;
import com.drarorel.client.bean.mvd.WorkBean;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WorkListAdapter extends RecyclerView.Adapter {

    private Context context;

    /**
     * Source of the list, the selection and the purchase state. Every bind and count reads this
     * view model's LiveData values at call time, so changes there show up only when rows are
     * rebound.
     */
    private StateViewModel viewModel;

    public final class WorkViewHolder extends RecyclerView.ViewHolder {

        private AVLoadingIndicatorView loading;

        private TextView badge;

        private ConstraintLayout container;

        private ImageView cover;

        private TextView date;

        private View divider;

        private ImageView selectedIcon;

        private TextView title;

        private TextView viewCount;

        /**
         * Binds all nine subviews once per holder. checkNotNullExpressionValue throws if the
         * work_list_item layout lacks any of these ids.
         */
        public WorkViewHolder(final View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            final WorkListAdapter workListAdapter = WorkListAdapter.this;
            View containerView = itemView.findViewById(R.id.feeds_lesson_item);
            Intrinsics.checkNotNullExpressionValue(containerView, "findViewById(...)");
            this.container = (ConstraintLayout) containerView;
            View coverView = itemView.findViewById(R.id.book_cover);
            Intrinsics.checkNotNullExpressionValue(coverView, "findViewById(...)");
            this.cover = (ImageView) coverView;
            View titleView = itemView.findViewById(R.id.work_list_title);
            Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
            this.title = (TextView) titleView;
            View viewCountView = itemView.findViewById(R.id.work_list_viewcount);
            Intrinsics.checkNotNullExpressionValue(viewCountView, "findViewById(...)");
            this.viewCount = (TextView) viewCountView;
            View dateView = itemView.findViewById(R.id.media_work_list_item_date);
            Intrinsics.checkNotNullExpressionValue(dateView, "findViewById(...)");
            this.date = (TextView) dateView;
            View dividerView = itemView.findViewById(R.id.work_list_bottom_divider);
            Intrinsics.checkNotNullExpressionValue(dividerView, "findViewById(...)");
            this.divider = dividerView;
            View badgeView = itemView.findViewById(R.id.title_tag);
            Intrinsics.checkNotNullExpressionValue(badgeView, "findViewById(...)");
            this.badge = (TextView) badgeView;
            View selectedIconView = itemView.findViewById(R.id.media_title_selected_or_free_icon);
            Intrinsics.checkNotNullExpressionValue(selectedIconView, "findViewById(...)");
            this.selectedIcon = (ImageView) selectedIconView;
            View loadingView = itemView.findViewById(R.id.loding_audio_icon);
            Intrinsics.checkNotNullExpressionValue(loadingView, "findViewById(...)");
            this.loading = (AVLoadingIndicatorView) loadingView;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    WorkListAdapter.WorkViewHolder.onItemClicked(WorkListAdapter.this, WorkViewHolder.this, view);
                }
            });
            List<WorkBean> works = workListAdapter.getViewModel().getProgress().getValue();
            if (works != null && getBindingAdapterPosition() == works.size() - 1) {
                this.divider.setVisibility(View.GONE);
            }
        }

        /**
         * Does nothing when the row has no binding position or is already the selected one, so
         * repeated taps do not rewrite the LiveData. Otherwise it sets selectedIndex first and
         * then position. Because LiveData.setValue notifies active observers synchronously,
         * observers of selectedIndex run before position holds the new bean. If progress has no
         * list, position is set to null.
         */
        private static final void onItemClicked(WorkListAdapter adapter, WorkViewHolder holder, View view) {
            Integer selectedIndex = adapter.getViewModel().getSelectedIndex().getValue();
            int bindingAdapterPosition = holder.getBindingAdapterPosition();
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            if (selectedIndex == null || selectedIndex.intValue() != bindingAdapterPosition) {
                adapter.getViewModel().getSelectedIndex().setValue(Integer.valueOf(holder.getBindingAdapterPosition()));
                MutableLiveData<WorkBean> position = adapter.getViewModel().getPosition();
                List<WorkBean> works = adapter.getViewModel().getProgress().getValue();
                position.setValue(works != null ? works.get(holder.getBindingAdapterPosition()) : null);
            }
        }

        public final ConstraintLayout getContainer() {
            return this.container;
        }

        public final TextView getViewCount() {
            return this.viewCount;
        }

        public final ImageView getCover() {
            return this.cover;
        }

        public final TextView getTitle() {
            return this.title;
        }

        public final TextView getDate() {
            return this.date;
        }

        public final TextView getBadge() {
            return this.badge;
        }

        public final AVLoadingIndicatorView getLoading() {
            return this.loading;
        }

        public final ImageView getSelectedIcon() {
            return this.selectedIcon;
        }
    }

    /**
     * The context may be null. In the shown code it is only used to look up title colours, and
     * that step is skipped when it is null.
     */
    public WorkListAdapter(Context context, StateViewModel mViewModel) {
        Intrinsics.checkNotNullParameter(mViewModel, "mViewModel");
        this.context = context;
        this.viewModel = mViewModel;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Counts from the view model's current progress list, treating a missing list as zero
        // rows.
        List<WorkBean> works = this.viewModel.getProgress().getValue();
        if (works != null) {
            return works.size();
        }
        return 0;
    }

    public final StateViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Reads the progress list again for each bind, so the row shows whatever the view model holds
     * at that moment. The bind sets cover, title, view count, date, free icon and selection style.
     */
    public void bindItem(WorkViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<WorkBean> works = this.viewModel.getProgress().getValue();
        WorkBean workBean = works != null ? works.get(position) : null;
        holder.itemView.setTag(Integer.valueOf(position));
        // Visibility is set both ways because holders are recycled. Only the last row hides its
        // divider, and any other row that reuses that holder gets it back.
        holder.divider.setVisibility(works != null && position == works.size() - 1 ? View.GONE : View.VISIBLE);
        // The same drawable is used while loading and when loading fails.
        Glide.with(holder.getCover()).load(ApiUrls.resolveUrl(workBean != null ? workBean.coverpic : null)).placeholder(2131232017).error(2131232017).into(holder.getCover());
        holder.getTitle().setText(workBean != null ? workBean.title : null);
        holder.getViewCount().setText(String.valueOf(workBean != null ? Integer.valueOf(workBean.viewcount) : null));
        holder.getDate().setText(app.util.DateUtils2.formatDate(DateUtils2.parseDateTime(workBean != null ? workBean.addtime : null), "yyyy/MM/dd"));
        // The free icon is shown only when the course is neither owned nor free for VIPs.
        MicroBean microBean = this.viewModel.getPageNumber().getValue();
        // The icon shows only if the MicroBean is missing or is neither free-or-purchased nor
        // VIP-free, and the row's isfree equals 1. For example, on a purchased course every row
        // hides it. On an unpurchased, non-VIP course it shows only on rows whose isfree is 1.
        if ((microBean == null || !microBean.isFreeOrPurchased()) && ((microBean = this.viewModel.getPageNumber().getValue()) == null || !microBean.isVipFree())) {
            List<WorkBean> freeWorks = this.viewModel.getProgress().getValue();
            WorkBean freeWork;
            if (freeWorks == null || (freeWork = freeWorks.get(position)) == null || freeWork.isfree != 1) {
                holder.getSelectedIcon().setVisibility(View.GONE);
            } else {
                holder.getSelectedIcon().setVisibility(View.VISIBLE);
            }
        } else {
            holder.getSelectedIcon().setVisibility(View.GONE);
        }
        Integer selectedIndex = this.viewModel.getSelectedIndex().getValue();
        // Throws NullPointerException if selectedIndex has no value, so it must be set before the
        // first bind. A negative value means nothing is selected and every row gets the plain
        // style.
        Intrinsics.checkNotNull(selectedIndex);
        if (selectedIndex.intValue() >= 0) {
            List<WorkBean> selectedWorks = this.viewModel.getProgress().getValue();
            Integer currentId = null;
            Integer selectedId = null;
            if (selectedWorks != null) {
                Integer index = this.viewModel.getSelectedIndex().getValue();
                Intrinsics.checkNotNull(index);
                // The selected index must lie inside the list, or get throws. Rows are matched by
                // id, not position, so every row whose id equals the selected item's id is
                // highlighted.
                WorkBean selected = selectedWorks.get(index.intValue());
                if (selected != null) {
                    selectedId = selected.id;
                }
            }
            List<WorkBean> currentWorks = this.viewModel.getProgress().getValue();
            if (currentWorks != null) {
                WorkBean current = currentWorks.get(position);
                if (current != null) {
                    currentId = current.id;
                }
            }
            // areEqual treats two null ids as equal. A selected bean with no id therefore
            // highlights every other row that also has no id.
            if (Intrinsics.areEqual(selectedId, currentId)) {
                // The highlight sets the selected background, shows the badge and loading
                // indicator, and switches the title colour to color_black_85.
                holder.getContainer().setBackgroundResource(2131100588);
                holder.getBadge().setVisibility(View.VISIBLE);
                holder.getLoading().setVisibility(View.VISIBLE);
                Context context = this.context;
                if (context != null) {
                    holder.getTitle().setTextColor(context.getColor(R.color.color_black_85));
                }
                // Returns early so the reset below runs only for rows that are not highlighted.
                return;
            }
        }
        // Undoes every change the highlight makes, because a recycled holder may have been
        // highlighted when it last showed a different row.
        holder.getContainer().setBackgroundResource(2131100963);
        holder.getBadge().setVisibility(View.GONE);
        holder.getLoading().setVisibility(View.GONE);
        Context context2 = this.context;
        if (context2 != null) {
            holder.getTitle().setTextColor(context2.getColor(R.color.color_rec17));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public WorkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.work_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new WorkViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only builds WorkViewHolder instances.
        bindItem((WorkViewHolder) holder, position);
    }
}
