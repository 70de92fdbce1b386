/*
 * Shows the account balance as a row in the payment card list. Binding writes the PAY0200's
 * balance into the label. A click hands off to the listener's onBalanceClick, but only if the
 * holder is bound and the item at its position is a PAY0200. Unlike the footer row, it does not
 * redraw the list.
 */
package app.purchase.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.pay.card.PayCardAdapter;

import com.drarorel.client.R;
import com.drarorel.client.bean.PAY.PAY0000;
import com.drarorel.client.bean.PAY.PAY0200;

public class BalanceHolder extends CachedViewHolder {

    public BalanceHolder(View itemView, final PayCardAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                if (position >= 0) {
                    PAY0000 bean = adapter.getItem(position);
                    // An item of any other type at this position is ignored.
                    if (bean instanceof PAY0200) {
                        adapter.getListener().onBalanceClick();
                    }
                }
            }
        });
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindBalance((PAY0200) holder, position, (PayCardAdapter) adapter);
    }

    public void bindBalance(PAY0200 bean, int position, PayCardAdapter adapter) {
        AppCompatTextView tv_info = getView(R.id.body_balance_tv_info);
        tv_info.setText(String.format("账户余额：适用金额（%s元）", bean.getBalance()));
    }

}
