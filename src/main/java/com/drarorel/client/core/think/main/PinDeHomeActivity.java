/*
 * Puts a grid fragment into the home container and handles the back and search buttons, whose
 * clicks reach onClick through the layout binding.
 */
package com.drarorel.client.core.think.main;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.activity.ActivityNavigator;
import app.binding.BaseLayoutBinding;
import app.ui2.PmiGridFragment;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

public class PinDeHomeActivity extends BaseActivity implements View.OnClickListener {
    private BaseLayoutBinding binding;


    @Override
    public void init() {
        addHomeFragment();
    }

    private void addHomeFragment() {
        FragmentManager fm = getSupportFragmentManager();
        PmiGridFragment fragment = PmiGridFragment.newInstance();
        FragmentTransaction trans = fm.beginTransaction();
        // replace rather than add, so running this again leaves a single grid fragment in the
        // container.
        trans.replace(R.id.pinde_home_container, fragment);
        trans.commit();
    }


    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_think_home);
        // The layout sends its button clicks to onClick through this listener; without it back and
        // search would do nothing.
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any id not matched below falls through and is ignored.
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityNavigator.finish(this);
                break;
            case R.id.iv_search:
                // Starts the catalog holder screen, passing 1 as its argument.
                ActivityNavigator.startCatalogHolder(this, 1);
                break;
        }

    }
}
