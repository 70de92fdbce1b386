/*
 * Hosts one list fragment built from the code and title extras of the launching intent, and shows
 * the title in the header label. init reads the extras first because bindView and loadData both
 * use them.
 */
package com.drarorel.client.core.purchase.main;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.activity.ActivityNavigator;
import app.binding.FooterBinding2;
import app.list.PurchaseListFragment2;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

public class PurchaseJournalActivity extends BaseActivity implements View.OnClickListener {
    private FooterBinding2 binding;

    private String title;
    private String code;

    private void bindView() {
        binding.labelView.setText(title);
    }

    private void loadData() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace leaves at most one list fragment in root_layout.
        transaction.replace(R.id.root_layout, PurchaseListFragment2.newInstance(code, title));
        transaction.commit();
    }

    private void prepData() {
        // Both values come from the intent's extras bundle, so the launching intent is expected to
        // carry one.
        code = getIntent().getExtras().getString("code");
        title = getIntent().getExtras().getString("title");
    }

    @Override
    public void init() {
        prepData();
        bindView();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = (FooterBinding2) DataBindingUtil.setContentView(this,
                R.layout.activity_purchase_journal);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the view with id explicit_btn closes the activity; other clicks are ignored.
        if (view.getId() == R.id.explicit_btn) {
            ActivityNavigator.finish(this);
        }
    }
}
