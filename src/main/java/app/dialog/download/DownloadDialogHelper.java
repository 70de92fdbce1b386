/*
 * Builds a DownloadDialog with the description as its hint and the Messenger as its download
 * source, then shows it on the given FragmentManager.
 */
package app.dialog.download;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.core.pay.model.Messenger;

public abstract class DownloadDialogHelper {

    public static void show(Messenger messenger, FragmentManager fragmentManager, String description) {
        DownloadDialog.newInstance()
                .setText(description)
                .setMessenger(messenger)
                .show(fragmentManager);
    }

}
