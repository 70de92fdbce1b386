/*
 * Shows the full list for one journal section, chosen by the "LoadRecord" extra; the value picks
 * the title and is passed unchanged to the content fragment.
 */
package com.drarorel.client.activity.channel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.fragment.channel.JournalChannelMoreFragment;
import com.drarorel.client.utils.activity.ActivityFinisher;

public class JournalChannelMoreActivity extends BaseActivity {

    @BindView(R.id.journal_channel_more_title)
    TextView mTitle;

    private String mLoadRecord;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_journal_channel_more;
    }

    @Override
    public void init() {
        prepData();
        bindView();
        loadData();
    }

    private void prepData() {
        mLoadRecord = getIntent().getStringExtra("LoadRecord");
    }

    private void bindView() {
        // Only "0", "1" and "2" have titles (featured, new issues, free trial). Any other value
        // leaves the title unchanged while the fragment still receives the value.
        switch (mLoadRecord) {
            case "0":
                mTitle.setText("重磅推荐");
                break;
            case "1":
                mTitle.setText("新刊速递");
                break;
            case "2":
                mTitle.setText("免费体验");
                break;
        }
    }

    private void loadData() {
        // The fragment gets the same record string, so one value chooses both the title and the
        // list content.
        Fragment fragment = JournalChannelMoreFragment.newInstance(mLoadRecord);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.journal_channel_more_content, fragment);
        transaction.commit();
    }

    @OnClick(R.id.journal_channel_more_back)
    public void back() {
        ActivityFinisher.finish(this);
    }

}
