/*
 * Static helpers that build and show the follow and action dialogs. showFollowDialog maps
 * followType "0" and "1" to a progress message and hands off to showFollowDialogWithMessage. That
 * method makes the dialog non-cancelable and attaches the message, type and resource before
 * showing it. Any other type value shows nothing.
 */
package app.follow;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.model.PressBean;

public abstract class FollowDialogs {

    public static void showFollowDialog(PressBean resource, FragmentManager fragmentManager, String followType) {
        switch (followType) {
            case "0":
                showFollowDialogWithMessage(resource, fragmentManager, followType, "正在关注...");
                break;
            case "1":
                showFollowDialogWithMessage(resource, fragmentManager, followType, "正在取消关注...");
                break;
        }
    }

    public static void showFollowDialogWithMessage(PressBean resource, FragmentManager fragmentManager, String followType, String message) {
        // The cast is needed because setMessage returns the raw DataDialog type, not FollowDialog.
        FollowDialog dialog = (FollowDialog) FollowDialog.newInstance().setCancelAble(false).setMessage(message);
        dialog.setFollowType(followType).setData(resource).show(fragmentManager);
    }

    public static void showActionDialog(PressBean resource, FragmentManager fragmentManager, PressActionDialog.ActionListener listener) {
        PressActionDialog dialog = (PressActionDialog) PressActionDialog.newInstance().setData(resource);
        dialog.setListener(listener).show(fragmentManager);
    }
}
