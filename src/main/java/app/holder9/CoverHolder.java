/*
 * Binds a COU0601 row: the title, the add time as yyyy-MM-dd, and an image Glide loads from
 * ApiUrls.corpusPicUrl for the item's code. A tap opens the corpus screen for that code through
 * ActivityNavigator, and a long press shows the adapter's remove dialog. bind casts the generic
 * row to COU0601 and delegates to bindCoverItem.
 */
package app.holder9;

import app.util.DateUtils2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.bean.COU.COU0601;

import app.host.BaseRecyclerAdapter;

import app.activity.ActivityNavigator;

import app.net.api.ApiUrls;

import app.common.CachedViewHolder;

import app.list2.CollectionListAdapter;

import com.bumptech.glide.request.RequestOptions;

import app.model.BorderHolder;

public class CoverHolder extends CachedViewHolder {

    /**
     * Uses a different placeholder drawable from the book, thesis and extend holders; it is built
     * once in the constructor.
     */
    private final RequestOptions placeholderOptions;

    public CoverHolder(View itemView, CollectionListAdapter adapter) {
        super(itemView, adapter);
        this.placeholderOptions = new RequestOptions().placeholder(2131231947);
        itemView.setOnClickListener(view -> this.onItemClick(adapter, view));
        itemView.setOnLongClickListener(view -> this.onItemLongClick(adapter, view));
    }

    private void onItemClick(CollectionListAdapter adapter, View view) {
        // -1 means the holder currently has no adapter position, so the tap is dropped.
        int adapterPosition = getAdapterPosition();
        if (adapterPosition > -1) {
            COU0601 catalog = (COU0601) adapter.getItem(adapterPosition);
            ActivityNavigator.startCorpus(view.getContext(), catalog.getCode());
        }
    }

    private boolean onItemLongClick(CollectionListAdapter adapter, View view) {
        int adapterPosition = getAdapterPosition();
        if (adapterPosition > -1) {
            adapter.showRemoveDialog(view.getContext(), adapter.getItem(adapterPosition));
        }
        // Consumes the long press so that no click follows it.
        return true;
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindCoverItem((COU0601) holder, position, (CollectionListAdapter) adapter);
    }

    public void bindCoverItem(COU0601 catalog, int position, CollectionListAdapter adapter) {
        ImageView ivIcon = getView(2131365427);
        TextView tvTitle = getView(2131365430);
        TextView tvSubTitle = getView(2131365429);

        tvTitle.setText(catalog.getTitle());

        try {
            // A null or non-numeric add time makes parseLong throw; the catch then shows the
            // stored text as-is.
            tvSubTitle.setText(DateUtils2.formatDate(Long.parseLong(catalog.getAddTime()), "yyyy-MM-dd"));
        } catch (Exception ex) {
            tvSubTitle.setText(catalog.getAddTime());
        }

        // The URL depends only on the code, so two rows with the same code show the same picture.
        Glide.with(ivIcon).load(ApiUrls.corpusPicUrl(catalog.getCode())).apply(placeholderOptions).into(ivIcon);
    }
}
