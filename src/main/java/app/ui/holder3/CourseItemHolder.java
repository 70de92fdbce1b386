/*
 * Row holder in the book intro list whose click opens the audio book list with a fixed course
 * title string; bind only casts the item to CDI0300 and the adapter to BookIntroAdapter before
 * calling bindCourse, which sets no views.
 */
package app.ui.holder3;

import android.view.View;

import com.drarorel.client.bean.CDI.CDI0300;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import adapters.BookIntroAdapter;

public class CourseItemHolder extends CachedViewHolder {

    public CourseItemHolder(View view, BookIntroAdapter adapter) {
        super(view, adapter);
        view.setOnClickListener(v -> CourseItemHolder.onItemClick(view, v));
    }

    private static void onItemClick(View parent, View v) {
        ActivityNavigator.startAudioBookList(parent.getContext(), "课程");
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindCourse((CDI0300) item, position, (BookIntroAdapter) adapter);
    }

    public void bindCourse(CDI0300 CDI0300, int position, BookIntroAdapter adapter) {

    }

}
