/*
 * Shows one book entry from a PDD0400 item: its title, an optional free label and a cover image. A
 * tap opens the PinDe detail screen for the book's sku. The cover URL is derived from the sku
 * through ApiUrls.bookCoverUrl rather than read from a cover field.
 */
package ui.pdd.holder;

import static androidx.recyclerview.widget.RecyclerView.NO_POSITION;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.think.util.ThinkUtils;
import app.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.bean.query.PDD0000;
import com.drarorel.client.bean.query.PDD0400;
import ui.bookadapter.GridSectionAdapter;

public class SkuHolder extends CachedViewHolder {

    /**
     * Every cover load in this holder shows the loading drawable until the image arrives.
     */
    private final RequestOptions imageOptions =
            new RequestOptions().placeholder(R.drawable.ic_image_loading);

    public SkuHolder(View itemView, GridSectionAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> openSku(adapter, itemView, v));
    }

    private void bindSubtitle(TextView view, PDD0400 item) {
        // The label comes from ThinkUtils.getFreeLabelPdd; an empty label hides the view, so the
        // title row doesn't reserve space for it.
        String label = ThinkUtils.getFreeLabelPdd(item);
        view.setText(label);
        view.setVisibility(StringUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
    }

    private void openSku(GridSectionAdapter adapter, View itemView,
                         View v) {
        int position = getAdapterPosition();
        if (NO_POSITION == position) {
            return;
        }

        PDD0000 item = (PDD0000) adapter.getItem(position);
        // The adapter item is read as the wider PDD0000 type, and only a PDD0400 carries a sku, so
        // any other item type makes the tap do nothing.
        if (item instanceof PDD0400) {
            ActivityNavigator.startPinDeDetail(itemView.getContext(), ((PDD0400) item).getSku());
        }
    }

    @Override
    public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
        bindSku((PDD0400) data, position, (GridSectionAdapter) adapter);
    }

    public void bindSku(PDD0400 item, int position, GridSectionAdapter adapter) {
        ((TextView) getView(R.id.pin_book_title)).setText(item.getTitle());
        bindSubtitle(getView(R.id.pin_book_desc), item);

        ImageView cover = getView(R.id.pin_book_cover);
        // Glide.with(cover) ties the request to the view's lifecycle, and into(cover) replaces any
        // earlier load on this recycled view.
        Glide.with(cover).load(ApiUrls.bookCoverUrl(item.getSku())).apply(imageOptions).into(cover);
    }

}
