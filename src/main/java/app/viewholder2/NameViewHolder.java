/*
 * Puts a single name from the bound entry into the title text of a corpus grid row; this row has
 * no click handling.
 */
package app.viewholder2;

import android.view.View;
import android.widget.TextView;

import app.adapter10.CorpusGridAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import com.drarorel.client.R;
import com.drarorel.client.bean.COR.COR0212;

/**
 * 名称
 */
public class NameViewHolder extends CachedViewHolder {

    public NameViewHolder(View itemView, CorpusGridAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(final BorderHolder entry, final int position, final BaseRecyclerAdapter adapter) {
        // The entry must be a COR0212 and the adapter a CorpusGridAdapter, or these casts throw
        // ClassCastException.
        bindName((COR0212) entry, position, (CorpusGridAdapter) adapter);
    }

    public void bindName(COR0212 column, int position, CorpusGridAdapter adapter) {
        TextView title = getView(R.id.tv_title);
        title.setText(column.getName());
    }

}
