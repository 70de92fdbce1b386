/*
 * Shows the user's notes as swipeable pages under a tab strip. initData picks parallel title and
 * type arrays by the current access level. bindView then builds a fresh pager adapter and a tab
 * mediator that titles each tab from tabTitles. A local broadcast for the overseas mode change
 * repeats both steps, so the tab set follows the new level.
 */
package com.drarorel.client.core.reader.main;

import app.util.ReceiverUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.panel.NotesPagerAdapter;

import app.compare.AreaGate;

import app.binding.TabPagerBinding;

import app.activity.ActivityNavigator;

import androidx.databinding.DataBindingUtil;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import statusbar.StatusBarHelper;

public class MyNotesActivity extends BaseActivity
        implements View.OnClickListener {

    private TabPagerBinding binding;

    private TabLayoutMediator tabMediator;

    /**
     * Tab selected when the pager is built, taken from the POSITION extra; each rebuild returns to
     * it.
     */
    private int initialPosition = 0;

    /**
     * Index-aligned with tabTitles: at access level 0 the seven types are 0, 1, -2, -3, 2, 3, 4,
     * otherwise only 1, -2, -3. Because it is static, the arrays from the latest initData are
     * shared by every instance.
     */
    public static int[] tabTypes;


    public static String[] tabTitles;

    private void setupStatusBar() {
        StatusBarHelper.setup(this);
    }

    // Rebuilds the tabs when the overseas mode changes.
    BroadcastReceiver modeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && TextUtils.equals(intent.getAction(), "com.drarorel.client.oversea.mode.change.action")) {
                initData();
                bindView();
            }
        }
    };

    private void registerModeReceiver() {
        IntentFilter filter = new IntentFilter("com.drarorel.client.oversea.mode.change.action");

        ReceiverUtils.registerLocalReceiver(this, modeReceiver, filter);
    }

    private void bindView() {
        // The previous mediator is detached before the new adapter is set, so a rebuild does not
        // leave two mediators on one tab layout.
        if (tabMediator != null) {
            tabMediator.detach();
        }
        // The extra image view is shown only at access level 0.
        binding.imageViewB.setVisibility((AreaGate.helper.getAccessLevel() != 0) ? View.GONE : View.VISIBLE);
        binding.viewPager.setAdapter(new NotesPagerAdapter(this));
        // Passing false jumps to the initial tab without a smooth scroll.
        binding.viewPager.setCurrentItem(this.initialPosition, false);
        // Keeps up to five pages on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(5);
        tabMediator = new TabLayoutMediator(binding.tabLayout,
                binding.viewPager,
                (tab, position) -> {
                    MyNotesActivity.applyTabTitle(tab,
                            position);
                });
        tabMediator.attach();

    }

    private static void applyTabTitle(TabLayout.Tab tab, int position) {
        // The mediator supplies the position, which indexes tabTitles, so the array must cover
        // every page the adapter reports; at a nonzero level, position 1 is the whole-library Q&A
        // tab.
        tab.setText(tabTitles[position]);
    }

    private void prepData() {
        this.initialPosition = this.getIntent().getIntExtra("POSITION", 0);
    }

    private void initData() {
        {
            AreaGate.AreaGateHelper helper = AreaGate.helper;

            tabTitles = helper.getAccessLevel() !=  0 ? new String[]{"文献", "全库问答", "单篇问答"} :
                    new String[]{"全部", "文献", "全库问答", "单篇问答", "图书", "期刊", "文集"};


            tabTypes = helper.getAccessLevel() !=  0 ? new int[]{1, -2, -3} :
                    new int[]{0, 1, -2, -3, 2, 3, 4};

        }
    }

    @Override
    public void init() {
        {
            registerModeReceiver();
            setupStatusBar();
            prepData();
            initData();
            bindView();
        }
    }

    @Override
    public void initContentView() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_notes);
        binding.setClickListener(this);
    }


    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.searchView) {
            ActivityNavigator.startMyNotesSearch(this);
        } else if (id == R.id.backFrame) {
            ActivityNavigator.finish(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, so the receiver does not outlive the screen.
        ReceiverUtils.unregisterLocalReceiver(this, modeReceiver);
    }
}
