/*
 * Shows a grid of terms taken from the arguments and marks the one matching base. No network
 * request is made. readArguments must run before showTerms, since it supplies base, route and the
 * term list. When the list is null, the grid gets no adapter and stays empty. A click copies the
 * clicked term's year and month into route and passes route to the listener.
 */
package com.drarorel.client.core.catalog.subs.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.core.catalog.bean.TermBean;
import com.drarorel.client.core.catalog.subs.adapter.CatalogNetFirstAdapter;
import com.drarorel.client.model.CatalogWarpBean;

import java.util.List;

public class JournalFilterNetFirstFragment extends BaseFragment3 implements AdapterView.OnItemClickListener {

    @BindView(R.id.fragment_journal_filter_month_list)
    GridView mMonthView;

    private JCU0100 base;
    private JCU0100 route;
    private CatalogNetFirstAdapter adapter;
    /**
     * Comes straight from the bean's getTerm and may be null.
     */
    private List<TermBean> terms;

    private void init() {
        readArguments();
        initData();
        showTerms();
    }

    private void initData() {
        adapter = new CatalogNetFirstAdapter(getActivity());
    }

    private void showTerms() {
        // A null term list leaves the grid without an adapter, so no clicks can arrive either.
        if (terms != null) {
            adapter.setTerms(terms);
            adapter.setSelectedTerm(base);
            mMonthView.setAdapter(adapter);
        }
    }

    private void readArguments() {
        CatalogWarpBean bean = getArguments().getParcelable("CatalogWarpBean");
        base = bean.getBase();
        route = bean.getRoute();
        terms = bean.getTerm();
    }

    /**
     * The binding class calls this from its own item listener, passing all four arguments through.
     */
    @OnItemClick
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        // Without a listener the click is ignored and route is left unchanged.
        if (listener != null) {
            // route is modified in place, so the same object the bean carried is what the listener
            // receives.
            route.setYear(adapter.yearAt(index));
            route.setMonth(adapter.monthAt(index));
            listener.onRouteSelected(route);
        }
    }

    public static Fragment newInstance(CatalogWarpBean bean) {
        Fragment fragment = new JournalFilterNetFirstFragment();
        Bundle args = new Bundle();
        args.putParcelable("CatalogWarpBean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_journal_filter_net_first;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

}
