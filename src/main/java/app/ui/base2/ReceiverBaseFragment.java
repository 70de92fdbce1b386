/*
 * Maps broadcast action strings to overridable hook methods, so a subclass registers only the
 * actions it cares about and overrides their hooks. Subclasses create and register the inner
 * ActionReceiver themselves, so which hooks can fire depends on their intent filters, while the
 * switch here handles eight actions.
 */
package app.ui.base2;

import app.base.ui.BaseFragment2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class ReceiverBaseFragment extends BaseFragment2 {

    // No-op hooks; subclasses override the ones for the broadcasts they register.
    public void onBookFolderChanged() {}

    public void onFileQueuesChanged() {}

    public void onFileRecordChanged() {}

    public void onSignInSuccess() {}

    public void onSubTabSwitched() {}

    public void onAvatarChanged() {}

    public void onLoginSuccess() {}

    public void onQuitSuccess() {}

    class ActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while the fragment is not added to an activity are dropped,
            // so hooks run only while it is attached.
            if (isAdded()) {
                String action = intent.getAction();
                // Actions that match no case are ignored, so a filter that lists an unhandled
                // action receives it with no effect.
                switch (action) {
                    case "com.drarorel.client.book.folder.change":
                        onBookFolderChanged();
                        break;
                    case "com.drarorel.client.user.login.success":
                        onLoginSuccess();
                        break;
                    case "com.drarorel.client.user.quit.success":
                        onQuitSuccess();
                        break;
                    case "com.drarorel.client.user.avatar.change":
                        onAvatarChanged();
                        break;
                    case "com.drarorel.client.file.queues.change":
                        onFileQueuesChanged();
                        break;
                    case "com.drarorel.client.file.record.change":
                        onFileRecordChanged();
                        break;
                    case "com.drarorel.client.sub.taber.switcher":
                        onSubTabSwitched();
                        break;
                    // Sign-in is a separate action from login and has its own hook.
                    case "com.drarorel.client.user.incentive.sign.success.action":
                        onSignInSuccess();
                        break;
                }
            }
        }
    }
}
