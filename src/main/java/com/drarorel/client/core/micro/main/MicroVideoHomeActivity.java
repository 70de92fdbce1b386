/*
 * Hosts a single CourseListFragment, created with newInstance(true), in containerLayout.
 * initContentView inflates activity_micro_home and stores the binding through setBinding; init
 * then sets up the status bar and places the fragment.
 */
package com.drarorel.client.core.micro.main;

import statusbar.StatusBarHelper;

import app.binding.FrameBinding3;
import app.category.CourseListFragment;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

public final class MicroVideoHomeActivity extends BaseActivity {

    public static final Companion Companion = new Companion();

    private final int defaultTab = 2;


    private int currentTab = defaultTab;





    public static final class Companion {
        private Companion() {
        }
    }

    public FrameBinding3 binding;




    private final void initToolbar() {
        StatusBarHelper.setup(this);



    }


    private final void bindView() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        CourseListFragment fragment = CourseListFragment.Companion.newInstance(true);
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.containerLayout, fragment);
        // commitAllowingStateLoss lets the replacement go through even if the activity state has
        // already been saved.
        transaction.commitAllowingStateLoss();
    }

    public final void setBinding(FrameBinding3 frameBinding) {
        this.binding = frameBinding;
    }


    @Override
    public void init() {
        initToolbar();
        bindView();
    }

    @Override
    public void initContentView() {
        // The inflated layout's binding is cast to FrameBinding3 and kept in the public binding
        // field.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_micro_home);
        setBinding((FrameBinding3) binding);
    }
}
