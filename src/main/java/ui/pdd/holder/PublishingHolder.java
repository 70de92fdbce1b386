/*
 * Shows a publishing house's name and memo from a PDD0700 item. A tap on the publish_layout area
 * opens that publisher's screen, but only when the item has a non-empty publishing id. Binding and
 * navigation both read the same item, which the click handler fetches again from the adapter by
 * current position.
 */
package ui.pdd.holder;

import static androidx.recyclerview.widget.RecyclerView.NO_POSITION;

import android.view.View;
import android.widget.TextView;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.util.StringUtils;
import com.drarorel.client.R;
import com.drarorel.client.bean.query.PDD0700;
import ui.bookadapter.GridSectionAdapter;

public class PublishingHolder extends CachedViewHolder {

    public PublishingHolder(View itemView, GridSectionAdapter adapter) {
        super(itemView, adapter);
        // The listener is attached to the publish_layout child, so taps elsewhere in the row do
        // nothing.
        itemView.findViewById(R.id.publish_layout).setOnClickListener(v -> openPublishing(adapter, itemView, v));
    }

    private void openPublishing(GridSectionAdapter adapter, View itemView, View v) {
        int position = getAdapterPosition();
        if (NO_POSITION == position) return;
        PDD0700 item = (PDD0700) adapter.getItem(position);
        // A null item or an empty publishing id ends the click without navigating.
        if (null != item && !StringUtils.isEmpty(item.getPublishingId())) {
            ActivityNavigator.startPinDePublisher(itemView.getContext(), item.getPublishingId());
        }
    }

    @Override
    public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
        bindPublishing((PDD0700) data, position, (GridSectionAdapter) adapter);
    }

    public void bindPublishing(PDD0700 item, int position, GridSectionAdapter adapter) {
        TextView title = getView(R.id.tv_title);
        TextView content = getView(R.id.tv_content);
        title.setText(item.getPublishingName());
        content.setText(item.getMemo());
        // The content view is hidden for an empty memo and shown otherwise, so recycled rows don't
        // keep a stale visibility.
        content.setVisibility(StringUtils.isEmpty(item.getMemo()) ? View.GONE : View.VISIBLE);
    }

}
