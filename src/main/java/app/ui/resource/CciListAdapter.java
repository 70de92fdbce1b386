/*
 * Binds a list of CCI0002 entries to rows that show a name and a rounded cover image loaded
 * through Glide, and opens the micro-classify screen for a tapped row. The caller must call
 * setList before the RecyclerView asks for the item count. It should also set the parent code and
 * name, which the click handler copies onto the tapped bean before converting it with toFCP0000
 * for navigation. The inner view holder reaches the adapter's list through the static getListFrom
 * accessor.
 */
package app.ui.resource;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.cci.CCI0002;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CciListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Stays null until setList is called. In that state getItemCount, bindItem and the click
     * handler all throw UninitializedPropertyAccessException.
     */
    private List<CCI0002> list;

    /**
     * Copied onto every tapped bean. It is null unless setParentCode was called, and a null is
     * copied as is.
     */
    private String parentCode;

    private String parentName;

    public final class CciViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView cover;

        private AppCompatTextView title;

        /**
         * Looks up the title and cover views once per holder, so binding only sets their content.
         * The listener captures the owning adapter so the static handler can read its list and
         * parent fields.
         */
        public CciViewHolder(final View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            final CciListAdapter cciListAdapter = CciListAdapter.this;
            View titleView = itemView.findViewById(R.id.cci_item_name);
            Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
            this.title = (AppCompatTextView) titleView;
            View coverView = itemView.findViewById(R.id.cci_item_cover);
            Intrinsics.checkNotNullExpressionValue(coverView, "findViewById(...)");
            this.cover = (RoundedImageView) coverView;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    CciListAdapter.CciViewHolder.onItemClicked(CciListAdapter.CciViewHolder.this, cciListAdapter, itemView, view);
                }
            });
        }

        /**
         * Resolves the tapped row from its current binding position rather than a stored index, so
         * the right bean is used after items shift. A position below zero
         * (RecyclerView.NO_POSITION) drops the click. The bean is changed in place, so its
         * parentcode and parentname stay set on the list element after navigation.
         */
        private static final void onItemClicked(CciViewHolder holder, CciListAdapter adapter, View itemView, View view) {
            int bindingAdapterPosition = holder.getBindingAdapterPosition();
            List<CCI0002> items = CciListAdapter.getListFrom(adapter);
            if (items == null) {
                // This call throws, so the null assignment after it never runs. A click before
                // setList fails here.
                Intrinsics.throwUninitializedPropertyAccessException("list");
                items = null;
            }
            if (bindingAdapterPosition >= 0) {
                CCI0002 cci0002 = items.get(bindingAdapterPosition);
                cci0002.parentcode = adapter.getParentCode();
                cci0002.parentname = adapter.getParentName();
                ActivityNavigator.startMicroClassifyNav(itemView.getContext(), cci0002.toFCP0000(), 0);
            }
        }

        public final RoundedImageView getCover() {
            return this.cover;
        }

        public final AppCompatTextView getTitle() {
            return this.title;
        }
    }

    public CciListAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Static accessor for the inner holder. It returns null before setList, and callers check for
     * that themselves.
     */
    public static final List<CCI0002> getListFrom(CciListAdapter cciListAdapter) {
        return cciListAdapter.list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<CCI0002> list = this.list;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("list");
            list = null;
        }
        return list.size();
    }

    public final String getParentCode() {
        return this.parentCode;
    }

    public final String getParentName() {
        return this.parentName;
    }

    /**
     * Called from onBindViewHolder for each position. The position is used directly as a list
     * index, so the list must not change size without the adapter being notified.
     */
    public void bindItem(CciViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<CCI0002> list = this.list;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("list");
            list = null;
        }
        CCI0002 cci0002 = list.get(position);
        // Stores the bound position as the row's tag. The click handler does not read it and uses
        // getBindingAdapterPosition instead.
        holder.itemView.setTag(Integer.valueOf(position));
        holder.getTitle().setText(cci0002.name);
        // The cover path is resolved through ApiUrls.resolveUrl before loading. Glide is scoped to
        // the cover view, so the request follows that view's lifecycle.
        Glide.with(holder.getCover()).load(ApiUrls.resolveUrl(cci0002.cover)).into(holder.getCover());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public CciViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.feeds_micro_classify_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new CciViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds CciViewHolder instances.
        bindItem((CciViewHolder) holder, position);
    }

    /**
     * Keeps the given list reference and does not notify the adapter. After replacing the list the
     * caller must trigger a refresh.
     */
    public final void setList(List<CCI0002> mBeans) {
        Intrinsics.checkNotNullParameter(mBeans, "mBeans");
        this.list = mBeans;
    }

    public final void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public final void setParentName(String parentName) {
        this.parentName = parentName;
    }
}
