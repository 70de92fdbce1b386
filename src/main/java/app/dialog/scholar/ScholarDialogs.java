/*
 * Static factories that configure and show the scholar dialogs. Each method does nothing when the
 * FragmentManager is null.
 */
package app.dialog.scholar;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.model.ScholarBean;

import java.util.ArrayList;

public abstract class ScholarDialogs {

    public static void showActions(FragmentManager fragmentManager, ScholarBean scholar, ScholarActionDialog.ScholarActionListener actionListener) {
        if (fragmentManager != null) {
            ScholarActionDialog.newInstance().setScholar(scholar).setListener(actionListener).show(fragmentManager);
        }
    }

    /**
     * Action "0" opens a follow dialog and "1" an unfollow dialog, each with its own in-progress
     * message. Any other action shows nothing.
     */
    public static void showFollow(FragmentManager fragmentManager, ScholarBean scholar, String action) {
        if (fragmentManager != null) {
            switch (action) {
                case "0":
                    FollowDialog.newInstance().setScholar(scholar).setAction(action).setMessage("正在关注...").show(fragmentManager);
                    break;
                case "1":
                    FollowDialog.newInstance().setScholar(scholar).setAction(action).setMessage("正在取消关注...").show(fragmentManager);
                    break;
            }
        }
    }

    /**
     * Same action mapping and messages as showFollow, with the callback set through setCallback on
     * the follow path.
     */
    public static void showFollowWithCallback(FragmentManager fragmentManager, ScholarBean scholar, String action, FollowDialog.FollowCallback callback) {
        if (fragmentManager != null) {
            switch (action) {
                case "0":
                    FollowDialog.newInstance().setScholar(scholar).setCallback(callback).setAction(action).setMessage("正在关注...").show(fragmentManager);
                    break;
                case "1":
                    FollowDialog.newInstance().setScholar(scholar).setAction(action).setMessage("正在取消关注...").show(fragmentManager);
                    break;
            }
        }
    }

    /**
     * The list is passed to BatchFollowDialog unchanged and must hold ScholarBean items, since the
     * dialog reads each as one.
     */
    public static void showBatchFollow(FragmentManager fragmentManager, ArrayList scholarBeans) {
        if (fragmentManager != null) {
            BatchFollowDialog.newInstance().setScholars(scholarBeans).setMessage("正在关注...").show(fragmentManager);
        }
    }

}
