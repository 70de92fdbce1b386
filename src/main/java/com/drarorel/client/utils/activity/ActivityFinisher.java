/*
 * Finishes a non-null activity and plays the slide-out exit animation with no enter animation; a
 * null activity is ignored.
 */
package com.drarorel.client.utils.activity;

import android.app.Activity;

import com.drarorel.client.R;

public class ActivityFinisher {

    public static void finish(Activity activity) {
        if (activity != null) {
            activity.finish();
            activity.overridePendingTransition(0, R.anim.slide_out_from_left);
        }
    }
}
