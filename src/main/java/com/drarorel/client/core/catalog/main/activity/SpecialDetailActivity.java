/*
 * Shows the detail of one special: the "SpecialTitle" extra becomes the title, and the "SpecialId"
 * extra is handed to a SpecialDetailFragment placed in the container. init reads the extras first,
 * because both the title and the fragment use them.
 */
package com.drarorel.client.core.catalog.main.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.core.base.main.BaseActivity;

import app.activity.ActivityNavigator;
import app.binding.BottomSheetBinding;
import app.catalog3.SpecialDetailFragment;

public class SpecialDetailActivity extends BaseActivity implements View.OnClickListener {

    private String specialTitle;
    private String specialId;

    private BottomSheetBinding binding;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558733);
        binding.setClickListener(this);
    }

    @Override
    public void init() {
        prepData();
        initData();
        loadData();
    }

    private void prepData() {
        specialId = getIntent().getStringExtra("SpecialId");
        specialTitle = getIntent().getStringExtra("SpecialTitle");
    }

    private void initData() {
        binding.titleView.setText(specialTitle);
    }

    private void loadData() {
        SpecialDetailFragment fragment = SpecialDetailFragment.newInstance(specialId);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ts = fm.beginTransaction();
        ts.replace(2131372887, fragment);
        ts.commit();
    }

    @Override
    public void onClick(View v) {
        // Every click routed to this listener finishes the activity, whichever view sent it.
        ActivityNavigator.finish(this);
    }
}
