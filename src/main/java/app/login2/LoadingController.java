/*
 * Keeps one LoadingDialog2 and a loading flag for a fragment manager. Each show variant sets the
 * flag and adds the dialog under the tag "loading". dismiss acts only when the flag is set and the
 * dialog is added, and it clears the flag only in that case.
 */
package app.login2;

import androidx.fragment.app.FragmentManager;

public class LoadingController {

    private boolean loading = false;

    /**
     * Created once and reused, so the same instance is added again after each dismiss.
     */
    private final LoadingDialog2 dialog;

    private final FragmentManager fragmentManager;

    public LoadingController(FragmentManager manager) {
        fragmentManager = manager;
        dialog = new LoadingDialog2();
    }

    public void dismiss() {
        if (isLoading()) {
            if (dialog.isAdded()) {
                loading = false;
                dialog.dismissAllowingStateLoss();
            }
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public void show() {
        loading = true;
        dialog.showDefault(fragmentManager, "loading");
    }

    public void showWithMessage(String message) {
        loading = true;
        dialog.showWithMessage(fragmentManager, "loading", message);
    }

    public void showFullScreen(String message) {
        loading = true;
        dialog.showDialog(fragmentManager, "loading", message, true);
    }

}
