/*
 * Shows the user's collections in three tabs, each backed by one fragment built once in initData
 * and swapped into the fl_collection container. init runs views, then data, then listeners, so the
 * fragment list exists before any tab change can index into it. Each checked id in the radio group
 * maps to a fragment index and also checks a matching underline radio button. Every switch
 * replaces the container's content in a fresh transaction, and the back container finishes the
 * activity.
 */
package com.drarorel.client.activity.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.fragment.collect.CorpusCollectFragment;
import com.drarorel.client.fragment.collect.CourseCollectFragment;
import com.drarorel.client.fragment.collect.JournalCollectFragment;
import com.drarorel.client.utils.activity.ActivityFinisher;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends BaseActivity implements View.OnClickListener {

    private RadioButton mLeftLine, mMiddLine, mRightLine;
    private RadioGroup mRadioGroup;
    /**
     * Stored in initData and reused by every later switch2Fragment call, so switch2Fragment must
     * not run before initData.
     */
    private FragmentManager mFragmentManageer;
    /**
     * Overwritten on each switch, so it only ever holds the most recent transaction.
     */
    private FragmentTransaction mFragmentTrans;
    /**
     * Index 0 is the course fragment, 1 the journal fragment and 2 the corpus fragment. The same
     * instances are reused across switches, so returning to a tab puts the same object back into
     * the container.
     */
    private List<Fragment> mFragments;
    private View mBack;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_collection;
    }

    @Override
    public void init() {
        // Records an analytics event on each entry, before any view is looked up.
        StatService.onEvent(this, "进入我的收藏", "进入我的收藏");
        initView();
        initData();
        initListener();
    }

    public void initView() {
        mBack = getViewById(R.id.action_collection_back_container);
        mRadioGroup = (RadioGroup) getViewById(R.id.rg_collection);
        mLeftLine = (RadioButton) getViewById(R.id.rb_rg_collection_botton_line_left);
        mMiddLine = (RadioButton) getViewById(R.id.rb_rg_collection_botton_line_middle);
        mRightLine = (RadioButton) getViewById(R.id.rb_rg_collection_botton_line_right);
    }

    private void initData() {
        mFragmentManageer = getSupportFragmentManager();
        mFragments = new ArrayList<>();
        mFragments.add(CourseCollectFragment.newInstance());
        mFragments.add(JournalCollectFragment.newInstance());
        mFragments.add(CorpusCollectFragment.newInstance());
        // Shows the first tab's fragment at start, matching the first case of the checked-change
        // listener.
        switch2Fragment(0);
    }

    private void initListener() {
        mBack.setOnClickListener(this);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than the three tabs do nothing. Checking the underline button keeps
                // the indicator row in step with the tabs. For example, checking the second tab
                // shows mFragments[1] and checks mMiddLine.
                switch (checkedId) {
                    case R.id.rb_rg_collection_wenxian:
                        StatService.onEvent(CollectionActivity.this, "进入文献收藏", "进入文献收藏");
                        switch2Fragment(0);
                        mLeftLine.setChecked(true);
                        break;
                    case R.id.rb_rg_collection_qikan:
                        StatService.onEvent(CollectionActivity.this, "进入期刊收藏", "进入期刊收藏");
                        switch2Fragment(1);
                        mMiddLine.setChecked(true);
                        break;
                    case R.id.rb_rg_collection_corpus:
                        StatService.onEvent(CollectionActivity.this, "进入知网书收藏", "进入知网书收藏");
                        switch2Fragment(2);
                        mRightLine.setChecked(true);
                        break;
                }
            }
        });
    }

    private void switch2Fragment(int index) {
        // A new transaction is begun for each switch because a committed transaction cannot be
        // reused. replace removes whatever fragment the container held before.
        mFragmentTrans = mFragmentManageer.beginTransaction();
        mFragmentTrans.replace(R.id.fl_collection, mFragments.get(index));
        mFragmentTrans.commit();
    }

    @Override
    public void onClick(View v) {
        // Only the back container is registered with this listener, so any other id is ignored.
        switch (v.getId()) {
            case R.id.action_collection_back_container:
                ActivityFinisher.finish(this);
                break;
        }
    }

}
