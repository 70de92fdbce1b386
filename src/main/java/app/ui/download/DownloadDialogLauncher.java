/*
 * Builds a DownloadDialog with a title and messenger, makes it non-cancelable and shows it, which
 * starts its request in onViewCreated.
 */
package app.ui.download;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.core.pay.model.Messenger;

public abstract class DownloadDialogLauncher {

    public static void show(Messenger messenger, FragmentManager fragmentManager, String title) {
        DownloadDialog.newInstance()
                .setTitle(title)
                .setMessenger(messenger)
                .setCancelAble(false)
                .show(fragmentManager);
    }
}
