/*
 * Hosts a single list fragment under the ranking layout. The fragment is built from a parcel read
 * from the launch intent, and the list's own requests and rows live in VelvoDorListFragment.
 */
package com.drarorel.client.core.think.main;

import app.bookdetail.VelvoDorListFragment;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.think.bean.VelvoDorInfoBean;

import app.binding.CardLayoutBinding;
import app.activity.ActivityNavigator;

/**
 * Shows VelvoDorListFragment under a fixed title for the book parcel passed as "DATA". Any click
 * closes the screen.
 */
public class ThinkSimilarBookActivity extends BaseActivity implements View.OnClickListener {

    private CardLayoutBinding binding;
    /**
     * Read in prepData before loadData passes it to the fragment. If the extra is absent it stays
     * null and is passed on unchanged.
     */
    private VelvoDorInfoBean bookInfo;

    /**
     * The title is a fixed string and does not depend on the parcel.
     */
    private void bindView() {
        binding.textView.setText("精心挑选");
    }

    private void loadData() {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = VelvoDorListFragment.newInstance(bookInfo);
        FragmentTransaction transaction = manager.beginTransaction();
        // replace keeps only one list fragment in the id_fragment container.
        transaction.replace(R.id.id_fragment, fragment);
        transaction.commit();
    }

    private void prepData() {
        bookInfo = getIntent().getParcelableExtra("DATA");
    }

    @Override
    public void init() {
        prepData();
        bindView();
        loadData();
    }

    @Override
    public void initContentView() {
        // Reuses the ranking screen's layout, so the binding exposes the same title text view and
        // listener hook as ThinkRankingListActivity.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_think_ranking);
        binding.setListener(this);
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.finish(this);
    }
}
