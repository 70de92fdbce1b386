/*
 * Binds one payment record (RRI0001) into a row showing the actual fee, post time, service name
 * and payment id. The fee goes through PriceFormatter before display; the other three fields are
 * shown exactly as stored on the bean. The generic bind casts to RRI0001 and SingleTypeAdapter, so
 * the adapter must supply only these types.
 */
package app.holder8;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.adapter8.SingleTypeAdapter;

import com.drarorel.client.R;
import com.drarorel.client.bean.RRI.RRI0001;

import app.cart.PriceFormatter;

import app.common.CachedViewHolder;

import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

/**
 * 缴费记录
 */
public final class PaymentRecordHolder extends CachedViewHolder {
    public PaymentRecordHolder(View itemView, SingleTypeAdapter listAdapter) {
        super(itemView, listAdapter);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindPayment((RRI0001) item, position, (SingleTypeAdapter) adapter);
    }

    public void bindPayment(RRI0001 data, int position, SingleTypeAdapter adapter) {
        TextView feeView = (AppCompatTextView) getView(R.id.actual_fee);
        TextView timeView = (AppCompatTextView) getView(R.id.post_time);
        TextView nameView = (AppCompatTextView) getView(R.id.sp_name);
        TextView payIdView = (AppCompatTextView) getView(R.id.pay_id);
        feeView.setText(PriceFormatter.Companion.format(data.actualFee));
        timeView.setText(data.postTime);
        nameView.setText(data.spName);
        payIdView.setText(data.payId);
    }
}
