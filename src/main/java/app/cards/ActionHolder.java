/*
 * Card holder whose whole item view opens the dictionary classification screen when tapped, while
 * binding a DHI1200 item changes nothing on screen.
 */
package app.cards;

import app.card.grid.CardGridAdapter;
import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.activity.ActivityNavigator;

import android.view.View;

import com.drarorel.client.bean.DHI.DHI1200;

public class ActionHolder extends CachedViewHolder {

    /**
     * The click listener is set once in the constructor, so a recycled holder keeps it and needs
     * no data from the position it is bound to.
     */
    public ActionHolder(View itemView, CardGridAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.startDictionaryClassify(adapter.getContext());
            }
        });
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        // A non-DHI1200 item reaching this holder throws ClassCastException here.
        bindAction((DHI1200) holder, position, (CardGridAdapter) adapter);
    }

    public void bindAction(DHI1200 holder, int position, CardGridAdapter adapter) {

    }
}
