/*
 * Binds one article row of the multi-type list: fillViews shows the title, the add time as a
 * yyyy-MM-dd date and a cover image loaded by the item's id, and a click on the row opens the
 * detail screen for the item at the holder's current adapter position.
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
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.PCF.PCF0500;
import com.drarorel.client.widget.fitimage.AspectImageView;

public class ArticleHolder extends CachedViewHolder {

    /**
     * Built once per holder and reused for every image load, showing the loading drawable until
     * the picture arrives.
     */
    private final RequestOptions glideOptions = new RequestOptions().placeholder(R.drawable.ic_search_loading);

    public ArticleHolder(View itemView, ExpoMultiTypeAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> openDetail(adapter, v));
    }

    private void openDetail(ExpoMultiTypeAdapter adapter, View v) {
        int position = getAdapterPosition();
        // getAdapterPosition returns -1 (NO_POSITION) while the holder has no bound item, so such
        // clicks are ignored.
        if (position > -1) {
            PCF0500 corpus = (PCF0500) adapter.getItem(position);
            ActivityNavigator.startCorpusDetail(v.getContext(), corpus.getId());
        }
    }

    @Override
    public void bind(BorderHolder t, int position, BaseRecyclerAdapter adapter) {
        fillViews((PCF0500) t, position, (ExpoMultiTypeAdapter) adapter);
    }

    public void fillViews(PCF0500 data, int position, ExpoMultiTypeAdapter adapter) {
        TextView time = getView(R.id.item_post_expo_marquee_time);
        TextView title = getView(R.id.item_post_expo_marquee_title);
        AspectImageView pic = getView(R.id.item_post_expo_marquee_pic);

        title.setText(data.getTitle());
        time.setText(DateUtils2.formatDate(app.date.DateUtils2.parseTime(data.getAddTime()), "yyyy-MM-dd"));

        Glide.with(pic).load(ApiUrls.corpusPicUrl(data.getId())).apply(glideOptions).into(pic);
    }
}
