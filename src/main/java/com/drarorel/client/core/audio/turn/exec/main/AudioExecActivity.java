/*
 * Hosts two download-list fragments in a horizontally swiping ViewPager2 with a linked tab strip,
 * and closes itself on click. binding is assigned in initContentView, so init's toolbar,
 * orientation and pager setup all depend on that having run first. bindView builds the pager
 * adapter, then attaches a TabLayoutMediator that labels each tab through setTabTitle. Every click
 * routed to the bound listener, whatever the view, finishes the activity.
 */
package com.drarorel.client.core.audio.turn.exec.main;

import app.activity.ActivityNavigator;
import app.binding.IconTabPagerBinding;
import app.download4.AlbumDownloadFragment;
import app.download4.DownloadListFragment;
import statusbar.StatusBarHelper;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public class AudioExecActivity extends BaseActivity implements View.OnClickListener {
    private IconTabPagerBinding binding;

    private void initToolbar() {
        StatusBarHelper.setup(this);
    }

    /**
     * Only positions 0 and 1 get a label; any other position leaves the tab text unset.
     */
    private static void setTabTitle(TabLayout.Tab tab, int position) {
        switch (position) {
            case 0:
                tab.setText("已下载");
                break;
            case 1:
                tab.setText("下载中");
                break;
        }
    }

    private void bindView() {
        // Both fragments are created once here, and the adapter hands back these same instances by
        // position, so the page count is always 2.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(AlbumDownloadFragment.newInstance());
        fragments.add(DownloadListFragment.newInstance());
        binding.pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // attach() must follow setAdapter, since the mediator reads the pager's adapter to build
        // one tab per page.
        final TabLayoutMediator mediator = new TabLayoutMediator(binding.tabLayout, binding.pager, (tab, position) -> AudioExecActivity.setTabTitle(tab, position));
        mediator.attach();
    }

    private void initView() {
        binding.pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
    }

    @Override
    public void init() {
        initToolbar();
        initView();
        bindView();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audio_exec);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.finish(this);
    }
}
