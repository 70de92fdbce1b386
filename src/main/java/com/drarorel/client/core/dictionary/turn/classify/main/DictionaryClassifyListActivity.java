/*
 * Shows the dictionaries under one subcategory passed as a serialized DSC0200 extra. The header
 * texts come from the item's name and parent name, and a code-list fragment for the item's code
 * fills the container. Clicks either close the screen, open the top classify screen for the parent
 * with this item's code, or open search. init reads the extra before bindView and loadData, since
 * both dereference it.
 */
package com.drarorel.client.core.dictionary.turn.classify.main;

import app.util.TextFormats;
import app.ui.dict.DictionaryCodeListFragment;
import app.activity.ActivityNavigator;
import app.binding.DetailPanelBinding3;
import statusbar.StatusBarHelper;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.bean.DSC.DSC0200;
import com.drarorel.client.core.base.main.BaseActivity;

public class DictionaryClassifyListActivity extends BaseActivity implements View.OnClickListener {
    private DetailPanelBinding3 binding;
    private DSC0200 item;

    private void bindView() {
        this.binding.actionText.setText(this.item.getName());
        // The parent name fills the %s in the format string, so a parent name X yields "查看全部X工具书".
        this.binding.titleText.setText(TextFormats.formatLocale("查看全部%s工具书", this.item.getParentName()));
    }

    private void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    private void loadData() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        DictionaryCodeListFragment fragment = DictionaryCodeListFragment.newInstance(this.item.getCode(), this.item.getName());
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace swaps out any fragment already in the container, so only this list fragment
        // remains there.
        transaction.replace(2131366267, fragment);
        transaction.commit();
    }

    private void prepData() {
        this.item = (DSC0200) getIntent().getSerializableExtra("DATA");
    }

    @Override // com.drarorel.client.core.base.main.BaseActivity
    public void init() {
        initStatusBar();
        prepData();
        bindView();
        loadData();
    }

    @Override // com.drarorel.client.core.base.main.BaseActivity
    public void initContentView() {
        DetailPanelBinding3 binding = (DetailPanelBinding3) DataBindingUtil.setContentView(this, 2131558579);
        this.binding = binding;
        binding.setClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        if (id == 2131366266) {
            ActivityNavigator.finish(this);
        } else if (id == 2131366259) {
            // Passes the parent's name and code together with this item's own code.
            ActivityNavigator.startDictionaryTopClassify(this, this.item.getParentName(), this.item.getParentcode(), this.item.getCode());
        } else if (id == 2131366268) {
            ActivityNavigator.startDictionarySearch(this);
        }
    }
}
