/*
 * Renders one row of an outer list as a titled section with a nested three-column grid of ICT0201
 * items. Each cell shows a title, a price, a cover image and a date line built from characters of
 * the item id. The constructor creates the inner ItemAdapter once and attaches it to the grid.
 * Each bind casts the row data to ICT0200, sets the section name, passes its list to the adapter
 * and refreshes the grid. A tap on a cell opens the item's details with the code "QK".
 */
package app.list.holder4;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.util.TextFormats;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.ict.ICT0200;
import com.drarorel.client.bean.ict.ICT0201;
import com.makeramen.roundedimageview.RoundedImageView;

import adapters.IctListAdapter;

import java.util.List;

/**
 * 名称：期刊
 */
public final class JournalSection extends CachedViewHolder {

    /**
     * One placeholder setup per section, used by every cell's Glide load so each cell shows the
     * same image while its cover loads.
     */
    private final com.bumptech.glide.request.RequestOptions options;
    private ItemAdapter adapter;

    public JournalSection(View itemView, IctListAdapter adapter) {
        super(itemView, adapter);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "adapter");
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().placeholder(R.mipmap.default_cover500x200);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requestOptions, "placeholder(...)");
        options = requestOptions;
        this.adapter = new ItemAdapter();
        RecyclerView recycler = getView(R.id.aui_ogjs_recycler);
        kotlin.jvm.internal.Intrinsics.checkNotNull(itemView);
        Context context = itemView.getContext();
        // Three columns, so 4 items form rows of 3 and 1.
        recycler.setLayoutManager(new GridLayoutManager(context, 3));
        recycler.setAdapter(this.adapter);
        // The grid takes no part in nested scrolling, so drags on it move the outer list.
        recycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        // The outer adapter has to supply an ICT0200 for this row type; any other BorderHolder
        // fails this cast.
        bindBean((ICT0200) holder, position, (IctListAdapter) adapter);
    }

    public final class ItemHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView titleView;
        private final RoundedImageView coverView;
        private final AppCompatTextView priceView;
        private final AppCompatTextView dateView;

        public ItemHolder(View itemView) {
            super(itemView);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.ais_ogji_title);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.titleView = (AppCompatTextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.ais_ogji_icon);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.coverView = (RoundedImageView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.ais_ogji_price);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.priceView = (AppCompatTextView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.ais_ogji_date);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            this.dateView = (AppCompatTextView) findViewById4;
            final ItemHolder holder = this;
            itemView.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    onItemClick(holder, JournalSection.this, view);
                }
            });
        }

        private static final void onItemClick(ItemHolder holder, JournalSection section, View v) {
            int position = holder.getBindingAdapterPosition();
            // A position of -1 means the cell is not bound right now, for example while an update
            // is pending, so the tap is skipped.
            if (position >= 0) {
                ICT0201 item = (ICT0201) section.getItemAdapter().getDatas().get(position);
                ActivityNavigator.startIncentiveGoodsDetails(v.getContext(), item.getId(), "QK");
            }
        }

        public final RoundedImageView getCoverView() {
            return this.coverView;
        }

        public final AppCompatTextView getTitleView() {
            return this.titleView;
        }

        public final AppCompatTextView getDateView() {
            return this.dateView;
        }

        public final AppCompatTextView getPriceView() {
            return this.priceView;
        }
    }

    public final class ItemAdapter extends RecyclerView.Adapter {
        /**
         * Null until updateDatas or setDatas is first called. The caller's own list is stored, so
         * changes to it show only after a notify.
         */
        public List datas;

        public void bindItem(ItemHolder holder, int position) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
            ICT0201 item = (ICT0201) getDatas().get(position);
            holder.getTitleView().setText(item.getTitle());
            holder.getPriceView().setText(String.valueOf(item.getPrice()));
            // A date line needs an id of at least 10 characters. A null, empty or shorter id
            // leaves the date blank, which also clears text left from an earlier binding of a
            // recycled cell.
            if (TextUtils.isEmpty(item.getId()) || item.getId().length() < 10) {
                holder.getDateView().setText("");
            } else {
                // Characters 4 to 7 and 8 to 9 of the id fill the two slots of the format; for an
                // id abcd202405 the line reads 2024年05期.
                CharSequence subSequence = item.getId().subSequence(4, 8);
                CharSequence subSequence2 = item.getId().subSequence(8, 10);
                String format = TextFormats.formatLocale("%s年%s期", subSequence, subSequence2);
                holder.getDateView().setText(format);
            }
            // Glide binds this request to the cover view, so a recycled cell's earlier load is
            // replaced.
            Glide.with(holder.getCoverView()).load(item.getCover()).apply(JournalSection.this.getOptions()).into(holder.getCoverView());
        }

        public final List getDatas() {
            List list = this.datas;
            if (list != null) {
                return list;
            }
            // Always throws the Kotlin uninitialized-property exception, so the null return is
            // never reached, and getItemCount and bindItem need datas set first.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDatas");
            return null;
        }

        @Override
        public int getItemCount() {
            return getDatas().size();
        }

        /**
         * Equivalent to setDatas; each rejects a null list through the Kotlin null check.
         */
        public final void updateDatas(List datas) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(datas, "datas");
            setDatas(datas);
        }

        public final void setDatas(List list) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<set-?>");
            datas = list;
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater from = LayoutInflater.from(parent.getContext());
            View inflate = from.inflate(R.layout.adapter_uitem_group1_item, parent, false);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            return new ItemHolder(inflate);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((ItemHolder) holder, position);
        }
    }

    public final ItemAdapter getItemAdapter() {
        return this.adapter;
    }

    public final com.bumptech.glide.request.RequestOptions getOptions() {
        return this.options;
    }

    public void bindBean(final ICT0200 bean, final int position, final IctListAdapter adapter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bean, "bean");
        AppCompatTextView titleView = getView(R.id.aui_ogjs_title);
        titleView.setText(bean.getName());
        // Replaces the list outright, so only the latest bean's items are shown.
        this.adapter.updateDatas(bean.getDatas());
        // Needed because setDatas only changes the reference. Without it, a reused holder keeps
        // drawing the previous section's cells.
        this.adapter.notifyDataSetChanged();
    }

}
