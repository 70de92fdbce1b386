/*
 * Shows an order's payment sheet as a fixed list of six PPP rows in a RecyclerView, each built
 * from the order id or the OrderResult passed to the constructor. The view binding is inflated in
 * onCreateView, and init fills the list in onViewCreated, so the binding exists before init
 * touches it. The rows and the callback are handed to a PayCardSubAdapter.
 */
package app.pay.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.MonitorAnimatorBinding;
import app.host.BaseRecyclerAdapter;
import app.pay.card.PayCardSubAdapter;

import com.drarorel.client.bean.PPP.PPP0100;
import com.drarorel.client.bean.PPP.PPP0200;
import com.drarorel.client.bean.PPP.PPP0300;
import com.drarorel.client.bean.PPP.PPP0400;
import com.drarorel.client.bean.PPP.PPP0500;
import com.drarorel.client.bean.PPP.PPP0600;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;

import java.util.ArrayList;

public class PayOrderFragment extends BasePayFragment {

    private MonitorAnimatorBinding binding;

    public PayOrderFragment(String orderId, OrderResult orderResult, PayCallback callback) {
        this.orderId = orderId;
        this.orderResult = orderResult;
        this.callback = callback;
    }

    public static PayOrderFragment newInstance(String orderId, OrderResult orderResult, PayCallback callback) {
        return new PayOrderFragment(orderId, orderResult, callback);
    }

    private void init() {
        ArrayList items = new ArrayList<>();
        items.add(new PPP0100(orderId));
        // Price row: a leading 0 value, then the current price, the original price and whether the
        // member discount applies, all read from orderResult.
        items.add(new PPP0200(0D, orderResult.getPrice(), orderResult.getOriginaliPrice(), orderResult.isVipMemberDiscount()));
        items.add(new PPP0300());
        items.add(new PPP0400());
        items.add(new PPP0500());
        items.add(new PPP0600(orderResult));

        binding.monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseRecyclerAdapter adapter = new PayCardSubAdapter(callback);
        adapter.setData(items);
        binding.monitorView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MonitorAnimatorBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, once binding has been inflated in onCreateView.
        init();
    }

}
