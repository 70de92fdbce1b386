/*
 * Shows one newspaper's catalog by placing a NewsPaperCatalogFragment for the CatalogBean from the
 * launching intent into the content container, with the bean's name as the header. The more button
 * opens NewsCatalogFilterActivity with the current bean. If that activity returns a different
 * bean, the header and the fragment are replaced. Without a bean, the header is empty, no fragment
 * is loaded and the more button does nothing.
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
import com.drarorel.client.fragment.catalog.NewsPaperCatalogFragment;
import com.drarorel.client.model.CatalogBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;

public class NewsCatalogActivity extends BaseActivity {
    @BindView(R.id.catalog_newspaper_holder_name)
    TextView mSubName;

    private CatalogBean mCatalogBean;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_newspaper_catalog_holder;
    }

    @Override
    public void init() {
        // Records an analytics event each time the activity initializes.
        StatService.onEvent(this, "进入报纸目录", "进入报纸目录");
        // prepData must run first because bindView and initData both read mCatalogBean.
        prepData();
        bindView();
        initData();
    }

    private void prepData() {
        mCatalogBean = (CatalogBean) getIntent().getSerializableExtra("CatalogBean");
    }

    private void bindView() {
        mSubName.setText(checkNotNull(mCatalogBean) ? mCatalogBean.getName() : "");
    }

    private void initData() {
        if (checkNotNull(mCatalogBean)) {
            loadContent(mCatalogBean);
        }
    }

    @OnClick({R.id.catalog_newspaper_holder_back,
            R.id.catalog_newspaper_holder_more,
            R.id.catalog_newspaper_holder_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.catalog_newspaper_holder_back:
                ActivityFinisher.finish(this);
                break;
            case R.id.catalog_newspaper_holder_more:
                if (checkNotNull(mCatalogBean)) {
                    showMore();
                }
                break;
            case R.id.catalog_newspaper_holder_search:
                search();
                break;
            default:
                break;
        }
    }

    private void search() {
        ActivityLauncher.startRssSearchActivity(this);
    }

    /**
     * A compile-time constant, so onActivityResult can use it as a case label to recognise the
     * filter activity's result.
     */
    public static final int mRequestCode = 0x00;

    /**
     * 展示更多界面，跳转过程主要传递 CatalogBean
     */
    private void showMore() {
        Intent intent = new Intent(this, NewsCatalogFilterActivity.class);
        intent.putExtra("CatalogBean", mCatalogBean);
        startActivityForResult(intent, mRequestCode);
    }

    private void loadContent(CatalogBean catalog) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = NewsPaperCatalogFragment.newInstance(catalog);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.catalog_newspaper_holder_content, fragment);
        // commitAllowingStateLoss lets the transaction run even after the activity's state was
        // saved, for example when called from onActivityResult, where commit would throw. replace
        // removes any earlier fragment from the container.
        transaction.commitAllowingStateLoss();
    }

    private boolean checkNotNull(CatalogBean catalogBean) {
        return catalogBean != null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            switch (requestCode) {
                case mRequestCode:
                    CatalogBean catalog = (CatalogBean) data.getSerializableExtra("CatalogBean");
                    // Reloads only when the returned bean differs by equals, so choosing the same
                    // catalog keeps the current fragment. mCatalogBean is non-null here because
                    // the filter activity is started only when it is set.
                    if (catalog != null && !mCatalogBean.equals(catalog)) {
                        mCatalogBean = catalog;
                        bindView();
                        loadContent(mCatalogBean);
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
