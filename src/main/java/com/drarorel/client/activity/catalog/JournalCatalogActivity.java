/*
 * Shows a journal's catalog: it reads a CatalogBean from the launching intent, puts its name in
 * the header and hosts a JournalCatalogFragment built from that bean in the content container. The
 * about button opens JournalCatalogFilterActivity with the current bean and waits for a result.
 * When a different bean comes back, the header and the fragment are rebuilt from it, so
 * mCatalogBean is the one piece of state both paths read.
 */
package com.drarorel.client.activity.catalog;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.fragment.catalog.JournalCatalogFragment;
import com.drarorel.client.model.CatalogBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;

/**
 * 期刊目录界面
 */
public class JournalCatalogActivity extends BaseActivity {

    /**
     * Set in prepData and replaced only in onActivityResult. bindView and loadContent both
     * dereference it, so it must be set before either runs.
     */
    private CatalogBean mCatalogBean;
    /**
     * A compile-time constant, so it can serve as the case label in onActivityResult that matches
     * the request started in showMore.
     */
    public final static int mRequestCode = 0;

    @BindView(R.id.catalog_journal_holder_name)
    TextView mSubName;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_journal_catalog_holder;
    }

    @Override
    public void init() {
        StatService.onEvent(this, "进入期刊目录", "进入期刊目录");
        // The order matters: prepData fills mCatalogBean, which bindView and loadData then read.
        prepData();
        bindView();
        loadData();
    }

    private void prepData() {
        mCatalogBean = (CatalogBean) getIntent().getSerializableExtra("CatalogBean");
    }

    private void bindView() {
        mSubName.setText(mCatalogBean.getName());
    }

    private void loadData() {
        loadContent(mCatalogBean);
    }

    @OnClick({R.id.catalog_journal_holder_back, R.id.catalog_journal_holder_about, R.id.catalog_journal_holder_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.catalog_journal_holder_back:
                ActivityFinisher.finish(this);
                break;
            case R.id.catalog_journal_holder_about:
                showMore();
                break;
            case R.id.catalog_journal_holder_search:
                search();
                break;
        }
    }

    private void search() {
        ActivityLauncher.startRssSearchActivity(this);
    }

    private void showMore() {
        Intent intent = new Intent(this, JournalCatalogFilterActivity.class);
        intent.putExtra("CatalogBean", mCatalogBean);
        startActivityForResult(intent, mRequestCode);
    }

    private void loadContent(CatalogBean bean) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = JournalCatalogFragment.newInstance(bean);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.catalog_journal_holder_content, fragment);
        // Allowing state loss lets this replace run even when it is reached from onActivityResult
        // after state may have been saved. The cost is that the transaction can be dropped if the
        // activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            switch (requestCode) {
                case mRequestCode:
                    CatalogBean bean = (CatalogBean) data.getSerializableExtra("CatalogBean");
                    if (bean != null) {
                        // The filter screen's back paths return the bean it received, and
                        // resultCode is never checked here. This equals test, which depends on
                        // CatalogBean.equals, is what skips a needless rebuild of the header and
                        // fragment.
                        if (!mCatalogBean.equals(bean)) {
                            mCatalogBean = bean;
                            bindView();
                            loadContent(mCatalogBean);
                        }
                    }
                    break;
            }
        }
    }

}
