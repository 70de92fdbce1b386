/*
 * Shows a summary row with the user's card total as 我的卡（N张）; a tap on one child view opens the
 * card download log without a card id.
 */
package app.list.holder2;

import android.view.View;
import android.widget.TextView;

import ui.holders.HolderFactory;
import com.drarorel.client.bean.CBG.CBG0300;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.activity.ActivityNavigator;
import app.util.TextFormats;

public class MyCardHolder extends CachedViewHolder {
    public MyCardHolder(View view, HolderFactory holderFactory) {
        super(view, holderFactory);
        // The listener is on a child view, not the whole row, and needs no item, so it is set once
        // in the constructor.
        view.findViewById(2131364810).setOnClickListener(MyCardHolder::openMyCards);
    }

    private static void openMyCards(View view) {
        ActivityNavigator.startCardDownLog(view.getContext());
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindTotal((CBG0300) item, position, (HolderFactory) adapter);
    }

    public void bindTotal(CBG0300 voucher, int i, HolderFactory holderFactory) {
        TextView titleTextView = this.getView(2131364809);
        titleTextView.setText(TextFormats.format("我的卡（%s张）", voucher.getTotal()));
    }
}
