/*
 * Renders one column card in an article list: a journal name, an optional description ending in a
 * coloured suffix, either a plain title or a title over a background image, and a three-wide grid
 * of sub-item names. The constructor builds the inner grid adapter and the click listeners once
 * for each holder. bind casts the row model to the column bean and hands it to bindItem, which
 * refills every view and swaps the grid's list on each rebind. Clicks on the background or the
 * description set the outer adapter's filter discount state. The share icon looks up the current
 * row at click time and opens a share dialog.
 */
package app.ui.stats;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import app.util.ColorHelper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.publication.RPI0700;
import com.drarorel.client.bean.publication.RPI0701;

import app.host.BaseRecyclerAdapter;

import app.common.CachedViewHolder;

import app.model.BorderHolder;

import app.net.api.ApiUrls;

import app.tabs.ArticleAdapter;

import share.ShareDialog;

import java.util.List;

public final class RpiColumnViewHolder extends CachedViewHolder {
    /**
     * Grid adapter owned by this holder; bindItem replaces its list each time, so one instance
     * serves every row this holder is recycled into.
     */
    private final ColumnAdapter adapter;
    private final RequestOptions placeholderOptions;

    public RpiColumnViewHolder(@NonNull View itemView, @NonNull ArticleAdapter adapter) {
        super(itemView, adapter);
        BaseRequestOptions<?> options = new RequestOptions().placeholder(R.drawable.place_holder_paper);
        // placeholder() on a RequestOptions returns a RequestOptions, so the cast from the base
        // type holds.
        this.placeholderOptions = (RequestOptions) options;
        this.adapter = new ColumnAdapter();
        RecyclerView nestView = this.getView(R.id.orl_recycler_nest);
        // Three columns, so seven sub-items, for example, lay out as rows of 3, 3 and 1.
        nestView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
        nestView.setAdapter(this.adapter);

        AppCompatImageView backgroundView = itemView.findViewById(R.id.orl_view_background);
        // Listeners are attached here rather than in bindItem, so they read the outer adapter when
        // clicked instead of capturing a bound bean.
        backgroundView.setOnClickListener(view -> onFirstMoreClick(adapter, view));

        AppCompatTextView descriptionView = itemView.findViewById(R.id.orl_text_content);
        descriptionView.setOnClickListener(view -> onSecondMoreClick(adapter, view));

        AppCompatImageView shareView = itemView.findViewById(R.id.orl_view_share);
        // Passes the holder itself so the handler can resolve which row was tapped when the tap
        // happens.
        shareView.setOnClickListener(view -> openColumnDialog(this, adapter, view));
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter adapter_) {
        // The casts assume the outer adapter binds only column beans to this holder type.
        bindItem((RPI0700) model, position, (ArticleAdapter) adapter_);
    }

