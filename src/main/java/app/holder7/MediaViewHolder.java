/*
 * Binds a media row with its title, its add time formatted as yyyy-MM-dd and a cover from
 * ApiUrls.bookCoverUrl, and opens the PinDe detail screen for the product code when tapped. The
 * tapped record is fetched from the adapter at the holder's current adapter position.
 */
package app.holder7;

import app.util.DateUtils2;
import app.activity.ActivityNavigator;
import app.adapter7.ExpoMultiTypeAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;

import com.bumptech.glide.request.RequestOptions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.bean.PCF.PCF0300;

public class MediaViewHolder extends CachedViewHolder {

    private final RequestOptions coverOptions = new RequestOptions().placeholder(2131232017);

    public MediaViewHolder(View itemView, ExpoMultiTypeAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> openProduct(adapter, v));
    }

    private void openProduct(ExpoMultiTypeAdapter adapter, View v) {
        // A position of -1 means the holder is detached from the adapter's data, for example while
        // it is being removed, so the tap is dropped instead of indexing the adapter with -1.
        int bindingAdapterPosition = getAdapterPosition();
        if (bindingAdapterPosition > -1) {
            PCF0300 pcf = (PCF0300) adapter.getItem(bindingAdapterPosition);
            if (pcf.getProductType() == 5) {
                ActivityNavigator.startPinDeDetail(v.getContext(), pcf.getProductCode());
            } else {
                ActivityNavigator.startPinDeDetail(v.getContext(), pcf.getProductCode());
            }
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        PCF0300 entity = (PCF0300) item;
        ExpoMultiTypeAdapter expoAdapter = (ExpoMultiTypeAdapter) adapter;
        bindMedia(entity, position, expoAdapter);
    }

    public void bindMedia(PCF0300 data, int position, ExpoMultiTypeAdapter adapter) {
        TextView time = getView(2131371395);
        TextView name = getView(2131371396);
        ImageView cover = getView(2131371394);

        name.setText(data.getProductTitle());
        // parseTime reads the raw add-time value and formatDate renders it as yyyy-MM-dd for
        // display.
        time.setText(DateUtils2.formatDate(app.date.DateUtils2.parseTime(data.getAddTime()), "yyyy-MM-dd"));

        // The placeholder shows while Glide fetches the cover, and loading into the view cancels
        // any request a recycled row still had pending.
        Glide.with(cover)
                .load(ApiUrls.bookCoverUrl(data.getProductCode()))
                .apply(coverOptions)
                .into(cover);
    }
}
