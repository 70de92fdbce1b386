/*
 * Hosts a CardDetailFragment in detail_card_content and fades a bottom bar (mHoldView) in and out
 * when the fragment calls showBottomBar or hideBottomBar through ActionListener. The two alpha
 * animators are created first in init. Each show or hide call cancels the opposite animator before
 * starting its own, so a reversal mid-fade starts from a defined state. The top bar handles back
 * (finish) and a "more" action sheet.
 */
package com.drarorel.client.core.forum.card.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.base.dialog.sheet.ActionSheet;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.core.forum.card.subs.CardDetailFragment;
import app.activity.ActivityNavigator;

public class CardDetailActivity extends BaseActivity implements CardDetailFragment.ActionListener {

    private ObjectAnimator showAnimator;
    private ObjectAnimator hideAnimator;

    @BindView(R.id.detail_card_top_star)
    LinearLayout mStarView;
    @BindView(R.id.detail_card_top_star_icon)
    ImageView mStarIcon;
    @BindView(R.id.detail_card_top_more)
    LinearLayout mMoreView;
    @BindView(R.id.detail_card_top_hold)
    ConstraintLayout mHoldView;

    @Override
    public void init() {
        // The animators are built before the fragment is committed, so the ActionListener
        // callbacks find them ready.
        initAnimators();
        initData();
        initView();
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_card_detail;
    }

    private void initData() {

    }

    private void initAnimators() {
        showAnimator = ObjectAnimator.ofFloat(mHoldView, "alpha", 0, 1);
        showAnimator.setDuration(300);

        hideAnimator = ObjectAnimator.ofFloat(mHoldView, "alpha", 1, 0);
        hideAnimator.setDuration(300);
        // The bar is set to GONE when a fade-out ends. A cancel also ends the animation and runs
        // this, which is why showBottomBar sets VISIBLE only after cancelling.
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mHoldView.setVisibility(View.GONE);
            }
        });
    }

    private void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        CardDetailFragment fragment = CardDetailFragment.newInstance();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.detail_card_content, fragment);
        fragmentTransaction.commit();
    }

    @OnClick
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.detail_card_top_more:
                // Both outside-touch and back dismissal are turned off for this sheet.
                ActionSheet.newInstance().setCancelableOutside(false).setCancelableBack(false).setContent("有害信息等内容").show(getSupportFragmentManager());
                break;
            case R.id.detail_card_top_back:
                ActivityNavigator.finish(this);
                break;
        }
    }

    @Override
    public void hideBottomBar() {
        // Hides only a visible bar that is not already fading out, cancelling any fade-in so the
        // two animators do not both change alpha.
        if (mHoldView != null && showAnimator != null && mHoldView.getVisibility() == View.VISIBLE
                && !hideAnimator.isRunning()) {
            showAnimator.cancel();
            hideAnimator.start();
        }
    }

    @Override
    public void showBottomBar() {
        // Shows when the bar is hidden or still fading out; for example, a hide interrupted at
        // alpha 0.5 is cancelled, made visible again and faded in from 0.
        if (mHoldView != null && showAnimator != null
                && (mHoldView.getVisibility() != View.VISIBLE || hideAnimator.isRunning())) {
            hideAnimator.cancel();
            mHoldView.setVisibility(View.VISIBLE);
            showAnimator.start();
        }
    }
}
