/*
 * Binds one product row: the product title, its add time as a yyyy-MM-dd date and an image keyed
 * by the product code, with a row click opening the audiobook detail screen for that code.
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
import com.drarorel.client.bean.PCF.PCF0600;

public class ProductHolder extends CachedViewHolder {

    private final RequestOptions glideOptions = new RequestOptions().placeholder(R.drawable.ic_default_audiobook);

    public ProductHolder(View itemView, ExpoMultiTypeAdapter adapter) {
        super(itemView, adapter);
        // The item is looked up at click time rather than captured at bind, so the click follows
        // the row's current position.
        itemView.setOnClickListener(v -> openProduct(adapter, v));
    }

    private void openProduct(ExpoMultiTypeAdapter adapter, View v) {
        int position = getAdapterPosition();
        // Skips clicks while the position is -1 (NO_POSITION), such as during a pending layout,
        // before indexing into the adapter.
        if (position > -1) {
            PCF0600 data = (PCF0600) adapter.getItem(position);
            ActivityNavigator.startAudioBookDetail(v.getContext(), data.getProductCode());
        }
    }

    @Override
    public void bind(BorderHolder t, int position, BaseRecyclerAdapter adapter) {
        // The adapter must hold a PCF0600 at this position; any other type fails the cast with
        // ClassCastException.
        fillViews((PCF0600) t, position, (ExpoMultiTypeAdapter) adapter);
    }

    public void fillViews(PCF0600 data, int position, ExpoMultiTypeAdapter adapter) {
        TextView time = getView(R.id.item_post_expo_product_time);
        TextView title = getView(R.id.item_post_expo_product_title);
        ImageView pic = getView(R.id.item_post_expo_product_pic);

        title.setText(data.getProductTitle());
        time.setText(DateUtils2.formatDate(app.date.DateUtils2.parseTime(data.getAddTime()), "yyyy-MM-dd"));

        Glide.with(pic).load(ApiUrls.vbImageUrl(data.getProductCode())).apply(glideOptions).into(pic);
    }
}