    public void bindItem(@NonNull RPI0700 bean, int position, @NonNull ArticleAdapter adapter) {
        AppCompatTextView nestTitleView = this.getView(R.id.orl_text_nest_title);
        AppCompatTextView journalNameView = this.getView(R.id.orl_text_journal);
        AppCompatTextView descriptionView = this.getView(R.id.orl_text_content);

        AppCompatImageView backgroundView = this.getView(R.id.orl_view_background);
        AppCompatTextView titleOnlyView = this.getView(R.id.orl_text_column_title);
        ConstraintLayout backgroundWrapView = this.getView(R.id.orl_group_background);

        RecyclerView nestView = this.getView(R.id.orl_recycler_nest);
        AppCompatTextView secondMoreView = this.getView(R.id.orl_text_more);

        journalNameView.setText(bean.getSourceJournal());

        // A null or empty description hides the view entirely.
        if (TextUtils.isEmpty(bean.getColumnDescription())) {
            descriptionView.setVisibility(View.GONE);
        } else {
            descriptionView.setVisibility(View.VISIBLE);
            String description = bean.getColumnDescription() + "\u67e5\u770b>>";
            // Colour the four appended link characters
            SpannableString span = new SpannableString(description);
            // The span starts where the original description ends and covers the four suffix
            // characters; for a description of length 10 it colours indices 10 up to 14, and being
            // exclusive at both ends it does not grow over text inserted at either edge.
            span.setSpan(new ForegroundColorSpan(ColorHelper.getColor(descriptionView.getContext(), R.color.theme_blue)),
                    bean.getColumnDescription().length(), bean.getColumnDescription().length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            descriptionView.setText(span);
        }

        // With neither background the name goes into the standalone title view, otherwise into the
        // title over the background group; each branch hides the other view, because a recycled
        // holder may have shown it.
        if (TextUtils.isEmpty(bean.getBackgroundImage()) && TextUtils.isEmpty(bean.getBackgroundImage2())) {
            titleOnlyView.setText(bean.getColumnName());
            backgroundWrapView.setVisibility(View.GONE);
            titleOnlyView.setVisibility(View.VISIBLE);
        } else {
            nestTitleView.setText(bean.getColumnName());
            titleOnlyView.setVisibility(View.GONE);
            backgroundWrapView.setVisibility(View.VISIBLE);
            // The first background is inline Base64 image data, the second one is loaded as a path
            if (!TextUtils.isEmpty(bean.getBackgroundImage())) {
                byte[] bytes = Base64.decode(bean.getBackgroundImage(), Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                // Glide receives the decoded bitmap directly, and the placeholder shows until it
                // is set.
                Glide.with(backgroundView).load(bitmap)
                        .apply(placeholderOptions).into(backgroundView);
            } else {
                Glide.with(backgroundView).load(bean.getBackgroundImage2())
                        .apply(placeholderOptions).into(backgroundView);
            }
        }

        // getData must be non-null here; the grid and the "more" text are shown or hidden
        // together.
        if (!bean.getData().isEmpty()) {
            this.adapter.setItems(bean.getData());
            // A full refresh, since the whole list reference has been swapped.
            this.adapter.notifyDataSetChanged();
            nestView.setVisibility(View.VISIBLE);
            secondMoreView.setVisibility(View.VISIBLE);
        } else {
            nestView.setVisibility(View.GONE);
            secondMoreView.setVisibility(View.GONE);
        }
    }

    private static void onFirstMoreClick(ArticleAdapter adapter, View clickView) {
        // Without a filter the click does nothing.
        if (adapter.getFilter() == null) return;
        // Setting TRUE on the discount state is the click's only effect; whatever observes that
        // state decides the response.
        adapter.getFilter().getDiscountState().setValue(Boolean.TRUE);
    }

    private static void onSecondMoreClick(ArticleAdapter adapter, View clickView) {
        if (adapter.getFilter() == null) return;
        adapter.getFilter().getDiscountState().setValue(Boolean.TRUE);
    }

    private static void openColumnDialog(RpiColumnViewHolder holder, ArticleAdapter adapter, View clickView) {
        // Position is read at click time; a negative value means the holder is not bound to an
        // adapter row, so the tap is ignored.
        int position = holder.getBindingAdapterPosition();
        if (position < 0) return;
        RPI0700 item = (RPI0700) adapter.getItem(position);
        String shareUrl = ApiUrls.shareUrl(item.getInfoId());

        // Same precedence as bindItem: the inline Base64 image is decoded again and shared as a
        // bitmap, otherwise the second background string is passed as an image URL.
        if (!TextUtils.isEmpty(item.getBackgroundImage())) {
            byte[] bytes = Base64.decode(item.getBackgroundImage(), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            ShareDialog.showWithBitmap(adapter.getFragmentManager(), item.getColumnName(),
                    item.getColumnDescription(), shareUrl, bitmap);
        } else {
            ShareDialog.showWithImageUrl(adapter.getFragmentManager(), item.getColumnName(),
                    item.getColumnDescription(), shareUrl, item.getBackgroundImage2());
        }
    }

    /**
     * Inner grid adapter that shows only sub-item names, keeping the list reference it is given in
     * setItems.
     */
    public final class ColumnAdapter extends RecyclerView.Adapter {
        private List items;

        public final void setItems(List items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            // Zero before the first setItems, so the grid renders empty instead of failing.
            return this.items != null ? this.items.size() : 0;
        }

        @NonNull
        @Override
        public ColumnAdapter.ColumnItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_rpi_item, parent, false);
            return new ColumnAdapter.ColumnItemViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindColumnItem((ColumnAdapter.ColumnItemViewHolder) holder, position);
        }

        public void bindColumnItem(@NonNull ColumnAdapter.ColumnItemViewHolder holder, int position) {
            List items = this.items;
            // Items are cast to sub-item beans; position stays within the range getItemCount
            // reported.
            RPI0701 subjoin = (RPI0701) items.get(position);
            holder.getTitleView().setText(subjoin.getName());
        }

        public final class ColumnItemViewHolder extends RecyclerView.ViewHolder {
            private final AppCompatTextView titleView;

            public ColumnItemViewHolder(@NonNull View itemView) {
                super(itemView);

                // Looked up once for each inflated cell, so binding only sets the text.
                this.titleView = itemView.findViewById(R.id.nes_text_title);
            }

            public final AppCompatTextView getTitleView() {
                return this.titleView;
            }
        }
    }

}
