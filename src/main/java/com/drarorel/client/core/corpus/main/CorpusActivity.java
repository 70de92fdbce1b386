/*
 * Shows a corpus screen: a title, a holder for the content of one category code, and a right-hand
 * drawer with a sort fragment. init runs initView, which reads the intent extras first because the
 * header, the holder fragment and the sort fragment all use those fields. When onSortChanged
 * receives a new sort bean, it updates the title, closes the drawer and then swaps the holder
 * fragment for the bean's code. Fragments that need the channel can read it through
 * getChannelCode, which returns the TAG extra.
 */
package com.drarorel.client.core.corpus.main;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.core.corpus.subs.fragment.CorpusSortFragment;
import com.drarorel.client.core.corpus.subs.fragment.CorpusSubHolderFragment;
import com.drarorel.client.model.CorpusSortBean;
import app.activity.ActivityNavigator;

import androidx.drawerlayout.widget.DrawerLayout;
import com.lanvarix.tinker.library.util.StatusBarUtils;

public class CorpusActivity extends BaseActivity implements CorpusSortFragment.OnSortChangeListener, CorpusSubHolderFragment.ChannelProvider {

    /**
     * Filled from the "TAG" extra and handed out unchanged by getChannelCode; it may be null when
     * the extra is absent.
     */
    private String corpusTag;
    private String corpusName;
    /**
     * May be null. bindHeader replaces null with "0", but showSortFragment passes it to the sort
     * fragment unchanged.
     */
    private String corpusCode;

    @BindView(R.id.corpus_sort_status)
    View mStatusView;
    @BindView(R.id.corpus_name)
    TextView mNameView;
    @BindView(R.id.corpus_right_drawer)
    LinearLayout mRightDrawer;
    @BindView(R.id.corpus_drawer_layout)
    DrawerLayout mDrawerLayout;

    private void initView() {
        readIntentExtras();
        initDrawer();
        bindHeader();
        showSortFragment();
    }

    /**
     * replace removes whatever fragment is already in the holder before adding the new one, so
     * repeated sort changes leave one holder fragment. commit is asynchronous: the swap runs later
     * on the main thread.
     */
    private void showSubFragment(final String code) {
        FragmentManager manager = getSupportFragmentManager();
        CorpusSubHolderFragment holderFragment = CorpusSubHolderFragment.newInstance(code);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.corpus_subs_holder, holderFragment);
        transaction.commit();
    }

    private void bindHeader() {
        // A missing name shows as empty text. A missing code falls back to "0", the same code that
        // onSortChanged uses to clear the title.
        mNameView.setText(this.corpusName == null ? "" : corpusName);
        showSubFragment(corpusCode == null ? "0" : corpusCode);
    }

    private void showSortFragment() {
        FragmentManager manager = getSupportFragmentManager();
        CorpusSortFragment rightFragment = CorpusSortFragment.newInstance(corpusCode);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.corpus_sort_holder, rightFragment);
        transaction.commit();
    }

    private void initDrawer() {
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerStateChanged(int newState) {

            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Swipe-back stays off for the whole time the drawer is open, and onDrawerClosed
                // turns it back on.
                CorpusActivity.this.setSwipeBackEnable(false);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                CorpusActivity.this.setSwipeBackEnable(true);
            }
        });
        // The status spacer is sized here, after the drawer listener, as part of the same setup
        // step.
        setStatusView();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        this.corpusTag = intent.getStringExtra("TAG");
        this.corpusName = intent.getStringExtra("Name");
        this.corpusCode = intent.getStringExtra("Code");
    }

    @Override
    public void onSortChanged(CorpusSortBean bean) {
        // A bean with code "0" blanks the title. Any other code shows the bean's name.
        this.mNameView.setText(bean.getCode().equals("0") ? "" : bean.getName());
        this.mDrawerLayout.closeDrawer(this.mRightDrawer);
        // The fragment swap starts 500 ms after the close begins, so it does not run in the same
        // frame as the drawer closing. The lambda keeps the bean until then.
        this.mDrawerLayout.postDelayed(() -> showSubFragment(bean.getCode()), 500);
    }

    @Override
    public String getChannelCode() {
        return corpusTag;
    }

    @Override
    public void init() {
        initView();
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_corpus;
    }

    public void toggleRightDrawer() {
        if (this.mDrawerLayout.isDrawerOpen(this.mRightDrawer)) {
            this.mDrawerLayout.closeDrawer(this.mRightDrawer);
        } else {
            this.mDrawerLayout.openDrawer(this.mRightDrawer);
        }
    }

    /**
     * No ids are listed here. The generated binding attaches this method to corpus_finish,
     * corpus_sort and corpus_search.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.corpus_sort:
                toggleRightDrawer();
                break;
            case R.id.corpus_finish:
                ActivityNavigator.finish(this);
                break;
            case R.id.corpus_search:
                ActivityNavigator.startCutoverSearch(this);
                break;
        }
    }


    public void setStatusView() {
        // Only from KitKat on is the spacer resized to the status-bar height. Below that it keeps
        // its layout height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams lp = mStatusView.getLayoutParams();
            lp.height = StatusBarUtils.getStatusBarHeight(this);
            mStatusView.setLayoutParams(lp);
        }
    }

}
