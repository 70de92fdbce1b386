/*
 * Renders the account-balance row of the payment options list and lets a tap switch balance
 * payment on or off. Clicks and binds both go through the adapter's listener under option key "1".
 * The result error code picks the mode: 105 hides the extra views, and 104 shows them. A click
 * changes only the listener's option state and then redraws the whole list, so the next bind reads
 * the selection back from the listener.
 */
package app.purchase.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.PPP.PPP0600;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.pay.card.PayCardSubAdapter;

public class BalanceHolder2 extends CachedViewHolder {

    public BalanceHolder2(View itemView, PayCardSubAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is NO_POSITION while the row is being removed or is not yet laid
                // out, so the click is ignored rather than indexing the adapter with -1.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                Object holder = adapter.getItem(position);
                int errorCode = ((PPP0600) holder).getResult().getErrorCode();
                // Code 105 sends option value 0 and any other code sends 1. For example, a result
                // with code 104 calls setOption("1", 1).
                boolean selected = errorCode == 105;
                adapter.getListener().setOption("1", selected ? 0 : 1);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void bind(BorderHolder holder, int layoutPosition, BaseRecyclerAdapter adapter) {
        bindBalance((PPP0600) holder, layoutPosition, (PayCardSubAdapter) adapter);
    }

    public void bindBalance(PPP0600 holder, int layoutPosition, PayCardSubAdapter adapter) {
        AppCompatTextView leftText = getView(R.id.leftText);
        AppCompatImageView rightView = getView(R.id.rightView);
        LinearLayoutCompat footLayout = getView(R.id.footLayout);
        AppCompatImageView optionView = getView(R.id.balanceOptionView);
        // The checkmark comes from the listener's stored option, not from the row data, so it
        // stays correct after notifyDataSetChanged.
        optionView.setSelected(adapter.getListener().isOptionSelected("1"));
        int errorCode = holder.getResult().getErrorCode();
        if (errorCode == 105) {
            rightView.setVisibility(View.GONE);
            footLayout.setVisibility(View.GONE);
            String title = String.format("（适用余额%s元）", holder.getResult().getConformMoney());
            leftText.setText(title);
        }
        // Code 104 restores the right-hand view and the footer that a 105 row may have hidden in
        // this recycled view.
        if (errorCode == 104) {
            rightView.setVisibility(View.VISIBLE);
            footLayout.setVisibility(View.VISIBLE);
            String title = String.format("（适用余额%s元）", holder.getResult().getConformMoney());
            leftText.setText(title);
        }
    }

}
