/*
 * Hosts RecommendListFragment in R.id.recommend_content with no data of its own. init adds the
 * fragment, and every click that reaches the bound listener closes the screen through
 * ActivityNavigator.
 */
package com.drarorel.client.core.catalog.main.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.binding.FrameListBinding;
import app.catalog3.RecommendListFragment;
import app.activity.ActivityNavigator;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

public class JournalHotRecommendActivity extends BaseActivity implements View.OnClickListener {

    private FrameListBinding binding;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_journal_hot_recommend);
        binding.setClickListener(this);
    }

    @Override
    public void init() {
        loadData();
    }

    public void loadData() {
        RecommendListFragment listFragment = RecommendListFragment.newInstance();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace means a second loadData call swaps in the fragment from newInstance rather than
        // stacking another one.
        fragmentTransaction.replace(R.id.recommend_content, listFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View v) {
        // The listener does not check which view was clicked.
        ActivityNavigator.finish(this);
    }

}
