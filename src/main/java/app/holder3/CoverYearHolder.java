/*
 * Shows a journal issue cover with a year and issue caption, and opens that issue's detail screen
 * when tapped. bind casts the generic item to JCD0700 and fills in the caption and the image. The
 * click handler re-reads the item from the adapter by position and converts it with toJCU0100
 * before navigating.
 */
package app.holder3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.JCD.JCD0700;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import com.bumptech.glide.request.RequestOptions;
import app.magazine.adapter.SpacedGridAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;

public class CoverYearHolder extends CachedViewHolder {

    /**
     * Held per holder, so each Glide request shows the default banner until the cover has loaded.
     */
    private final RequestOptions options = new RequestOptions().placeholder(R.drawable.banner_default);

    public CoverYearHolder(View itemView, SpacedGridAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> onItemClick(adapter, v));
    }

    private void onItemClick(SpacedGridAdapter adapter, View v) {
        int position = getAdapterPosition();
        if (position < 0) {
            return;
        }
        JCD0700 item = (JCD0700) adapter.getItem(position);
        ActivityNavigator.startJournalDetail(v.getContext(), item.toJCU0100());
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindItem((JCD0700) item, position, (SpacedGridAdapter) adapter);
    }

    public void bindItem(JCD0700 item, int position, SpacedGridAdapter adapter) {
        ImageView mIVImage = getView(R.id.jcd_0700_image);
        TextView bottomTextView = getView(R.id.jcd_0700_period);
        // The positional arguments put the year first and the month second, around the Chinese
        // year and issue markers.
        bottomTextView.setText(String.format("%1$s年%2$s期", item.getYear(), item.getMonth()));
        // The cover URL is built from the item's code, year and month. Glide.with(view) ties the
        // request to that view's lifecycle.
        Glide.with(mIVImage).load(ApiUrls.cjfdBigPathUrl(item.getCode(), item.getYear(), item.getMonth())).apply(options).into(mIVImage);
    }
}
