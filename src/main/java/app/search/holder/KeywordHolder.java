/*
 * Row for a DSW0200 keyword in a list-type adapter. bind leaves the view as inflated, and a tap
 * looks up the item at the row's current adapter position and opens the dictionary result screen
 * for its keyword.
 */
package app.search.holder;

import static androidx.recyclerview.widget.RecyclerView.NO_POSITION;

import android.content.Context;
import android.view.View;

import com.drarorel.client.bean.DSW.DSW0200;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.adapter.ListTypeDelegate;

public class KeywordHolder extends CachedViewHolder {

    public KeywordHolder(View itemView, ListTypeDelegate listener) {
        super(itemView, listener);

        itemView.setOnClickListener(v -> onContentClicked(listener, itemView, v));
    }

    private void onContentClicked(ListTypeDelegate listener, View itemView, View v) {
        final int position = getAdapterPosition();
        // Taps are ignored while the row has no adapter position, for example during its removal
        // animation.
        if (position == NO_POSITION) return;
        DSW0200 dsw0200 = (DSW0200) listener.getItem(position);
        final Context context = itemView.getContext();
        ActivityNavigator.startDictionaryResult(context, dsw0200.getKeyWord());
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter rcView) {
        bind((DSW0200) item, position, (ListTypeDelegate) rcView);
    }

    public void bind(DSW0200 b, int position, ListTypeDelegate listener) {
    }

}
