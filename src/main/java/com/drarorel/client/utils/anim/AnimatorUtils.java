/*
 * Moves a view vertically by running an ObjectAnimator over a float range and applying each
 * animated value to the view with setY from an update listener. setY slides the view from -hight
 * up to 0 over the given time, and setYY moves it from 0 to -hight over a fixed 500 ms.
 */
package com.drarorel.client.utils.anim;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.util.Log;
import android.view.View;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class AnimatorUtils {
    public static void setY(final View view, float hight, long time) {

        Log.d("sam", "hight " + hight);
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "tY",
                -hight, 0);
        anim.setDuration(time).start();
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (Float) animation.getAnimatedValue();
                Log.d("sam", "hight f " + f + "view " + view.getId());
                // The view's Y follows the value directly, so hight 100 moves it from -100 to 0.
                view.setY(f);
            }
        });

    }

    public static void setYY(final View view, float hight) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "tY",
                0, hight);
        anim.setDuration(500).start();
        Log.d("sam", "hight  " + hight);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (Float) animation.getAnimatedValue();
                Log.d("sam", "hight f " + f + "view " + view.getId());
                // The value is negated, so hight 100 moves the view from 0 up to -100.
                view.setY(-f);
            }
        });
    }
}
