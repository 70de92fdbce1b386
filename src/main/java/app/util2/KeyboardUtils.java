/*
 * Hides the soft keyboard for the window identified by the given token, and does nothing when the
 * input method service is unavailable.
 */
package app.util2;

import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

/*
 * 键盘帮助类
 * */
public abstract class KeyboardUtils {
    public static void hideKeyboard(final Context self, final IBinder token) {
        InputMethodManager manager = (InputMethodManager) self.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null)
            manager.hideSoftInputFromWindow(token, 0);
    }
}
