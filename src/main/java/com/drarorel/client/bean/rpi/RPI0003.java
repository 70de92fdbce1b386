/*
 * Holds a year string that is never null and a list of conference locations that may be null.
 */
package com.drarorel.client.bean.rpi;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RPI0003 {
    /**
     * Has no initial value and its setter accepts null, so getConferenceLocation may return null,
     * unlike getYear.
     */
    private List<String> conferenceLocation;

    private String year = "";

    public final List<String> getConferenceLocation() {
        return this.conferenceLocation;
    }

    public final String getYear() {
        return this.year;
    }

    public final void setConferenceLocation(List<String> conferenceLocation) {
        this.conferenceLocation = conferenceLocation;
    }

    public final void setYear(String year) {
        Intrinsics.checkNotNullParameter(year, "<set-?>");
        this.year = year;
    }
}
