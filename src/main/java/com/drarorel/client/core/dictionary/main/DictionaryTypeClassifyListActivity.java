/*
 * Shows a titled, paged list for one dictionary classification code. prepData reads the CODE and
 * TITLE extras, the title goes into the header, and a PagedListFragment built from the code
 * replaces the view_content container. The back button finishes the activity and the search button
 * opens dictionary search.
 */
package com.drarorel.client.core.dictionary.main;

import app.activity.ActivityNavigator;
import app.binding.DualPanelBinding;
import app.ui.dict.PagedListFragment;
import statusbar.StatusBarHelper;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

public class DictionaryTypeClassifyListActivity extends BaseActivity implements View.OnClickListener {

    private String title;
    private String code;

    private DualPanelBinding binding;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dictionary_type_list);
        binding.setClickHandler(this);
    }

    @Override
    public void init() {
        initStatusBar();
        // prepData must run before bindView and loadData, which read title and code.
        prepData();
        bindView();
        loadData();
    }

    private void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    private void bindView() {
        binding.titleText.setText(title);
    }

    private void loadData() {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        PagedListFragment fragment = PagedListFragment.newInstance(code);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace leaves only this list fragment in view_content, dropping whatever the container
        // held before.
        transaction.replace(R.id.view_content, fragment);
        transaction.commit();
    }

    private void prepData() {
        Intent intent = getIntent();
        code = intent.getStringExtra("CODE");
        title = intent.getStringExtra("TITLE");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.classify_back_button: {
                ActivityNavigator.finish(this);
                break;
            }
            case R.id.search_button: {
                ActivityNavigator.startDictionarySearch(this);
                break;
            }
        }
    }
}
