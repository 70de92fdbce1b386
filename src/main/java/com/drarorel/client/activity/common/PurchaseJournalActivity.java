/*
 * Shows the purchased catalogue of one journal. It reads a code and a title from the launching
 * intent, shows the title in the header, and puts a PurchaseJournalCatelogFragment built from both
 * into the filter container. prepData() must run first, because bindView() and loadData() both
 * read the fields it sets.
 */
package com.drarorel.client.activity.common;

import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.fragment.purchase.PurchaseJournalCatelogFragment;
import com.drarorel.client.utils.activity.ActivityFinisher;

public class PurchaseJournalActivity extends BaseActivity {

    /**
     * Journal code from the "code" extra, passed on to the catalogue fragment.
     */
    private String mCode;

    private String mTitle;

    @BindView(R.id.purchase_filter_name)
    TextView mTitleView;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_purchase_journal;
    }

    @Override
    public void init() {
        prepData();
        bindView();
        loadData();
    }

    private void prepData() {
        // The intent must carry extras; a missing "code" or "title" key leaves the matching field
        // null.
        mCode = getIntent().getExtras().getString("code");
        mTitle = getIntent().getExtras().getString("title");
    }

    private void bindView() {
        mTitleView.setText(mTitle);
    }

    @OnClick(R.id.view_back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_back:
                ActivityFinisher.finish(this);
                break;
        }

    }

    private void loadData() {

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // The fragment gets the same code and title this screen received, so the header and the
        // list describe the same journal.
        ft.replace(R.id.purchase_filter_container, PurchaseJournalCatelogFragment.getInstance(mCode, mTitle));

        ft.commit();
    }

}
