/*
 * Shows a corpus screen with a title, a holder fragment chosen by a code, and a right-side drawer
 * holding a sort fragment. The intent extras "Name" and "Code" set the first title and holder.
 * Picking a sort in the drawer calls onSortChange, which sets a new title, closes the drawer and,
 * 500 ms later, swaps the holder for the new code. Swipe-back is turned off while the drawer is
 * open and back on when it closes.
 */
package com.drarorel.client.activity.corpus;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.fragment.corpus.CorpusSortFragment;
import com.drarorel.client.fragment.corpus.CorpusSubHolderFragment;
import com.drarorel.client.model.CorpusSortBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.string.XString;
import androidx.drawerlayout.widget.DrawerLayout;

public class CorpusActivity extends BaseActivity implements CorpusSortFragment.OnSortChangeListener {
    private String mName;
    private String mCode;

    @BindView(R.id.corpus_drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.corpus_right_drawer)
    LinearLayout mRightDrawer;

    @BindView(R.id.corpus_name)
    TextView mNameView;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_corpus;
    }

    @Override
    public void init() {
        initView();
    }

    private void initView() {
        // Must run first, because the next steps read mName and mCode, which stay null until this
        // sets them.
        initIntentCodes();
        initDrawerViews();
        initCorpusChest();
        initCorpusSorts();
    }

    private void initIntentCodes() {
        Intent intent = getIntent();
        mName = intent.getStringExtra("Name");
        mCode = intent.getStringExtra("Code");
    }

    private void initDrawerViews() {
        mDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                setSwipeBackEnable(false);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                setSwipeBackEnable(true);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    private void initCorpusChest() {
        // A missing Name extra shows the fixed default title. A missing Code becomes "", so the
        // holder fragment never gets null here.
        mNameView.setText(null == mName ? "知网书频道" : mName);
        showCorpusHolder(null == mCode ? "" : mCode);
    }

    private void initCorpusSorts() {
        androidx.fragment.app.FragmentManager manager = getSupportFragmentManager();
        // Unlike the holder, the sort fragment gets mCode as it is, so it may be null.
        androidx.fragment.app.Fragment fragment = CorpusSortFragment.newInstance(mCode);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.corpus_sort_holder, fragment);
        transaction.commit();
    }

    @OnClick({R.id.corpus_finish, R.id.corpus_search, R.id.corpus_sort})
    public void onClick(android.view.View v) {
        switch (v.getId()) {
            case R.id.corpus_finish:
                ActivityFinisher.finish(this);
                break;
            case R.id.corpus_sort:
                drawer();
                break;
            case R.id.corpus_search:
                ActivityLauncher.startCorpusSearchActivity(this);
                break;
        }
    }

    /**
     * Opens the right drawer if it is closed and closes it if it is open; the sort button calls
     * this.
     */
    public void drawer() {
        if (mDrawerLayout.isDrawerOpen(mRightDrawer)) {
            mDrawerLayout.closeDrawer(mRightDrawer);
        } else {
            mDrawerLayout.openDrawer(mRightDrawer);
        }
    }

    private void showCorpusHolder(String code) {
        androidx.fragment.app.FragmentManager manager = getSupportFragmentManager();
        androidx.fragment.app.Fragment fragment = CorpusSubHolderFragment.newInstance(code);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.corpus_subs_holder, fragment);
        // commitAllowingStateLoss lets the swap go through even after the activity's state is
        // saved, which can happen when the delayed call from onSortChange runs late.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onSortChange(CorpusSortBean bean) {
        // An empty code always shows the default title, even if the bean has a name; for example,
        // code "" with name "A" still shows the default.
        mNameView.setText(XString.isEmpty(bean.getCode()) ? "知网书频道" : bean.getName());
        mDrawerLayout.closeDrawer(mRightDrawer);
        // The holder swap waits 500 ms after the drawer starts closing. The check skips the swap
        // if the fragment manager is destroyed by then. The bean's code is passed on without the
        // null-to-"" step used at startup.
        mDrawerLayout.postDelayed(() -> {
            if (!getSupportFragmentManager().isDestroyed()) showCorpusHolder(bean.getCode());
        }, 500);
    }
}
