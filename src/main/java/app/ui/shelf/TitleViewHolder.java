/*
 * Holds a header cell whose bind casts the item to BCA0300 and sets nothing, so the view shows
 * only its layout. A tap forwards the item at the holder's adapter position to the listener's open
 * event.
 */
package app.ui.shelf;

import android.view.View;

import com.drarorel.client.bean.BCA.BCA0300;

import app.host.BaseRecyclerAdapter;

import app.common.CachedViewHolder;

import app.model.BorderHolder;

import app.category2.GridItemAdapter;

public class TitleViewHolder extends CachedViewHolder {

    public TitleViewHolder(View itemView, GridItemAdapter adapter) {
        super(itemView, adapter);

        itemView.setOnClickListener(v -> onItemClick(adapter, v));
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindData((BCA0300) item, position, (GridItemAdapter) adapter);
    }

    public void bindData(BCA0300 data, int position, GridItemAdapter adapter) {
        // empty
    }

    private void onItemClick(GridItemAdapter adapter, View v) {
        // A negative position means there is no current item, so the tap is dropped.
        int position = getAdapterPosition();
        if (position >= 0) {
            BCA0300 item = (BCA0300) adapter.getItem(position);
            adapter.getListener().onItemOpened(item);
        }
    }
}
