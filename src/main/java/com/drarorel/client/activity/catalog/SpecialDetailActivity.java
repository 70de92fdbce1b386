/*
 * Shows one special item. init reads the title and id from the intent extras, puts the title into
 * the bound header view, and fills the content area with a SpecialDetailFragment for that id. The
 * back button finishes the activity.
 */
package com.drarorel.client.activity.catalog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.fragment.common.SpecialDetailFragment;
import com.drarorel.client.utils.activity.ActivityFinisher;

public class SpecialDetailActivity extends BaseActivity {
    /**
     * SpecialDetailActivity_ViewBinding assigns this view. initData reads it, so the binding must
     * already be done when init runs.
     */
    @BindView(R.id.special_detail_title)
    TextView mTitleView;
    private String mSpecialId;
    private String mSpecialTitle;

    @Override
    protected int getRootViewID() {
        // The analytics event is sent every time the root layout id is requested.
        StatService.onEvent(this, "进入限免详情", "进入限免详情");
        return R.layout.activity_special_detail;
    }

    @Override
    public void init() {
        prepData();
        initData();
        loadData();
    }

    private void prepData() {
        this.mSpecialId = getIntent().getStringExtra("SpecialId");
        this.mSpecialTitle = getIntent().getStringExtra("SpecialTitle");
    }

    private void initData() {
        this.mTitleView.setText(mSpecialTitle);
    }

    @OnClick(R.id.special_detail_back)
    public void doBack() {
        ActivityFinisher.finish(this);
    }

    /**
     * When the extra was absent, the fragment is still created with a null id.
     */
    private void loadData() {
        Fragment fragment = SpecialDetailFragment.newInstance(mSpecialId);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.special_detail_content, fragment);
        transaction.commit();
    }
}
