/*
 * Shows a journal channel screen. It reads a PCU0100 bean from the launching intent, sets the
 * title, then fills the frameLayout container with either a general grid fragment or a subscribe
 * list for one journal code. initContentView must run before init, because readIntentExtras writes
 * to the binding that initContentView creates. The back button closes the screen, and the user
 * image opens the catalog holder.
 */
package com.drarorel.client.core.channel.main;

import app.activity.ActivityNavigator;
import app.binding.DrawerPageBinding;
import app.fragment4.MonitorGridFragment;
import app.fragment4.SubscribeListFragment;
import app.util.StringUtils;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.bean.PCU.PCU0100;
import com.drarorel.client.core.base.main.BaseActivity;

public class JournalChannelActivity extends BaseActivity implements View.OnClickListener {

    private String journalCode = "";
    private DrawerPageBinding binding;

    /**
     * A missing bean or null fields fall back to an empty code and the default title "期刊大全", so
     * journalCode is never null.
     */
    private void readIntentExtras() {
        PCU0100 bean = getIntent().getParcelableExtra("PCU0100");
        journalCode = bean != null && bean.getCode() != null ? bean.getCode() : "";
        final String journalName = bean != null && bean.getName() != null ? bean.getName() : "期刊大全";
        binding.contentPanel.titleView.setText(journalName);
    }

    private void showChannelFragment() {
        // An empty code, as when no bean was passed, selects the default grid. A code such as
        // "ABC" instead creates a SubscribeListFragment for "ABC".
        if (StringUtils.isEmpty(journalCode))
            showDefaultFragment();
        else
            showCodeFragment(journalCode);
    }

    private void showDefaultFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = MonitorGridFragment.newInstance();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment the container held, so calling this again leaves only
        // the new fragment there.
        transaction.replace(R.id.frameLayout, fragment);
        transaction.commit();
    }

    private void showCodeFragment(String code) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = SubscribeListFragment.companion.newInstance(code);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frameLayout, fragment);
        transaction.commit();
    }

    private void initView() {
        readIntentExtras();
        showChannelFragment();
    }

    @Override
    public void init() {
        initView();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_journal_channel);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.BackBtn:
                ActivityNavigator.finish(this);
                break;
            case R.id.UserImg:
                ActivityNavigator.startCatalogHolder(this);
                break;
            default:
                break;
        }
    }
}
