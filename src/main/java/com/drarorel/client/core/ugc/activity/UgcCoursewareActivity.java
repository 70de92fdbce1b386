/*
 * Courseware screen that hosts a SearchTabFragment and reacts to three header taps. In init, the
 * fragment is created with an empty string and placed in the content container. Back finishes the
 * screen, icon_datetime opens courseware search, and image_add shows the UgcCreationCube with the
 * tapped view.
 */
package com.drarorel.client.core.ugc.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.activity.ActivityNavigator;
import app.binding.ReadHeaderBinding;
import app.ugc.SearchTabFragment;
import statusbar.StatusBarHelper;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.ugc.cube.UgcCreationCube;

public final class UgcCoursewareActivity extends BaseActivity implements View.OnClickListener {

    private ReadHeaderBinding mBinding;

    @Override
    public void init() {
        initStatusBar();
        initView();
    }

    @Override
    public void initContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ugc_courseware);
        mBinding.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks on any other id fall through the switch and are ignored.
        switch (view.getId()) {
            case R.id.btn_back:
                ActivityNavigator.finish(this);
                break;
            case R.id.icon_datetime:
                ActivityNavigator.startUgcCoursewareSearch(this);
                break;
            case R.id.image_add:
                // The tapped view is passed along with the activity when the creation panel is
                // shown.
                UgcCreationCube.Companion.show(this, view);
                break;
        }
    }

    private void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    private void initView() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace leaves only this fragment in the container, built by the factory from an empty
        // string.
        transaction.replace(R.id.fl_container_global_search_sub_content, SearchTabFragment.FACTORY.create(""));
        transaction.commit();
    }
}
