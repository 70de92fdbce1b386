/*
 * Static shortcuts that build and show the course dialogs on a given FragmentManager.
 * showCancelFollow always uses type "1" with an in-progress title, so the request starts as soon
 * as that dialog's view exists. showActionDialog leaves the listener null, so its primary and
 * secondary entries only close the dialog.
 */
package course.dialog;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.model.CourseBean;

public abstract class CourseFollowDialogs {

    public static void showActionDialog(FragmentManager manager, CourseBean course, String type) {
        CourseActionDialog.newInstance().setCourse(course).setType(type).show(manager);
    }

    public static void showCancelFollow(FragmentManager manager, CourseBean course) {
        CancelFollowDialog.newInstance().setCourse(course).setType("1").setTitle("正在取消关注...").show(manager);
    }

    public static void showActionDialogWithListener(FragmentManager manager, CourseBean course, String type, CourseActionDialog.CourseActionListener listener) {
        CourseActionDialog.newInstance().setCourse(course).setType(type).setListener(listener).show(manager);
    }
}
