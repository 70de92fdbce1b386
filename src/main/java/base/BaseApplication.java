package base;

import android.app.Application;

/**
 * Base of the program's Application. CnkiApplication extends it and does its own setup in
 * attachBaseContext and onCreate.
 */
public class BaseApplication extends Application {
}
