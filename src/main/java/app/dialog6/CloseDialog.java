/*
 * Shows a dialog whose only behavior is to dismiss itself when the view with a fixed id is
 * clicked. Callers use showDialog, which hands off to the shared companion. The companion builds a
 * new instance, passes CENTER gravity, animation 0 and cancelable true through chained setters,
 * then shows it. The click listener is attached in onViewCreated, after the content view exists.
 */
package app.dialog6;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.util.Objects;

public final class CloseDialog extends com.lanvarix.cube.library.b_2<CloseDialog> {

    private static final void onCloseClick(CloseDialog why, View it) {

        why.dismissAllowingStateLoss();
    }

    public static final void showDialog(FragmentManager fragmentManager) {
        companion.show(fragmentManager);
    }

    private void init() {

        // This runs after super.onViewCreated, so the inflated layout is available. A missing id
        // gives null, and the next line then throws.
        View closeButton = findViewById( 2131368246);

        closeButton.setOnClickListener((view)-> {
            onCloseClick(this, view);
        });

    }

    public int initContentView() {

        return 2131559021;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public static final class Companion {

        private Companion() {}

        public final void show(FragmentManager fragmentManager) {
            CloseDialog dialog = (new CloseDialog()).setGravity(Gravity.CENTER);

            // Each setter's result is reassigned and checked. A setter that returns null fails
            // here with NullPointerException rather than later inside show.
            Objects.requireNonNull(dialog);

            dialog = dialog.setAnimation(0);

            Objects.requireNonNull(dialog);

            dialog = dialog.setCancelAble(true);

            Objects.requireNonNull(dialog);

            dialog.show(fragmentManager);
        }

    }

    /**
     * This is the single instance through which showDialog reaches show.
     */
    public static final Companion companion = new Companion();
}
