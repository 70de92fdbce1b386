/*
 * Acts as a footer row: a tap on its more_click layout opens the search screen, and bind only
 * casts the row to PMI0200 and sets nothing.
 */
package app.home.holder2;

import app.adapter5.SpanItemAdapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.drarorel.client.R;
import com.drarorel.client.bean.PMI.PMI0200;

import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;

public class MoreHolder extends CachedViewHolder {

    public MoreHolder(View itemView, SpanItemAdapter adapter) {
        super(itemView, adapter);
        RelativeLayout more = getView(R.id.more_click);
        // The listener sits on the inner layout, not the whole item. A static method reference is
        // enough because opening search needs only the view's context.
        more.setOnClickListener(MoreHolder::openMore);
    }

    private static void openMore(View view) {
        ActivityNavigator.startThinkSearch(view.getContext());
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        // The cast still throws if a row other than PMI0200 reaches this holder.
        bindEmpty((PMI0200) holder, position, (SpanItemAdapter) adapter);
    }

    public void bindEmpty(PMI0200 holder, int position, SpanItemAdapter adapter) {
        // No impl
    }

}
