/*
 * Shows an ADD0500 period as a year caption and an image: bindItem appends 年 to the year value and
 * loads the image URL with Glide into the image view.
 */
package app.ui.holder2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.ADD.ADD0500;

import com.bumptech.glide.request.RequestOptions;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import ui.category.GridAdapter;

public class Add0500Holder extends CachedViewHolder  {
    /**
     * Built once per holder; the same placeholder drawable shows while loading and after a failed
     * load, so the slot is never left blank.
     */
    private RequestOptions imageOptions = new RequestOptions()
            .placeholder(R.drawable.assistant_places_item_placeholder)
            .error(R.drawable.assistant_places_item_placeholder);

    public Add0500Holder(View itemView, final GridAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder bh, int position, BaseRecyclerAdapter adapter) {
        bindItem((ADD0500) bh, position, (GridAdapter) adapter);
    }
    public void bindItem(ADD0500 model, int position, GridAdapter adapter) {
        ImageView image = getView(R.id.image);
        TextView text = getView(R.id.text);
        text.setText(model.getYEAR() + "年");
        // Glide.with(image) ties the request to the view's lifecycle, and into(image) replaces any
        // earlier load pending on a recycled view.
        Glide.with(image).load(model.getImgUrl()).apply(imageOptions).into(image);
    }
}
