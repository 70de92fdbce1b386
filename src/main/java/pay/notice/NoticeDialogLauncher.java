/*
 * Creates a NoticeDialog, sets its title and the messenger holding the notice, then shows it on
 * the given FragmentManager.
 */
package pay.notice;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.core.pay.model.Messenger;

/**
 * 显示提示框
 */
public abstract class NoticeDialogLauncher {

    public static void show8(Messenger messenger, FragmentManager manager, String title) {
        NoticeDialog dialog = NoticeDialog.newInstance();
        dialog.setTitle(title);
        dialog.setMessenger(messenger);
        dialog.show(manager);
    }

}
