/*
 * Shows an integer star count after a plus sign, sends a task-success broadcast, and dismisses
 * itself after three seconds. The launcher sets the count, centered gravity, false for
 * setCancelAble and 0 for setAnimation before show.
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
import app.broadcast.AppBroadcasts;

public final class StarPointDialog extends com.lanvarix.cube.library.b_2<StarPointDialog> {
    /**
     * Defaults to 0, so a dialog shown without setStarCount displays +0.
     */
    private int starCount;

    private void init() {
        AppCompatTextView starText = findViewById(R.id.dialog1_star_text);
        // The timer starts before the text is set; isAdded skips the dismiss if the dialog was
        // already removed.
        starText.postDelayed(() -> {
            if (isAdded()) dismissAllowingStateLoss();
        }, 3000);
        // Runs on every view creation, so the broadcast goes out each time init does, before the
        // text is set.
        AppBroadcasts.notifyTaskSuccess();
        starText.setText(TextFormats.formatLocale("+%s知星", starCount));
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_1;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle b) {
        super.onViewCreated(view, b);
        init();
    }

    private StarPointDialog setStarCount(int starCount) {
        this.starCount = starCount;
        return this;
    }

    public static final class StarPointDialogLauncher {
        private StarPointDialogLauncher() {
        }

        public void show(FragmentManager fm, int starCount) {
            new StarPointDialog().setStarCount(starCount)
                    .setGravity(Gravity.CENTER)
                    .setCancelAble(false)
                    .setAnimation(0)
                    .show(fm);
        }
    }

    public static final StarPointDialogLauncher launcher = new StarPointDialogLauncher();
}
