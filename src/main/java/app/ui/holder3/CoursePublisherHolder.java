/*
 * Binds a publisher row in the book intro list from a CDI0200 item, showing its name and memo,
 * with the memo view collapsed when the memo is empty. A click looks up the item at the holder's
 * current adapter position and opens the publisher page for its publisher id.
 */
package app.ui.holder3;

import app.util.StringUtils;

import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.book.CDI0200;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import adapters.BookIntroAdapter;

public class CoursePublisherHolder extends CachedViewHolder {

    public CoursePublisherHolder(View view, BookIntroAdapter adapter) {
        super(view, adapter);
        view.setOnClickListener(v -> CoursePublisherHolder.this.onItemClick(adapter, view, v));
    }

    private void onItemClick(BookIntroAdapter adapter, View parent, View v) {
        // Position is read at click time because the row may have moved since bind; a negative
        // value means it has no position, and getItem is then not called.
        int cardPos = getAdapterPosition();
        if (cardPos >= 0) {
            CDI0200 item = (CDI0200) adapter.getItem(cardPos);
            ActivityNavigator.startPinDePublisher(parent.getContext(), item.getPublisherId());
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindPublisher((CDI0200) item, position, (BookIntroAdapter) adapter);
    }

    public void bindPublisher(CDI0200 CDI0200, int position, BookIntroAdapter adapter) {
        TextView publisherName = getView(R.id.course_publisher_name);
        TextView publisherMemo = getView(R.id.course_publisher_memo);
        publisherName.setText(CDI0200.getPublisherName());
        publisherMemo.setText(CDI0200.getPublisherMemo());
        // GONE rather than INVISIBLE, so an empty memo takes no space and the name stands alone.
        publisherMemo.setVisibility(StringUtils.isEmpty(CDI0200.getPublisherMemo()) ? View.GONE : View.VISIBLE);
    }

}
