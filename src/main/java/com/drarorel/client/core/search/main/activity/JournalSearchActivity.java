/*
 * Opens a search screen for one journal: the journal name and code come from the launching intent,
 * the name becomes the title, and both are handed to a new search input fragment placed in the
 * screen's container. Any click routed to the listener closes the activity.
 */
package com.drarorel.client.core.search.main.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.activity.ActivityNavigator;
import app.binding.FrameTextBinding2;
import app.filter2.SearchInputFragment;

import com.drarorel.client.core.base.main.BaseActivity;

public class JournalSearchActivity extends BaseActivity implements View.OnClickListener {

    private FrameTextBinding2 binding;

    public String journalName;
    public String journalCode;

    /**
     * Uses binding, so initContentView must already have run; a missing NAME extra passes null to
     * setText.
     */
    private void bindView()
    {
        binding.titleText.setText(journalName);
    }

    private void loadData()
    {
        Fragment searchInputFragment = SearchInputFragment.newInstance(this.journalName, this.journalCode);
        FragmentTransaction fragmentTransAction = getSupportFragmentManager().beginTransaction();
        // replace drops any fragment already in that container, so the inputs do not stack; commit
        // schedules the change rather than applying it at once.
        fragmentTransAction.replace(2131369305, searchInputFragment);
        fragmentTransAction.commit();
    }

    private void prepData()
    {
        journalName = getIntent().getStringExtra("NAME");
        journalCode = getIntent().getStringExtra("CODE");
    }

    /**
     * prepData has to run first because bindView and loadData both read the fields it fills.
     */
    @Override
    public void init() {
        // 获取参数
        prepData();
        // 设置数据
        bindView();
        // 加载数据
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558642);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.finish(this);
    }
}
