package holder;

import android.view.View;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.literature.ui.GridSectionAdapter;
import app.model.BorderHolder;

/**
 * A topic row of the subject grid (R.layout.item_topic). The row's layout shows all it has; the
 * topic bean (CCE0100) carries no data to bind.
 */
public final class TopicItemHolder extends CachedViewHolder {

    public TopicItemHolder(View itemView, GridSectionAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
    }
}
