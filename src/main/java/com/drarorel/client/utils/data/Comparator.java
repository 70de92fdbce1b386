/*
 * Two CourseBean objects count as the same date when their year, month and day are all equal; no
 * other field is compared, and the first bean's year, month and day must be non-null because
 * equals is called on them.
 */
package com.drarorel.client.utils.data;

import com.drarorel.client.model.CourseBean;

/**
 * 比较符
 */
public class Comparator {

    /**
     * 比较
     *
     * @return 是否相等
     */
    public static boolean Compare(CourseBean bean, CourseBean other) {
        return bean.getYear().equals(other.getYear())
                && bean.getMonth().equals(other.getMonth())
                && bean.getDay().equals(other.getDay());
    }
}
