package app.activity;

import android.app.Activity;

/**
 * The window transition of a screen started by the router: the new screen fades in over the old
 * one.
 */
public final class Transitions {

    private Transitions() {
    }

    /**
     * Call right after startActivity on the starting activity.
     */
    public static void apply(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
