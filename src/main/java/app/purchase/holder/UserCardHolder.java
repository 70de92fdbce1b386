/*
 * Renders one of the user's cards (PAY0100) in the payment list and makes it selectable. A tap
 * converts the item with toUserCard, hands it to the listener's selectCard and redraws the whole
 * list. Binding shows the name, the total and remaining article counts, and the reformatted
 * expiry. The check mark shows only when the listener's selected card has the same id. The icon
 * and title colours depend on keywords in the card name.
 */
package app.purchase.holder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.pay.card.PayCardAdapter;
import app.util.ColorHelper;
import app.util.DateUtils2;

import com.drarorel.client.R;
import com.drarorel.client.bean.PAY.PAY0000;
import com.drarorel.client.bean.PAY.PAY0100;
import com.drarorel.client.core.pay.trunk.bean.UserCard;

import java.util.Locale;

public class UserCardHolder extends CachedViewHolder {

    public UserCardHolder(View itemView, final PayCardAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> onCardClick(adapter, v));
    }

    /**
     * Only the date separators differ between the two patterns; the hours, minutes and seconds
     * keep their layout.
     */
    private String formatDate(String expire) {
        return DateUtils2.reformatDate(expire, "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss");
    }

    private void onCardClick(PayCardAdapter adapter, View v) {
        // A negative position means the holder is not bound, so the tap is dropped.
        int position = getAdapterPosition();
        if (position >= 0) {
            PAY0000 bean = adapter.getItem(position);
            if (bean instanceof PAY0100) {
                PAY0100 pay = (PAY0100) bean;
                adapter.getListener().selectCard(pay.toUserCard());
                // The full refresh is needed because other rows, such as the balance footer,
                // derive their check mark from the same selected card.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindUserCard((PAY0100) holder, position, (PayCardAdapter) adapter);
    }

    public void bindUserCard(PAY0100 bean, int position, PayCardAdapter adapter) {
        AppCompatImageView iv_category = getView(R.id.body_user_card_iv_category);
        AppCompatTextView tv_title = getView(R.id.body_user_card_tv_title);
        AppCompatTextView tv_count = getView(R.id.body_user_card_tv_count);
        TextView tv_info = getView(R.id.body_user_card_tv_info);
        TextView tv_expire = getView(R.id.body_user_card_tv_expire);
        AppCompatImageView iv_checked = getView(R.id.body_user_card_iv_checked);
        tv_title.setText(bean.getName());
        tv_count.setText(Html.fromHtml(
                String.format(Locale.getDefault(), "%d<small>篇</small>", bean.getTotal())));
        tv_info.setText(String.format(Locale.getDefault(),
                "%s:剩余%d篇", bean.getName(), bean.getCount()));
        tv_expire.setText(String.format(Locale.getDefault(),
                "(共%d篇 %s到期)", bean.getTotal(), formatDate(bean.getExpire())));
        // Cards are matched by id, because the selected card is a separate UserCard produced by
        // toUserCard rather than this bean.
        UserCard userCard = adapter.getListener().getSelectedCard();
        iv_checked.setVisibility(
                userCard != null && bean.getId().equals(userCard.getId()) ?
                        View.VISIBLE : View.INVISIBLE
        );
        // The magazine check wins when both keywords appear. Only a name with the second keyword
        // (and not the first) gets the main colour; every other name uses the dark colour.
        if (bean.getName().contains("期刊")) {
            iv_category.setImageResource(R.drawable.body_btn_category_magazine);
            tv_title.setTextColor(ColorHelper.getColor(tv_count.getContext(), R.color.colorBlack_32));
            tv_count.setTextColor(ColorHelper.getColor(tv_count.getContext(), R.color.colorBlack_32));
        } else if (bean.getName().contains("畅读")) {
            iv_category.setImageResource(R.drawable.body_btn_category_academic);
            tv_title.setTextColor(ColorHelper.getColor(tv_count.getContext(), R.color.colorMain));
            tv_count.setTextColor(ColorHelper.getColor(tv_count.getContext(), R.color.colorMain));
        } else {
            iv_category.setImageResource(R.drawable.body_btn_category_doctoral);
            tv_title.setTextColor(ColorHelper.getColor(tv_count.getContext(), R.color.colorBlack_32));
            tv_count.setTextColor(ColorHelper.getColor(tv_count.getContext(), R.color.colorBlack_32));
        }
    }

}
