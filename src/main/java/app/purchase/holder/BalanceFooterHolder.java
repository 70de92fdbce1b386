/*
 * Renders the balance option at the foot of the payment list and lets the user choose it. A click
 * on a PAY0400 row asks the adapter's listener to select the balance and then redraws the whole
 * list. Binding shows the balance amount, and a check mark whose state comes from the listener's
 * selected card.
 */
package app.purchase.holder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.pay.card.PayCardAdapter;

import com.drarorel.client.R;
import com.drarorel.client.bean.PAY.PAY0000;
import com.drarorel.client.bean.PAY.PAY0400;

public class BalanceFooterHolder extends CachedViewHolder {

    public BalanceFooterHolder(View itemView, final PayCardAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                // A negative position means the holder is not currently bound to an item, so the
                // click does nothing.
                if (position >= 0) {
                    PAY0000 bean = adapter.getItem(position);
                    if (bean instanceof PAY0400) {
                        adapter.getListener().selectBalance();
                        // The whole list is redrawn so that every row rebinds against the new
                        // selection, the card rows included.
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindBalanceFooter((PAY0400) holder, position, (PayCardAdapter) adapter);
    }

    public void bindBalanceFooter(PAY0400 bean, int position, PayCardAdapter adapter) {
        TextView tv_info = getView(R.id.body_balance_footer_tv_info);
        AppCompatImageView iv_checked = getView(R.id.body_balance_footer_iv_checked);
        tv_info.setText(String.format("账户余额：适用金额（%s元）", bean.getBalance()));
        // The check mark appears only while no card is selected, so this row and the card rows
        // share one selection.
        iv_checked.setVisibility(adapter.getListener().getSelectedCard() != null ?
                View.INVISIBLE : View.VISIBLE);
    }

}
