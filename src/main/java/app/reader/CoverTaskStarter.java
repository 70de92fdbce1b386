/*
 * Builds a progress dialog task that cannot be cancelled, from the given title, files and handler,
 * then shows it and starts processing the files in the background.
 */
package app.reader;

import android.app.Activity;
import android.os.Handler;

import java.util.ArrayList;

public abstract class CoverTaskStarter {

    public static void startCoverTask(Activity activity, ArrayList files, String title, Handler handler) {
        ProgressDialogTask.builder(activity)
                .setTitle(title)
                .setFiles(files)
                .setHandler(handler)
                .setCancelable(false)
                .setCancelOnTouchOutside(false)
                .build()
                .showAndStart();
    }
}
