/*
 * Holds a startYear and endYear pair, both 0 until set. The setters do not compare the two, so any
 * order is stored as given.
 */
package com.drarorel.client.bean.sta;

public final class STA0002 {
    private int endYear;

    private int startYear;

    public final int getEndYear() {
        return endYear;
    }

    public final int getStartYear() {
        return startYear;
    }

    public final void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    public final void setStartYear(int startYear) {
        this.startYear = startYear;
    }
}
