/*
 * Holds one legend row of name, number and percent, all as strings, for the pie chart in ACA1200.
 */
package com.drarorel.client.bean.aca;

import kotlin.jvm.internal.Intrinsics;

public final class ACA1201 {
    private String name;
    private String num;
    private String percent;

    /**
     * Only the constructor rejects null; the setters below store whatever they get, so a row can
     * still end up holding null after construction.
     */
    public ACA1201(String _name, String _num, String _percent) {
        super();
        Intrinsics.checkNotNullParameter(_name, "_name");
        Intrinsics.checkNotNullParameter(_num, "_num");
        Intrinsics.checkNotNullParameter(_percent, "_percent");
        name = _name;
        num = _num;
        percent = _percent;
    }


    public final String getName() {
        return name;
    }


    public final void setName(String name) {
        this.name = name;
    }


    public final String getNum() {
        return num;
    }

    public final void setNum(String num) {
        this.num = num;
    }


    public final String getPercent() {
        return percent;
    }


    public final void setPercent(String percent) {
        this.percent = percent;
    }
}
