/*
 * Hosts two list fragments on one screen, a LinearListFragment in linear_frame and a
 * GridListFragment in grid_frame, each committed in its own transaction from init. The back button
 * behaves like the system back key.
 */
package com.drarorel.client.core.annals.main;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.binding.FrameImageBinding;
import app.recycler.GridListFragment;
import app.recycler.LinearListFragment;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

public class AnnalsTopNavActivity extends BaseActivity implements View.OnClickListener{
    private FrameImageBinding binding;
    @Override
    public void init() {
        addFragments();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_annals_top_nav);
        binding.setClickListener(this);
    }

    private void addFragments() {
        // replace rather than add, so when init runs on a container that already holds a fragment,
        // the old one is swapped out instead of stacked.
        this.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.linear_frame, LinearListFragment.newInstance())
                .commit();
        this.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.grid_frame, GridListFragment.newInstance())
                .commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                onBackPressed();
                break;
        }
    }
}
