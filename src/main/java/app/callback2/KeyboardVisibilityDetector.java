/*
 * Infers the soft keyboard's state from changes in the window's visible height. The constructor
 * attaches a global layout listener to the activity's decor view. On each layout the listener
 * measures the visible display frame and compares it with the last recorded height. A drop of more
 * than 200 px is reported as the keyboard shown, and a rise of more than 200 px as hidden, each
 * with the size of the change.
 */
package app.callback2;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardVisibilityDetector {

    private View rootView;
    private KeyboardListener listener;

    /**
     * Zero means no baseline yet; the first measured layout only records it.
     */
    int previousHeight;
    private static final int MIN_KEYBOARD_HEIGHT_PX = 200;

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (rootView == null) {
                rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                return;
            }
            Rect visibleRect = new Rect();
            rootView.getWindowVisibleDisplayFrame(visibleRect);
            int currentHeight = visibleRect.height();
            if (previousHeight == 0) {
                previousHeight = currentHeight;
                return;
            }
            if (previousHeight == currentHeight) {
                return;
            }
            // Example: a baseline of 1800 and a new height of 1000 differ by 800, so
            // onKeyboardShown(800) fires and 1000 becomes the baseline; changes of 200 px or less
            // leave the baseline as it was.
            if ((previousHeight - currentHeight) > MIN_KEYBOARD_HEIGHT_PX) {
                if (listener != null) {
                    listener.onKeyboardShown(previousHeight - currentHeight);
                }
                previousHeight = currentHeight;
            } else if ((currentHeight - previousHeight) > MIN_KEYBOARD_HEIGHT_PX) {
                if (listener != null) {
                    listener.onKeyboardHidden(currentHeight - previousHeight);
                }
                previousHeight = currentHeight;
            }
        }
    };

    public KeyboardVisibilityDetector(Activity activity, KeyboardListener listener) {
        if (activity == null) {
            return;
        }
        this.listener = listener;
        this.rootView = activity.getWindow().getDecorView();
        if (rootView == null) {
            return;
        }
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public interface KeyboardListener {

        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);

    }

}
