/*
 * Shows one list fragment for a single catalog item passed in the intent, with the item's book
 * title as hint text; any click finishes the activity. init reads the serialized extra before it
 * binds the title and adds the fragment, and it relies on initContentView having set binding.
 */
package com.drarorel.client.core.dictionary.turn.catalog.main;

import app.ui.dict.DictionaryEntryListFragment;
import app.activity.ActivityNavigator;
import app.binding.LinearPanelBinding2;
import statusbar.StatusBarHelper;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.bean.DCE.DCE0001;
import com.drarorel.client.core.base.main.BaseActivity;

public class DictionaryCatalogEntryListActivity extends BaseActivity implements View.OnClickListener {
    private LinearPanelBinding2 binding;
    private DCE0001 catalogData;

    private void bindView() {
        this.binding.hintText.setText(this.catalogData.getBookTitle());
    }

    private void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    /**
     * Replaces whatever fragment is in the container with a fresh list fragment built from the
     * catalog data.
     */
    private void loadData() {
        DictionaryEntryListFragment fragment = DictionaryEntryListFragment.newInstance(this.catalogData);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(2131364715, fragment);
        transaction.commit();
    }

    private void prepData() {
        // The cast requires the "DATA" extra to be a DCE0001; bindView and loadData both
        // dereference the result.
        this.catalogData = (DCE0001) getIntent().getSerializableExtra("DATA");
    }

    @Override
    public void init() {
        initStatusBar();
        prepData();
        bindView();
        loadData();
    }

    @Override
    public void initContentView() {
        LinearPanelBinding2 binding = (LinearPanelBinding2) DataBindingUtil.setContentView(this, 2131558577);
        this.binding = binding;
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.finish(this);
    }
}
