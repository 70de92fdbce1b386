/*
 * Shows an action menu for one course in a dialog and turns each tapped row into a listener call
 * or a follow-cancel step. Callers set the course, the type and an optional listener before
 * showing it. onViewCreated calls initView, which wires the clicks and picks which rows are
 * visible from the type and the course's top flag. Every handled click dismisses the dialog.
 */
package course.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarorel.client.R;
import com.drarorel.client.model.CourseBean;
import com.lanvarix.cube.library.b_2;

public class CourseActionDialog extends b_2<CourseActionDialog> implements View.OnClickListener {

    private CourseBean course;
    private CourseActionListener listener;
    /**
     * Null keeps the layout's default row visibility; "0" shows exactly one of menu1 and menu2,
     * based on the top flag; "1" hides both.
     */
    private String type;

    public static CourseActionDialog newInstance() {
        return new CourseActionDialog();
    }

    public CourseActionDialog setListener(CourseActionListener listener) {
        this.listener = listener;
        return this;
    }

    public CourseActionDialog setCourse(CourseBean course) {
        this.course = course;
        return this;
    }

    public CourseActionDialog setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.corner_dialog_course_action_layout;
    }

    public void initView() {
        LinearLayout menu1 = findViewById(R.id.corner_course_action_menu4);
        LinearLayout menu2 = findViewById(R.id.corner_course_action_menu0);
        LinearLayout menu3 = findViewById(R.id.corner_course_action_cancel);
        LinearLayout menu4 = findViewById(R.id.corner_course_action_close);

        menu1.setOnClickListener(this);
        menu2.setOnClickListener(this);
        menu3.setOnClickListener(this);
        menu4.setOnClickListener(this);

        if (type != null) {
            switch (type) {
                case "0":
                    // For example, isTop "TRUE" hides menu1 and shows menu2; any other value,
                    // including null or "true", shows menu1 and hides menu2.
                    menu1.setVisibility("TRUE".equals(course.getIsTop()) ? View.GONE : View.VISIBLE);
                    menu2.setVisibility("TRUE".equals(course.getIsTop()) ? View.VISIBLE : View.GONE);
                    break;
                case "1":
                    menu1.setVisibility(View.GONE);
                    menu2.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // When no listener is set, the listener call is skipped but the dialog is still dismissed.
        switch (v.getId()) {
            // The menu4 row maps to onSecondaryAction and the menu0 row to onPrimaryAction.
            case R.id.corner_course_action_menu4:
                if (null != listener) listener.onSecondaryAction(course);
                dismissAllowingStateLoss();
                break;
            case R.id.corner_course_action_menu0:
                if (null != listener) listener.onPrimaryAction(course);
                dismissAllowingStateLoss();
                break;
            case R.id.corner_course_action_cancel:
                // Dismisses first, then passes the parent fragment manager and the course to
                // CourseFollowDialogs.showCancelFollow.
                dismissAllowingStateLoss();
                CourseFollowDialogs.showCancelFollow(getParentFragmentManager(), course);
                break;
            case R.id.corner_course_action_close:
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Callbacks for the two rows that type "0" toggles; each receives the course set on the
     * dialog.
     */
    public interface CourseActionListener {
        void onSecondaryAction(CourseBean course);

        void onPrimaryAction(CourseBean course);
    }
}
