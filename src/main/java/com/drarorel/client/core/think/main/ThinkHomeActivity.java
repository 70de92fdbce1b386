/*
 * Hosts the channel screen: init records an analytics event and adds a PmiGridFragment into the
 * think_channel_holder container, while onClick, wired up by ThinkHomeActivity_ViewBinding, opens
 * the genre screen or closes this activity.
 */
package com.drarorel.client.core.think.main;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import app.ui2.PmiGridFragment;
import app.activity.ActivityNavigator;


public class ThinkHomeActivity extends BaseActivity {
    @Override
    protected int getRootViewID() {
        // BaseActivity inflates this layout; it must hold think_channel_holder for the transaction
        // below and the genre and finish views the binding looks up.
        return R.layout.activity_think_home;
    }

    @Override
    public void init() {
        StatService.onEvent(this, "", "进入心可频道");
        loadChannelFragment();
    }

    private void loadChannelFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        PmiGridFragment fragment = PmiGridFragment.newInstance();

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.add(R.id.think_channel_holder, fragment);
        // commit schedules the transaction rather than running it at once, so the fragment is
        // attached shortly after init returns.
        transaction.commit();
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.think_channel_genre:
                ActivityNavigator.startGenre(this, null);
                break;
            case R.id.think_channel_finish:
                ActivityNavigator.finish(this);
                break;
            default:
                break;
        }
    }

}
