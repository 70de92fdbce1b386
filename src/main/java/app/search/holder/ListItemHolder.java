package app.search.holder;

import static androidx.recyclerview.widget.RecyclerView.NO_POSITION;

import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.DSH.DSH0600;
import com.drarorel.client.bean.DSW.DSW0100;

import app.callback4.DshListener;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.adapter.ListTypeDelegate;

/**
 * Row for one server suggestion. It shows the suggested word, and a tap hands that word to the
 * adapter's DshListener as the target to search for.
 */
public class ListItemHolder extends CachedViewHolder {

    public ListItemHolder(View itemView, ListTypeDelegate adapter) {
        super(itemView, adapter);

        itemView.setOnClickListener(v -> onContentClicked(adapter));
    }

    private void onContentClicked(ListTypeDelegate adapter) {
        final int position = getAdapterPosition();
        if (position == NO_POSITION) return;
        DSW0100 dsw0100 = (DSW0100) adapter.getItem(position);
        // The listener is read at click time; a null listener drops the tap.
        DshListener listener = adapter.getDelegate();
        if (listener != null) {
            listener.onDshSelected(new DSH0600(dsw0100.getRelated()));
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter rcView) {
        bind((DSW0100) item, position, (ListTypeDelegate) rcView);
    }

    public void bind(DSW0100 b, int position, ListTypeDelegate adapter) {
        TextView title = getView(R.id.item_target_name);
        title.setText(b.getRelated());
    }

}
