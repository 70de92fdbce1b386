/*
 * Acts as an expander row in a SpacedGridAdapter list. Tapping a JCD1200 entry swaps it in the
 * adapter's data for the period items it carries, then redraws the list. Binding writes nothing to
 * the view.
 */
package app.holder3;

import android.view.View;

import com.drarorel.client.bean.JCD.JCD1200;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.magazine.adapter.SpacedGridAdapter;
import app.model.BorderHolder;

public class PeriodExpandHolder extends CachedViewHolder {

    public PeriodExpandHolder(View itemView, SpacedGridAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> onItemClick(adapter, v));
    }

    private void onItemClick(SpacedGridAdapter adapter, View v) {
        final int pos = getAdapterPosition();
        // Both bounds are checked, so a NO_POSITION (-1) result or a stale index past the end is
        // ignored.
        if (pos >= 0 && pos < adapter.getItemCount()) {
            final JCD1200 item = (JCD1200) adapter.getItem(pos);
            // Replace this entry with the periods it holds
            adapter.getData().remove(item);
            // Removal comes first so that pos again points at the slot the entry held. For
            // example, an entry at 3 holding two periods leaves them at 3 and 4, and later rows
            // move down by one.
            adapter.getData().addAll(pos, item.getPeriods());
            // A full refresh is used because the list changed in two steps, a removal and an
            // insertion.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindItem((JCD1200) item, position, (SpacedGridAdapter) adapter);
    }

    public void bindItem(JCD1200 item, int position, SpacedGridAdapter adapter) {
    }
}
