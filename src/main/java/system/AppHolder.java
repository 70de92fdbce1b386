package system;

import android.app.Application;

/**
 * The running Application, for code that has no Context of its own, such as the reader's setup.
 * It is null until FBReaderApplication.init runs from the application's onCreate.
 */
public final class AppHolder {

    public static Application application;

    private AppHolder() {
    }
}
