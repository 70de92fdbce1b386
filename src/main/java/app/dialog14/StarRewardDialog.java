/*
 * Shows an integer star reward and closes either on its own after three seconds or when the user
 * taps the view text, which also opens the incentive center. Both paths call the DismissListener
 * after requesting the dismiss, so callers learn of the close either way. The launcher sets the
 * count and listener, centers the dialog and passes false to setCancelAble before show.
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
import app.activity.ActivityNavigator;

public final class StarRewardDialog extends com.lanvarix.cube.library.b_2<StarRewardDialog> {

    public interface DismissListener {
        void onDismiss();
    }

    private int starCount;

    /**
     * May be null; both close paths check it before calling.
     */
    private DismissListener dismissListener;

    private void init() {
        AppCompatTextView viewText = findViewById(R.id.dialog13_view_text);
        AppCompatTextView starText = findViewById(R.id.dialog13_star_text);
        // isAdded is false once an earlier tap has removed the dialog, which keeps the timer from
        // dismissing again and calling the listener a second time.
        viewText.postDelayed(() -> {
            if (isAdded()) {
                dismissAllowingStateLoss();
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        }, 3000);
        // The tap path dismisses, starts the incentive center with the dialog's context, then
        // notifies the listener; it leaves the pending timer in place.
        viewText.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            ActivityNavigator.startIncentiveCenter(requireContext());
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
        starText.setText(TextFormats.formatLocale("+%s知星", starCount));
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_star_reward;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle b) {
        super.onViewCreated(view, b);
        init();
    }

    /**
     * These private setters return this so the nested launcher can chain them.
     */
    private StarRewardDialog setStarCount(int starCount) {
        this.starCount = starCount;
        return this;
    }

    private StarRewardDialog setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public static final class StarRewardDialogLauncher {
        private StarRewardDialogLauncher() {
        }

        public void show(FragmentManager fm, int starCount, DismissListener dismissListener) {
            new StarRewardDialog().setStarCount(starCount).setDismissListener(dismissListener)
                    .setGravity(Gravity.CENTER)
                    .setCancelAble(false)
                    .setAnimation(0)
                    .show(fm);
        }
    }

    public static final StarRewardDialogLauncher launcher = new StarRewardDialogLauncher();
}
