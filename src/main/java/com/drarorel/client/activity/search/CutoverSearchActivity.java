/*
 * Hosts a general and an advanced search screen inside a ViewAnimator that a radio group switches
 * between. init attaches the radio listener and places both holder fragments in their containers
 * at once, so switching only changes which child is displayed and neither fragment is rebuilt.
 * Each switch also logs a StatService event.
 */
package com.drarorel.client.activity.search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.widget.RadioGroup;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.fragment.search.AdvanceSearchHolderFragment;
import com.drarorel.client.fragment.search.GeneralSearchHolderFragment;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.lanvarix.utils.library.KeyBoardUtils;

public class CutoverSearchActivity extends BaseActivity implements
        RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.cutover_group_switch)
    RadioGroup mSwitchView;

    @BindView(R.id.cutover_search_switch)
    ViewAnimator mSwitcher;

    @Override
    public void init() {
        initLise();
        loadData();
    }

    private void initLise() {
        mSwitchView.setOnCheckedChangeListener(this);
    }

    private void loadData() {
        loadGeneralSearch();
        loadAdvanceSearch();
    }

    private void loadGeneralSearch() {
        KeyBoardUtils.hide(this);
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = GeneralSearchHolderFragment.getInstance();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.cutover_search_general_content, fragment);
        // commitAllowingStateLoss lets the commit proceed even after the activity state has been
        // saved, at the cost that the change may be lost when the state is restored.
        transaction.commitAllowingStateLoss();
    }

    private void loadAdvanceSearch() {
        KeyBoardUtils.hide(this);
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = AdvanceSearchHolderFragment.getInstance();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.cutover_search_advance_content, fragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_cutover_search;
    }

    @OnClick(R.id.cutover_search_back)
    public void doBack() {
        ActivityFinisher.finish(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkID) {
        switch (checkID) {
            case R.id.rbtn_general_search:
                StatService.onEvent(CutoverSearchActivity.this, "切至普通搜索", "切至普通搜索");
                // The child index is the enum ordinal, so General (0) and Advance (1) must match
                // the order of the ViewAnimator's children in the layout.
                mSwitcher.setDisplayedChild(Search.General.ordinal());
                break;
            case R.id.rbtn_advance_search:
                StatService.onEvent(CutoverSearchActivity.this, "切至高级搜索", "切至高级搜索");
                mSwitcher.setDisplayedChild(Search.Advance.ordinal());
                break;
        }
    }

    /**
     * Constant order is significant: the ordinals serve as ViewAnimator child indexes.
     */
    public enum Search {
        General, Advance
    }

}
