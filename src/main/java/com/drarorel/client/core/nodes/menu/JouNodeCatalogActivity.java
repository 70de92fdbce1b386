/*
 * Displays the newline-separated text from the intent extra "VALUE" as a vertical list, one line
 * per row, and closes on any click routed through the layout's listener.
 */
package com.drarorel.client.core.nodes.menu;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.activity.ActivityNavigator;
import app.binding.RecyclerPanelBinding12;
import app.search.adapter2.StringListAdapter;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

public class JouNodeCatalogActivity extends BaseActivity implements View.OnClickListener {

    private StringListAdapter adapter;
    private List items;
    private RecyclerPanelBinding12 binding;

    private void bindView() {
        adapter.setItems(items);
        binding.recyclerView.setAdapter(adapter);
    }

    private void initView() {
        adapter = new StringListAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void prepData() {
        String value = getIntent().getStringExtra("VALUE");
        // split drops trailing empty strings, so "A\nB\n" gives two rows, A and B, while "A\n\nB"
        // keeps an empty middle row.
        String[] data = value.split("\n");
        items = new ArrayList<>();
        Collections.addAll(items, data);
    }

    @Override
    public void init() {
        // prepData fills items and initView creates the adapter before bindView uses both; in
        // another order bindView would read null fields.
        prepData();
        initView();
        bindView();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_jou_node_catalog);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any click finishes the activity, whichever view sent it.
        ActivityNavigator.finish(this);
    }
}
