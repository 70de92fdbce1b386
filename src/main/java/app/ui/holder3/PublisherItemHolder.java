/*
 * Binds a publisher row in the detail list from an ADI0200 item, just as CoursePublisherHolder
 * does for CDI0200 in the book intro list but with other view ids. A click opens the publisher
 * page for the item's publisher id.
 */
package app.ui.holder3;

import app.util.StringUtils;

import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.ADI.ADI0200;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import detail.DetailListAdapter;

public class PublisherItemHolder extends CachedViewHolder {

    public PublisherItemHolder(View view, DetailListAdapter adapter) {
        super(view, adapter);
        view.setOnClickListener(v -> PublisherItemHolder.this.onItemClick(adapter, view, v));
    }

    private void onItemClick(DetailListAdapter adapter, View parent, View v) {
        // A negative position means the row has none at click time, so no item is read and nothing
        // opens.
        int cardPos = getAdapterPosition();
        if (cardPos >= 0) {
            ADI0200 item = (ADI0200) adapter.getItem(cardPos);
            ActivityNavigator.startPinDePublisher(parent.getContext(), item.getPublisherId());
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindPublisher((ADI0200) item, position, (DetailListAdapter) adapter);
    }

    public void bindPublisher(ADI0200 ADI0200, int position, DetailListAdapter adapter) {
        TextView publisherName = getView(R.id.text_name);
        TextView publisherMemo = getView(R.id.text_memo);
        publisherName.setText(ADI0200.getPublisherName());
        publisherMemo.setText(ADI0200.getPublisherMemo());
        // Text is set before the visibility check, so a row recycled from a publisher with a memo
        // never keeps the old text.
        publisherMemo.setVisibility(StringUtils.isEmpty(ADI0200.getPublisherMemo()) ? View.GONE : View.VISIBLE);
    }

}
