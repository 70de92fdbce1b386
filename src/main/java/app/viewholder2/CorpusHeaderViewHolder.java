/*
 * Renders a section heading in the corpus grid: the subject's name, plus a divider that is hidden
 * only for the first item.
 */
package app.viewholder2;

import android.view.View;
import android.widget.TextView;

import app.adapter10.CorpusGridAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import com.drarorel.client.R;
import com.drarorel.client.bean.COR.COR0112;

/**
 * 标题，首项不显示分隔线
 */
public class CorpusHeaderViewHolder extends CachedViewHolder {

    public CorpusHeaderViewHolder(View itemView, CorpusGridAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(final BorderHolder entry, final int position, final BaseRecyclerAdapter adapter) {
        bindHeader((COR0112) entry, position, (CorpusGridAdapter) adapter);
    }

    public void bindHeader(COR0112 subject, int position, CorpusGridAdapter adapter) {
        View divider = getView(R.id.divider);
        TextView name = getView(R.id.name);
        name.setText(subject.getName());
        // position is the value passed to bind; at 0 the divider is GONE so the list does not
        // start with a line, while a heading at position 3 or 7 still shows it.
        divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    }

}
