/*
 * Shows a coupon notice screen with a close control and an image that opens the coupon. Tapping
 * the image starts a 1.5-second flip animation on it and logs a StatService event. When the flip
 * ends, the activity calls ActivityNavigator.startNewCoupon and then finishes itself. The close
 * control and the back key only finish the activity.
 */
package com.drarorel.client.core.coupon.main.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.ui.animation.flip.FlipAnimation;
import app.activity.ActivityNavigator;


public class CouponNoticeActivity extends FragmentActivity {

    /**
     * Built once in init() and reused for every tap on the open image. Its listener is what moves
     * the user off this screen.
     */
    private FlipAnimation openAnimation;
    @BindView(R.id.activity_coupon_notice_open)
    ImageView mOpenView;

    private void initAnimation() {
        openAnimation = new FlipAnimation();
        openAnimation.setDuration(1500);
        openAnimation.setRepeatCount(0);
        // Fill-after keeps the image at its final flipped state instead of snapping back while
        // navigation happens.
        openAnimation.setFillAfter(true);
        openAnimation.setInterpolator(new DecelerateInterpolator());
        openAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Navigation waits until the full 1500 ms flip has completed. The next screen is
                // started before this activity finishes.
                ActivityNavigator.startNewCoupon(CouponNoticeActivity.this);
                ActivityNavigator.finish(CouponNoticeActivity.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void init() {
        initAnimation();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityNavigator.finish(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_notice);
        // Binding must come before init() and before any click, because onClick needs mOpenView,
        // which is filled here.
        ButterKnife.bind(this);
        init();
    }

    @OnClick
    public void onClick(View view) {
        // Both bound views share this handler, so the branch is picked by view id. An id not
        // listed is ignored.
        switch (view.getId()) {
            case R.id.activity_coupon_notice_close:
                ActivityNavigator.finish(this);
                break;
            case R.id.activity_coupon_notice_open:
                // Each tap restarts the shared animation and logs the event again.
                mOpenView.startAnimation(openAnimation);
                StatService.onEvent(this, "A00155", "拆封注册赠券");
                break;
        }
    }

}
