/*
 * Binds a paid-price card. bindPrice shows the AIP1300 price with a unit chosen from AreaGate's
 * access level, and hides the price view when the price is null. The constructor wires a tap on
 * cancel to the host adapter's event listener, and a tap on the price tip to the VIP screen.
 */
package ai.answer;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.aip.AIP1300;

import app.adapter9.AipListAdapter;
import app.common.CachedViewHolder;
import app.compare.AreaGate;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.activity.ActivityNavigator;

import java.util.Locale;

public final class PriceViewHolder extends CachedViewHolder {

    public PriceViewHolder(View itemView, final AipListAdapter adapter) {
        super(itemView, adapter);
        itemView.findViewById(R.id.item_percept_cancel).setOnClickListener(view -> {
            // The listener is looked up at tap time, so one set after construction is still used;
            // with no listener the tap does nothing.
            final AipListAdapter.ItemEventListener eventListener = adapter.getEventListener();
            if (eventListener != null) eventListener.onCancel();
        });
        itemView.findViewById(R.id.item_paid_price_tip).setOnClickListener(view -> {
            ActivityNavigator.startOpenVip(view.getContext(), 0, 2, Gravity.CENTER);
        });
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        this.bindPrice((AIP1300) item, position, (AipListAdapter) adapter);
    }

    public void bindPrice(final AIP1300 bean, int mPosition, AipListAdapter adapter) {
        final AppCompatTextView priceView = (AppCompatTextView) getView(R.id.item_paid_price);
        priceView.setVisibility(bean.getPrice() == null ? View.GONE : View.VISIBLE);
        // Pay type 2 is priced in points, any other in yuan
        final String priceText = String.format(Locale.getDefault(), AreaGate.helper.getAccessLevel() == 2 ? "本篇%s点" : "本篇%s元", bean.getPrice());
        priceView.setText(priceText);
    }
}
