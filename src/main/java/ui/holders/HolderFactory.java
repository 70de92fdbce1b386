/*
 * Recycler adapter that only picks view holders by layout id: item_card_list rows get a
 * CardHolder, item_card_my_card rows get a MyCardHolder, and any other type gets null. It relies
 * on the base class's no-argument constructor.
 */
package ui.holders;

import android.view.View;

import com.drarorel.client.R;

import app.common.CachedViewHolder;
import app.list.holder2.CardHolder;
import app.list.holder2.MyCardHolder;
import app.host.BaseRecyclerAdapter;

public class HolderFactory extends BaseRecyclerAdapter {
    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        switch (viewType) {
            case R.layout.item_card_list:
                return new CardHolder(itemView, this);
            case R.layout.item_card_my_card:
                return new MyCardHolder(itemView, this);
            default:
                return null;
        }
    }

}
