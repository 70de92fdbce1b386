/*
 * Binds one discount row: the current price, an optional savings badge, and, for members, a VIP
 * mark beside the struck-through original price.
 */
package app.purchase.holder;

import app.util.TextFormats;

import android.graphics.Paint;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.PPP.PPP0200;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.pay.card.PayCardSubAdapter;

import java.text.DecimalFormat;
import java.util.Objects;

public class DiscountHolder extends CachedViewHolder {

    DecimalFormat priceFormat;

    public DiscountHolder(View itemView, PayCardSubAdapter adapter) {
        super(itemView, adapter);
        priceFormat = new DecimalFormat("#0.00");
    }

    @Override
    public void bind(BorderHolder holder, int layoutPosition, BaseRecyclerAdapter adapter) {
        bindDiscount((PPP0200) holder, layoutPosition, (PayCardSubAdapter) adapter);
    }

    /**
     * The savings view shows only when getSave() is non-zero. The VIP mark and the struck original
     * price show together, and only when the row is a member discount whose price differs from the
     * original. Objects.equals keeps that comparison null-tolerant.
     */
    public void bindDiscount(PPP0200 holder, int layoutPosition, PayCardSubAdapter adapter) {
        AppCompatTextView saveView = getView(R.id.saveText);
        AppCompatTextView priceView = getView(R.id.priceText);
        AppCompatImageView vipView = getView(R.id.vipView);
        AppCompatTextView emptyView = getView(R.id.emptyText);
        saveView.setVisibility(holder.getSave() == 0 ? View.GONE : View.VISIBLE);
        boolean visible = holder.isVipMemberDiscount() && !Objects.equals(holder.getPrice(), holder.getOriginal());
        priceView.setText(String.format("%s元", holder.getPrice()));
        vipView.setVisibility(visible ? View.VISIBLE : View.GONE);
        emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // OR-ing the strike-through flag into the existing paint flags keeps other flags and is
        // harmless when repeated on a recycled view.
        emptyView.getPaint().setFlags(emptyView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The original price text is set even while the view is hidden, so it is already correct
        // if a later bind makes the view visible.
        emptyView.setText(TextFormats.formatLocale("%s元", holder.getOriginal()));
    }

}
