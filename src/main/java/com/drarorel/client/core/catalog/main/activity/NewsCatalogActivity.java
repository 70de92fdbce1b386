/*
 * Hosts a NewspaperDetailFragment for the JCU0100 passed under "JCU0100" in the intent, and swaps
 * in a new fragment whenever the filter screen returns a different JCU0100. The filter button
 * starts NewsCatalogFilterActivity with request code 0, but only when the current journal has a
 * non-empty name. onActivityResult compares the returned value with equals and replaces the
 * fragment only on a change, while onFilterChanged renames the held journal and updates the label.
 */
package com.drarorel.client.core.catalog.main.activity;

import app.activity.ActivityNavigator;
import app.binding.FrameListBinding2;
import app.catalog3.NewspaperDetailFragment;
import app.util.StringUtils;

import filter.CatalogFilterListener;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.core.base.main.BaseActivity;

public class NewsCatalogActivity extends BaseActivity
        implements CatalogFilterListener, View.OnClickListener {
    // ui
    private FrameListBinding2 binding;

    // data
    private JCU0100 journal;

    /**
     * Replace leaves a single detail fragment in main_container; a null journal leaves the
     * container untouched.
     */
    private void showFragment(JCU0100 jcu) {
        if (jcu != null) {
            FragmentManager fm = getSupportFragmentManager();
            NewspaperDetailFragment fragment = NewspaperDetailFragment.newInstance(jcu);
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.main_container, fragment);
            transaction.commit();
        }
    }

    private void openSearch() {
        ActivityNavigator.startCutoverSearch(this);
    }

    private void openFilter() {
        if (journal != null) {
            final String name = journal.getName();
            if (!StringUtils.isEmpty(name)) {
                Intent intent = new Intent(this, NewsCatalogFilterActivity.class);
                intent.putExtra("JCU0100", journal);
                // Request code 0 is the only code that onActivityResult handles.
                startActivityForResult(intent, 0);
            }
        }
    }

    private void initData() {
        showFragment(journal);
    }

    private void prepData() {
        journal = getIntent().getParcelableExtra("JCU0100");
    }

    @Override
    public void init() {
        prepData();
        initData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_newspaper_catalog_holder);
        binding.setClickListener(this);
    }

    // 筛选结果回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 0:
                    JCU0100 jcu = data.getParcelableExtra("JCU0100");
                    // An equal result keeps the current fragment, so choosing the same journal
                    // again does not rebuild it.
                    if ((jcu != null) && (!journal.equals(jcu))) {
                        this.journal = jcu;
                        showFragment(jcu);
                    }
                    break;
                default:
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.page_search:
                openSearch();
                break;
            case R.id.filter_button:
                openFilter();
                break;
            case R.id.page_back:
                ActivityNavigator.finish(this);
                break;
        }
    }

    // 筛选回调
    @Override
    public void onFilterChanged(String year, String name, String code, String month) {
        // Checks binding before use, since this callback reaches the label through it; a null
        // journal also leaves the label unchanged.
        if (binding != null) {
            if (journal != null) {
                binding.label.setText(name);
                journal.setName(name);
            }
        }
    }
}
