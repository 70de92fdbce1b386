/*
 * Hides the soft keyboard for an activity's focused view or for a given EditText, and shows it for
 * an EditText after a delay. Failures while hiding are printed and ignored.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 打开 or 隐藏软件盘
 */
public abstract class KeyboardUtils {

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm;
        try {
            imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Without a focused view there is no window token to hide against, so nothing happens.
            if (imm.isActive() && activity.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideKeyboardFor(Activity activity, EditText editText) {
        InputMethodManager imm;
        try {
            imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); //强制隐藏键盘
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showKeyboardDelayed(EditText editText) {
        // Milliseconds, as Timer.schedule expects.
        final long delay = 150;
        showKeyboard(editText, delay);
    }

    public static void showKeyboard(final EditText editText, long delay) {
        if (editText != null) {
            // A null EditText schedules nothing. Each call creates its own Timer, and the task
            // cancels it after its single run so its thread ends.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread, not on the UI thread.
                    InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(editText, 0);
                    timer.cancel();
                }
            }, delay);
        }
    }

}
