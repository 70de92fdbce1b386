/*
 * Maps each row's layout id to the section holder that binds it, and gives the holder this
 * adapter. The base adapter uses the item's bean layout as both the view type and the layout to
 * inflate, so layoutId here is that same value.
 */
package adapters;

import android.view.View;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.list.holder4.BookSection;
import app.list.holder4.CourseSection;
import app.list.holder4.JournalSection;
import app.list.holder4.SignInHolder;
import app.list.holder4.VideoSection;

import kotlin.jvm.internal.Intrinsics;

/**
 * The incentive home list: one section holder for each bean layout (ICT0100 sign-in, ICT0200
 * journals, ICT0300 books, ICT0400 courses, ICT0500 videos).
 */
public final class IctListAdapter extends BaseRecyclerAdapter {

    @Override
    public CachedViewHolder createItemViewHolder(int layoutId, View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // Any layout id not matched, including one from an unexpected item, falls to the sign-in
        // holder, so this method never returns null.
        switch (layoutId) {
            case 2131560121:
                return new JournalSection(itemView, this);
            case 2131560123:
                return new BookSection(itemView, this);
            case 2131560125:
                return new CourseSection(itemView, this);
            case 2131560127:
                return new VideoSection(itemView, this);
            default:
                return new SignInHolder(itemView, this);
        }
    }
}
