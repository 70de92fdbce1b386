/*
 * Binds one collected course row: a thumbnail loaded from a URL built from the course code, the
 * title, and the date it was added. A click opens the annals detail, and a long click offers
 * removal from the collection. bind casts the generic item to COU0901 and passes it to bindCourse.
 * Both listeners read the item from the adapter at click time.
 */
package app.holder9;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.activity.ActivityNavigator;
import com.drarorel.client.R;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.list2.CollectionListAdapter;
import app.model.BorderHolder;
import com.bumptech.glide.request.RequestOptions;
import app.util.DateUtils2;
import app.util.TextFormats;

import com.bumptech.glide.Glide;
import com.drarorel.client.bean.COU.COU0001;
import com.drarorel.client.bean.COU.COU0901;

public class CouHolder extends CachedViewHolder {
   /**
    * One placeholder setting shared by every thumbnail load of this holder, shown until the image
    * arrives.
    */
   private final RequestOptions requestOptions = new RequestOptions().placeholder(2131232017);

    public CouHolder(@NonNull View itemView, CollectionListAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> onItemClick(adapter, itemView, v));
        itemView.setOnLongClickListener(v -> onItemLongClick(adapter, v));
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindCourse((COU0901) item, position, (CollectionListAdapter) adapter);
    }

    private void onItemClick(CollectionListAdapter adapter, View itemView, View v) {
        // getAdapterPosition is -1 while the holder has no valid position, so clicks during
        // removal are ignored.
        int adapterPosition = getAdapterPosition();
        if (adapterPosition > -1) {
            COU0001 cou = (COU0901) adapter.getItem(adapterPosition);
            // Navigation needs both a code and a title; if either is null or empty, the click does
            // nothing.
            if (null != cou && !TextUtils.isEmpty(cou.getCode()) && !TextUtils.isEmpty(cou.getTitle())) {
                ActivityNavigator.startAnnalsDetail(itemView.getContext(), cou.getCode(), cou.getTitle());
            }
        }
    }

    private boolean onItemLongClick(CollectionListAdapter adapter, View v) {
        int adapterPosition = getAdapterPosition();
        if (adapterPosition > -1) {
            adapter.showRemoveDialog(v.getContext(), (COU0001) adapter.getItem(adapterPosition));
        }
        // Returns true in every case, consuming the long press even when no dialog was shown.
        return true;
    }

    public void bindCourse(COU0901 cou, int position, CollectionListAdapter adapter) {
        ImageView thumbnail = getView(R.id.item_coursetopic_thumbnail_iv);
        TextView title = getView(R.id.item_coursetopic_title_tv);
        TextView annalsDate = getView(R.id.item_coursetopic_publishDate_tv);

        // The course code fills the %s slot of the fixed image URL pattern.
        String thumbnailPath = TextFormats.formatLocale("https://c61.library.example/CYFD/%s.jpg", cou.getCode());
        Glide.with(thumbnail)
                .load(thumbnailPath)
                .apply(requestOptions)
                .into(thumbnail);

        title.setText(cou.getTitle());
        // getAddTime is read as epoch milliseconds in text form. A value that fails to parse,
        // including null, falls back to showing the raw string, so "abc" is displayed as "abc".
        try {
            annalsDate.setText(DateUtils2.formatDate(Long.parseLong(cou.getAddTime()), "yyyy-MM-dd"));
        } catch (Exception e) {
            annalsDate.setText(cou.getAddTime());
        }
    }

}
