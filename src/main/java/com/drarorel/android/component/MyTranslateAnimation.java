/*
 * Extends TranslateAnimation so that, when the animation ends on its view, the view and the four
 * deltas are reported to a TranslateAnimationListener if one is set, and the animation is then
 * cleared from the view. startAnimation runs it on the view given to the constructor.
 */
package com.drarorel.android.component;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class MyTranslateAnimation extends TranslateAnimation {
    private View mView;
    private float mFromXDelta, mToXDelta, mFromYDelta, mToYDelta;
    private TranslateAnimationListener mListener;

    public MyTranslateAnimation(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta, View view) {
        super(fromXDelta, toXDelta, fromYDelta, toYDelta);
        mView = view;
        mFromXDelta = fromXDelta;
        mToXDelta = toXDelta;
        mFromYDelta = fromYDelta;
        mToYDelta = toYDelta;

        // This listener is installed here, so a later setAnimationListener call would replace it
        // and the end callback with it.
        setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The listener runs before clearAnimation, and any exception from either is caught
                // and printed instead of reaching the animation framework.
                try {
                    if (mListener != null) {
                        mListener.end(mView, mFromXDelta, mToXDelta, mFromYDelta, mToYDelta);
                    }
                    mView.clearAnimation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void setTranslateAnimationListener(TranslateAnimationListener listener) {
        mListener = listener;
    }

    public void startAnimation() {
        mView.startAnimation(this);
    }

    public interface TranslateAnimationListener {
        void end(View view, float fromXDelta, float toXDelta, float fromYDelta, float toYDelta);
    }

}
