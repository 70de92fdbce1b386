/*
 * Binds one product-type row whose behavior depends on the product id: id 2 marks an audio item
 * and id 3 a video item, choosing both the badge icon and the screen a click opens.
 */
package app.holder7;

import com.bumptech.glide.request.RequestOptions;

import app.activity.ActivityNavigator;
import app.adapter7.ExpoMultiTypeAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.util.DateUtils2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.PCF.PCF0800;

public class ProductTypeHolder extends CachedViewHolder {

    private final RequestOptions glideOptions = new RequestOptions().placeholder(R.drawable.ic_default_tinyjournal);

    public ProductTypeHolder(View itemView, ExpoMultiTypeAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> openByType(adapter, v));
    }

    private void openByType(ExpoMultiTypeAdapter adapter, View v) {
        int position = getAdapterPosition();
        if (position > -1) {
            PCF0800 data = (PCF0800) adapter.getItem(position);
            // Id 2 opens the audio screen and id 3 the video detail screen, both keyed by product
            // code; any other id makes the click do nothing.
            if (data.getProductId() == 2) {
                ActivityNavigator.startMicroAudio(v.getContext(), data.getProductCode());
            } else if (data.getProductId() == 3) {
                ActivityNavigator.startMicroVideoDetail(v.getContext(), data.getProductCode());
            }
        }
    }

    @Override
    public void bind(BorderHolder t, int position, BaseRecyclerAdapter adapter) {
        // Narrows the generic item and adapter to the concrete types fillViews needs; a mismatched
        // item throws ClassCastException.
        fillViews((PCF0800) t, position, (ExpoMultiTypeAdapter) adapter);
    }

    public void fillViews(PCF0800 data, int position, ExpoMultiTypeAdapter adapter) {
        TextView time = getView(R.id.item_post_expo_product_type_time);
        TextView title = getView(R.id.item_post_expo_product_type_title);
        ImageView pic = getView(R.id.item_post_expo_product_type_pic);
        // Badge view that marks the item as audio or video.
        ImageView type = getView(R.id.item_post_expo_product_type_type);

        title.setText(data.getProductTitle());
        time.setText(DateUtils2.formatDate(app.date.DateUtils2.parseTime(data.getAddTime()), "yyyy-MM-dd"));

        // The picture URL comes from the product code, not the product id used for the badge.
        Glide.with(pic).load(ApiUrls.tinyJournalPicUrl(data.getProductCode())).apply(glideOptions).into(pic);
        // Ids other than 2 and 3 leave the badge untouched, so it keeps whatever image it already
        // holds.
        if (data.getProductId() == 2) {
            type.setImageResource(R.mipmap.ic_expo_product_tinyjournal_audio);
        } else if (data.getProductId() == 3) {
            type.setImageResource(R.mipmap.ic_expo_product_tinyjournal_video);
        }
    }
}
