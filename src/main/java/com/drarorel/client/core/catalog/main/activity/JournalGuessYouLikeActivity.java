/*
 * Shows a titled page that hosts JournalListFragment. init reads the TITLE extra, puts it in the
 * header text view, then places the fragment in R.id.rec_content; any click on the bound listener
 * closes the page.
 */
package com.drarorel.client.core.catalog.main.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.binding.CardFrameBinding;
import app.catalog3.JournalListFragment;
import app.activity.ActivityNavigator;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

public class JournalGuessYouLikeActivity extends BaseActivity implements View.OnClickListener {
    private CardFrameBinding binding;
    private String title;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_journal_guess_you_like);
        binding.setListener(this);
    }

    @Override
    public void init() {
        // prepData must come before initView, because initView displays the title that prepData
        // reads.
        prepData();
        initView();
        loadData();
    }

    private void initView() {
        binding.textView.setText(title);
    }

    private void prepData() {
        Intent intent = getIntent();
        title = intent.getStringExtra("TITLE");
    }

    public void loadData() {
        JournalListFragment listFragment = JournalListFragment.newInstance();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace leaves a single list fragment in R.id.rec_content even if loadData runs again.
        fragmentTransaction.replace(R.id.rec_content, listFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.finish(this);
    }
}
