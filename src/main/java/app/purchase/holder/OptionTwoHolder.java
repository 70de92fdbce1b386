/*
 * Renders the option row stored under key "4" in the adapter's listener. A click writes the option
 * and the bind shows its selected state on the optionTwo view.
 */
package app.purchase.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.drarorel.client.R;
import com.drarorel.client.bean.PPP.PPP0500;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.pay.card.PayCardSubAdapter;

public class OptionTwoHolder extends CachedViewHolder {

    public OptionTwoHolder(View itemView, PayCardSubAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click sends value 0 for key "4". Repeated taps repeat the same write
                // instead of toggling.
                adapter.getListener().setOption("4", 0);
                // Redrawing every row lets any other row that depends on the listener's options
                // show the new state.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void bind(BorderHolder holder, int layoutPosition, BaseRecyclerAdapter adapter) {
        bindOption((PPP0500) holder, layoutPosition, (PayCardSubAdapter) adapter);
    }

    public void bindOption(PPP0500 holder, int layoutPosition, PayCardSubAdapter adapter) {
        AppCompatImageView optionView = getView(R.id.optionTwo);
        // The selection is read from the listener, so it holds across rebinds and recycled views.
        optionView.setSelected(adapter.getListener().isOptionSelected("4"));
    }

}
