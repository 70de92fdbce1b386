/*
 * Callbacks that CourseBox fires with its bean when a top or un-top button is tapped.
 */
package com.drarorel.client.widget.actionbox.course;

import com.drarorel.client.model.CourseBean;

public interface CourseBoxListener {

    void onTop(CourseBean bean);

    void onUnTop(CourseBean bean);

}
