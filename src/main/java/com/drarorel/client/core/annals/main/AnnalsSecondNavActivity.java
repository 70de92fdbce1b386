/*
 * Shows a screen with two tabs above a vertical list. Clicking a tab marks its label selected and
 * the other one unselected, without changing the list. The list is filled once with six
 * default-constructed ASN0100 items.
 */
package com.drarorel.client.core.annals.main;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.StatusBinding;

import com.drarorel.client.R;
import com.drarorel.client.bean.ASN.ASN0100;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import ui.category.SingleItemAdapter;

public class AnnalsSecondNavActivity extends BaseActivity implements View.OnClickListener{
    private StatusBinding binding;
    private List navItems;
    private SingleItemAdapter navAdapter;
    @Override
    public void init() {
        initView();
        bindView();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_annals_second_nav);
        binding.setClickHandler(this);
    }

    private void initView() {
        // The first tab starts selected, matching the state a first_tab click sets.
        binding.nameText.setSelected(true);
        binding.valueText.setSelected(false);
    }

    private void bindView(){
        binding.monitorView.setLayoutManager(new LinearLayoutManager(this));
        navItems = new ArrayList();
        navAdapter = new SingleItemAdapter();
        // navItems becomes the adapter's data, while the six items are handed to monitorView
        // through setSuccess rather than added to navItems directly.
        navAdapter.setData((ArrayList) navItems);
        binding.monitorView.setCompatAdapter(navAdapter);
        List test = new ArrayList();
        test.add(new ASN0100());
        test.add(new ASN0100());
        test.add(new ASN0100());
        test.add(new ASN0100());
        test.add(new ASN0100());
        test.add(new ASN0100());
        binding.monitorView.setSuccess(test);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.first_tab:
                binding.nameText.setSelected(true);
                binding.valueText.setSelected(false);
                break;
            case R.id.second_tab:
                binding.nameText.setSelected(false);
                binding.valueText.setSelected(true);
                break;
            case R.id.back:
                // The back button behaves the same as the system back key.
                onBackPressed();
                break;
        }
    }
}
