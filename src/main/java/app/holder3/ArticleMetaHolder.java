/*
 * Shows an article row in a BookGridAdapter list, with author, title plus status label, and a
 * shortened publish date, and opens the article when the row is tapped. The click listener is set
 * once in the constructor. The clicked item is looked up by the holder's current adapter position,
 * so a recycled holder always acts on the row it shows now.
 */
package app.holder3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.bean.JDH.JDH0300;
import com.drarorel.client.R;
import com.lanvarix.mark.library.MarkTextView;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.compare.ArticleFormatter;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.ui.grid.BookGridAdapter;

public class ArticleMetaHolder extends CachedViewHolder {

    public ArticleMetaHolder(View itemView, BookGridAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> onItemClick(adapter, v));
    }

    private void onItemClick(BookGridAdapter adapter, View v) {
        // getAdapterPosition returns -1 (NO_POSITION) while the holder has no settled position,
        // for example during a pending layout. The check drops such clicks instead of indexing
        // with -1.
        int position = getAdapterPosition();
        if (position >= 0) {
            JDH0300 item = (JDH0300) adapter.getItem(position);
            ActivityNavigator.startIntNode(v.getContext(), item.toNDI0100());
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindItem((JDH0300) item, position, (BookGridAdapter) adapter);
    }

    public void bindItem(JDH0300 item, int position, BookGridAdapter adapter) {
        MarkTextView anotherTitle = getView(R.id.another_title);
        TextView uniqueTitle = getView(R.id.title_main);
        AppCompatTextView anotherValue = getView(R.id.another_value);
        anotherValue.setText(item.getAuthor());
        // The title and the label that ArticleFormatter derives from the status are passed
        // together with a fixed integer.
        anotherTitle.i(item.getTitle(), ArticleFormatter.getStatusLabel(item.getStatus()), 2131560219);
        // Only the first 10 characters of a longer value are kept, so any trailing part is cut
        // off. A null value, or one of 10 characters or fewer, is shown unchanged.
        String pd = item.getPublishDate() != null && item.getPublishDate().length() > 10 ? item.getPublishDate().substring(0, 10) : item.getPublishDate();
        uniqueTitle.setText(pd);
    }
}
