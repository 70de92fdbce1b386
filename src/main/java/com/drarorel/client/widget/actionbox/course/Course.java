/*
 * Holds the two int mode codes that CourseBox switches on when it sets up its buttons.
 */
package com.drarorel.client.widget.actionbox.course;

public class Course {

    public class Mode {

        public static final int 标准 = 0;

        public static final int 精简 = 1;

    }

}
