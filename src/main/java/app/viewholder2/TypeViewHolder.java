/*
 * Fills one type row of the corpus grid with the category's type text; the row does not respond to
 * taps.
 */
package app.viewholder2;

import android.view.View;
import android.widget.TextView;

import app.adapter10.CorpusGridAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import com.drarorel.client.R;
import com.drarorel.client.bean.COR.COR0312;

/**
 * 类型
 */
public class TypeViewHolder extends CachedViewHolder {

    public TypeViewHolder(View itemView, CorpusGridAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(final BorderHolder entry, final int position, final BaseRecyclerAdapter adapter) {
        // The entry must be a COR0312 and the adapter a CorpusGridAdapter, or the casts throw
        // ClassCastException.
        bindType((COR0312) entry, position, (CorpusGridAdapter) adapter);
    }

    public void bindType(COR0312 category, int position, CorpusGridAdapter adapter) {
        TextView title = getView(R.id.tv_type);
        title.setText(category.getType());
    }

}
