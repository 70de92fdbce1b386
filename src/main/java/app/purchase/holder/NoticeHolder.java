/*
 * Renders a notice row for a PAY0500 item in the payment list and forwards taps as a type choice.
 * Binding fills the title, tips and notice text, and picks an icon and tag background by type
 * through applyTypeStyle. It hides the side tab for type 0. A tap reads the item at the holder's
 * position and passes its type to the listener's onTypeClick.
 */
package app.purchase.holder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.pay.card.PayCardAdapter;
import app.util.ViewUtils2;

import com.drarorel.client.R;
import com.drarorel.client.bean.PAY.PAY0500;

public class NoticeHolder extends CachedViewHolder {

    public NoticeHolder(View itemView, final PayCardAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> onNoticeClick(adapter, v));
    }

    private void applyTypeStyle(AppCompatImageView iv_category, AppCompatTextView tv_type, PAY0500 pay) {
        // Only types 0, 1 and 2 have a style. Any other type leaves the icon and background as the
        // view last showed them, which on a recycled holder is the previous row's style.
        if (pay.getType() == 0) {
            iv_category.setImageResource(R.drawable.item_type_icon_new);
            tv_type.setBackgroundDrawable(ViewUtils2.getDrawable(tv_type.getContext(), R.drawable.item_type_bg_new));
        } else if (1 == pay.getType()) {
            iv_category.setImageResource(R.drawable.item_type_icon_match);
            tv_type.setBackgroundDrawable(ViewUtils2.getDrawable(tv_type.getContext(), R.drawable.item_type_bg_match));
        } else if (2 == pay.getType()) {
            iv_category.setImageResource(R.drawable.item_type_icon_library);
            tv_type.setBackgroundDrawable(ViewUtils2.getDrawable(tv_type.getContext(), R.drawable.item_type_bg_library));
        }
    }

    private void onNoticeClick(PayCardAdapter adapter, View v) {
        // A negative position means the holder is not bound, so the tap is ignored.
        int position = getAdapterPosition();
        if (position >= 0) {
            // The item is cast without a type check, so this holder must only be placed on PAY0500
            // rows.
            PAY0500 pay = (PAY0500) adapter.getItem(position);
            adapter.getListener().onTypeClick(pay.getType());
        }
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindNotice((PAY0500) holder, position, (PayCardAdapter) adapter);
    }

    public void bindNotice(PAY0500 bean, int position, PayCardAdapter adapter) {
        View v_tab = getView(R.id.body_notice_v_tab);
        TextView tv_patent_title = getView(R.id.rc_item_patent_tv_title);
        AppCompatTextView tv_type = getView(R.id.rc_item_patent_tv_type);
        AppCompatImageView iv_category = getView(R.id.rc_item_patent_iv_category);
        TextView tv_notice = getView(R.id.rc_item_patent_tv_notice);
        // The style is applied before the texts, and the tab visibility is set on every bind, so a
        // recycled holder does not keep the previous row's tab.
        applyTypeStyle(iv_category, tv_type, bean);
        tv_patent_title.setText(bean.getName());
        tv_type.setText(bean.getTips());
        tv_notice.setText(bean.getNotice());
        v_tab.setVisibility(bean.getType() == 0 ? View.GONE : View.VISIBLE);
    }

}
