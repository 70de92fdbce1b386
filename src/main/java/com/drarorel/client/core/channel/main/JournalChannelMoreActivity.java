/*
 * Shows a journal list chosen by the "LoadRecord" intent extra. init reads the extra, sets the
 * header label from it and places a JournalListFragment for that value in the hostPager container.
 * Every click closes the screen.
 */
package com.drarorel.client.core.channel.main;

import app.activity.ActivityNavigator;
import app.binding.FrameContentBinding;
import app.fragment4.JournalListFragment;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

public class JournalChannelMoreActivity extends BaseActivity implements View.OnClickListener {
    private String loadRecord;
    private FrameContentBinding binding;

    /**
     * Only "0", "1" and "2" have labels. Any other value leaves the label as laid out, though
     * loadData still passes that value to the fragment.
     */
    private void bindView() {
        switch (loadRecord) {
            case "0":
                binding.label.setText("重磅推荐");
                break;
            case "1":
                binding.label.setText("新刊速递");
                break;
            case "2":
                binding.label.setText("免费体验");
                break;
            default:
                break;
        }
    }

    private void loadData() {
        JournalListFragment fragment = JournalListFragment.newInstance(loadRecord);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.hostPager, fragment);
        transaction.commit();
    }

    private void prepData() {
        loadRecord = getIntent().getStringExtra("LoadRecord");
    }

    @Override
    public void init() {
        // prepData must come first, because bindView and loadData both read loadRecord.
        prepData();
        bindView();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_journal_channel_more);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.finish(this);
    }

}
