/*
 * Declares two no-argument callbacks for reporting success or failure.
 */
package com.drarorel.client.widget.actionbox.course;

public interface CourseProgressBoxListener {

    void onSuccess();

    void onFailure();

}
