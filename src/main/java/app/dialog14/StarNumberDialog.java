/*
 * Shows a star-number text built from a string, then closes itself three seconds after its view is
 * created. The launcher passes the number, centers the dialog, passes false to setCancelAble and 0
 * to setAnimation before showing it.
 */
package app.dialog14;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;

import app.util.TextFormats;

public final class StarNumberDialog extends com.lanvarix.cube.library.b_2<StarNumberDialog> {

    /**
     * Set only by the launcher before show; if left as "", the text has nothing between the plus
     * sign and the suffix.
     */
    private String starNumber = "";

    private void init() {
        AppCompatTextView viewText = findViewById(R.id.dialog14_star_number);
        // isAdded guards the delayed dismiss, since the dialog may already be gone when the three
        // seconds pass.
        viewText.postDelayed(() -> {
            if (isAdded()) dismissAllowingStateLoss();
        }, 3000);
        viewText.setText(TextFormats.formatLocale("+%s知星", starNumber));
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_14;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle b) {
        super.onViewCreated(view, b);
        init();
    }

    /**
     * Private, yet reachable from the nested launcher class.
     */
    private StarNumberDialog setNumber(String starNumber) {
        this.starNumber = starNumber;
        return this;
    }

    public static final class StarNumberDialogLauncher {
        private StarNumberDialogLauncher() {
        }

        public void show(FragmentManager fm, String num) {
            new StarNumberDialog().setNumber(num)
                    .setGravity(Gravity.CENTER)
                    .setCancelAble(false)
                    .setAnimation(0)
                    .show(fm);
        }
    }

    public static final StarNumberDialogLauncher launcher = new StarNumberDialogLauncher();
}
