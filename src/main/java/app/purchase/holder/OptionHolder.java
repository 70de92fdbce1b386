/*
 * Renders the option row stored under key "11" in the adapter's listener. A click writes the
 * option and the bind reads it back into the row's check view.
 */
package app.purchase.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.drarorel.client.R;
import com.drarorel.client.bean.PPP.PPP0400;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.pay.card.PayCardSubAdapter;

public class OptionHolder extends CachedViewHolder {

    public OptionHolder(View itemView, PayCardSubAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click always writes value 0. Tapping the row again repeats the same call and
                // does not clear the option.
                adapter.getListener().setOption("11", 0);
                // The full-list refresh lets the other option rows redraw from the listener,
                // picking up any change setOption makes to them.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void bind(BorderHolder holder, int layoutPosition, BaseRecyclerAdapter adapter) {
        bindOption((PPP0400) holder, layoutPosition, (PayCardSubAdapter) adapter);
    }

    /**
     * The check view's state comes only from the listener, not from the PPP0400 data.
     */
    public void bindOption(PPP0400 holder, int layoutPosition, PayCardSubAdapter adapter) {
        AppCompatImageView optionView = getView(R.id.optionView);
        optionView.setSelected(adapter.getListener().isOptionSelected("11"));
    }

}
