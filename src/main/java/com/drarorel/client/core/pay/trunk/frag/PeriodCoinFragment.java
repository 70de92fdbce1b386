/*
 * Shows a fixed list of six items for an order in a MonitorView. The constructor stores a string,
 * the order result and a listener in inherited fields. Once the view exists, init builds the items
 * from those values and hands them, with the listener, to a CoinAdapter. No network call is made,
 * so the list appears as soon as the view is created.
 */
package com.drarorel.client.core.pay.trunk.frag;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.drarorel.client.R;
import com.drarorel.client.module.pay.period.adapter.CoinAdapter;
import com.drarorel.client.bean.PPP.PPP0000;
import com.drarorel.client.bean.PPP.PPP0100;
import com.drarorel.client.bean.PPP.PPP0200;
import com.drarorel.client.bean.PPP.PPP0300;
import com.drarorel.client.bean.PPP.PPP0400;
import com.drarorel.client.bean.PPP.PPP0500;
import com.drarorel.client.bean.PPP.PPP0600;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.lanvarix.monitor.library.adapter.MonitorAdapter;
import com.lanvarix.monitor.library.view.MonitorView;

import java.util.ArrayList;
import java.util.List;

public class PeriodCoinFragment extends BaseFragment {

    /**
     * Assigned by PeriodCoinFragment_ViewBinding from the view with this id and set back to null
     * when the binding is unbound.
     */
    @BindView(R.id.period_coin_monitor)
    MonitorView<PPP0000, CoinAdapter> monitorView;

    public PeriodCoinFragment(String themesFilters, OrderResult genresFilters, Listener listener) {
        this.themesFilters = themesFilters;
        this.genresFilters = genresFilters;
        this.listener = listener;
    }

    private void init() {
        List<PPP0000> models = new ArrayList<>();
        models.add(new PPP0100(themesFilters));
        // Only the price is taken from the order result here; the second value is passed as a
        // constant 0.00.
        models.add(new PPP0200(genresFilters.getPrice(), 0.00d));
        models.add(new PPP0300());
        models.add(new PPP0400());
        models.add(new PPP0500());
        // The whole order result goes to the last item; the order of these adds is the order of
        // items in the list.
        models.add(new PPP0600(genresFilters));

        monitorView.setLayoutManager(new LinearLayoutManager(getContext()));
        MonitorAdapter adapter = new CoinAdapter(listener);
        adapter.setItems(models);
        monitorView.setAdapter(adapter);
    }

    public static PeriodCoinFragment newInstance(String themesFilters, OrderResult genresFilters, Listener listener) {
        return new PeriodCoinFragment(themesFilters, genresFilters, listener);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init needs monitorView, which is assigned only after the layout is inflated and bound,
        // so it runs here and not in the constructor.
        init();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_period_coin;
    }

}
