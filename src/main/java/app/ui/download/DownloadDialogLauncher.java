package app.ui.download;

import androidx.fragment.app.n_2;

import com.drarorel.client.core.pay.model.Messenger;

public abstract class DownloadDialogLauncher {

    public static void show(Messenger messenger, n_2 fragmentManager, String title) {
        DownloadDialog.newInstance()
                .setTitle(title)
                .setMessenger(messenger)
                .setCancelAble(false)
                .show(fragmentManager);
    }
}
