/*
 * Shows a user profile page inside a collapsing app bar. init registers the activity as the bar's
 * offset listener and starts a request. A view animator shows its first child while waiting, the
 * second once the request succeeds and the third on failure. On success the header texts are
 * filled with fixed strings and the list receives thirty locally built draft entries. Each scroll
 * of the bar recomputes whether it is fully collapsed, showing the toolbar title and hiding the
 * header background only in that state.
 */
package com.drarorel.client.core.account.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import app.net.api.ApiUrls;
import com.drarorel.client.core.draught.subs.adapter.ReplyDraftAdapter;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.common.editor.model.ArticleDraftBean;
import com.drarorel.client.helper.http.ApiClient;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.utils.library.FormatUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;

import okhttp3.Headers;

public class UserMainActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {

    @BindView(R.id.activity_user_main_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.activity_user_main_user_abl)
    AppBarLayout mAppbarLayout;
    @BindView(R.id.activity_user_main_user_ctbl)
    CollapsingToolbarLayout mToolbarLayout;
    @BindView(R.id.activity_user_main_user_bg)
    ImageView mBGView;
    @BindView(R.id.activity_user_main_user_tb)
    Toolbar mToolbar;
    @BindView(R.id.activity_user_main_user_cimg)
    RelativeLayout mBGContainer;
    @BindView(R.id.activity_user_main_icon)
    ImageView mIconView;
    @BindView(R.id.activity_user_main_name)
    TextView mNameText;
    @BindView(R.id.activity_user_main_nums)
    TextView mNumsText;
    @BindView(R.id.activity_user_main_desc)
    TextView mDescText;
    @BindView(R.id.activity_user_main_total)
    TextView mTotalText;
    @BindView(R.id.activity_user_main_title)
    TextView mTitleText;
    @BindView(R.id.activity_user_main_rv)
    RecyclerView mRecycleView;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_user_main;
    }

    @Override
    public void init() {
        initView();
        loadData();
    }

    private void initView() {
        // Removing before adding keeps the activity registered once, even if init runs again.
        mAppbarLayout.removeOnOffsetChangedListener(this);
        mAppbarLayout.addOnOffsetChangedListener(this);
    }

    private void loadData() {
        // Child 0 is the loading state; success switches to child 1 and failure to child 2.
        ViewAnimatorUtils.show(mSwitcher, 0);
        ApiClient.request("V5", ApiUrls.buildPageUrl("601383", 1, 10), new HttpCallback() {

            @Override
            public void onSuccess(int statusCode, Headers headers, String response) {
                bindView();
            }

            @Override
            public void onFailure(Exception e) {
                ViewAnimatorUtils.show(mSwitcher, 2);
            }
        });
    }

    private void bindView() {
        ViewAnimatorUtils.show(mSwitcher, 1);
        // A RecyclerView lays out no rows without a layout manager; this one stacks them
        // vertically.
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(new ReplyDraftAdapter(buildReplyDrafts()));
        mNameText.setText("示例学苑");
        // The two numbers fill the two %d slots, giving "关注： 100 | 粉丝 ： 200".
        mNumsText.setText(FormatUtils.format("关注： %d | 粉丝 ： %d", 100, 200));
        mDescText.setText(FormatUtils.format("%s %s", "样本学院", "教授"));
        mTitleText.setText("示例学苑");
    }

    private ArrayList<ArticleDraftBean> buildReplyDrafts() {
        ArrayList<ArticleDraftBean> drafts = new ArrayList<>();
        // Builds thirty entries indexed 0 to 29, so titles run from Title0 to Title29, with every
        // numeric field set to zero.
        for (int i = 0; i < 30; i++) {
            drafts.add(new ArticleDraftBean("Title" + i, "Summary" + i, "content" + i, 0, 0L, 0L));
        }
        return drafts;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // The bar can collapse by this distance, which is the collapsing layout's height minus the
        // toolbar's height.
        int h1 = mToolbarLayout.getHeight();
        int h2 = mToolbar.getHeight();
        int distance = h1 - h2;
        // A non-positive distance, for example before layout when both heights are 0, is treated
        // like the expanded state.
        if (distance <= 0) {
            // Visibility is changed only when it differs, so the many offset callbacks during one
            // scroll don't reapply the same state.
            if (mTitleText.getVisibility() == View.VISIBLE) {
                mTitleText.setVisibility(View.GONE);
            }
            if (mBGContainer.getVisibility() == View.GONE) {
                mBGContainer.setVisibility(View.VISIBLE);
            }
        } else {
            // AppBarLayout reports offset 0 when fully expanded and negative values while
            // collapsing, so k1 reaches 0 exactly when the bar has moved up by distance. For
            // example, heights 600 and 150 give a distance of 450. An offset of -450 makes k1 0
            // and shows the title, while an offset of -200 makes k1 250 and keeps the background.
            int k1 = distance + offset;
            int k2 = 0;
            if (k1 == k2) {
                // 完全折叠时显示标题并隐藏背景
                if (mTitleText.getVisibility() == View.GONE) {
                    mTitleText.setVisibility(View.VISIBLE);
                }
                if (mBGContainer.getVisibility() == View.VISIBLE) {
                    mBGContainer.setVisibility(View.GONE);
                }
            } else {
                if (mTitleText.getVisibility() == View.VISIBLE) {
                    mTitleText.setVisibility(View.GONE);
                }
                if (mBGContainer.getVisibility() == View.GONE) {
                    mBGContainer.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @OnClick
    public void onBackClick() {
        onBackPressed();
    }

    @OnClick
    public void onSearchClick() {
        onBackPressed();
    }

    @OnClick
    public void onUserClick() {
        onBackPressed();
    }

    @OnClick
    public void onMenuClick() {
        onBackPressed();
    }

}
