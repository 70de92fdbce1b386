package adapters;

import android.view.View;

import com.drarorel.client.R;

import java.util.List;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.ui.holder3.BookHolder;
import app.ui.holder3.CourseDetailHolder;
import app.ui.holder3.CourseItemHolder;
import app.ui.holder3.CoursePublisherHolder;
import app.ui.holder3.OrgHolder;

/**
 * The introduction page of a book or course: one holder for each bean layout (CDI0100 the
 * introduction text, CDI0200 the publisher, CDI0300 a course, CDI0400 a book, CDI0500 the
 * organisation). The introduction HTML is kept here for the introduction row.
 */
public class BookIntroAdapter extends BaseRecyclerAdapter {

    private String introduction;

    public void setItems(List items) {
        setData(items);
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getContentHtml() {
        return introduction;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int layoutId, View itemView) {
        if (layoutId == R.layout.item_cdi_0100) {
            return new CourseDetailHolder(itemView, this);
        } else if (layoutId == R.layout.book_type_press) {
            return new CoursePublisherHolder(itemView, this);
        } else if (layoutId == R.layout.item_cdi_0300) {
            return new CourseItemHolder(itemView, this);
        } else if (layoutId == R.layout.book_type_item) {
            return new BookHolder(itemView, this);
        } else {
            return new OrgHolder(itemView, this);
        }
    }
}
