/*
 * Hosts RecentListFragment in the new-book container under this screen's layout. Any click
 * delivered to the bound listener finishes the activity.
 */
package com.drarorel.client.core.think.main;

import app.bookdetail.RecentListFragment;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import app.binding.CardBinding;
import app.activity.ActivityNavigator;

public class ThinkNewBookActivity extends BaseActivity implements View.OnClickListener {

    private CardBinding binding;

    @Override
    public void init() {
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_think_new_book);
        binding.setListener(this);
    }

    /**
     * Public, and replaces the container's fragment each time it is called. Calling it again swaps
     * in a fresh fragment instead of stacking a second one.
     */
    public void loadData() {
        Fragment fragment = RecentListFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.new_book_holder, fragment);
        transaction.commit();
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.finish(this);
    }
}
