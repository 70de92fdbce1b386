/*
 * Bean under a fixed @BeanLayout number holding a title, an int icon and a description.
 */
package com.drarorel.client.bean.nht;

import annotation.BeanLayout;

@BeanLayout(2131560257)
public final class NHT0100 extends NHT0000 {
    private String desc;
    private int icon;
    private String title;

    /**
     * Parameter order is title, icon, desc, which differs from the field declaration order, so
     * callers must pass them in this sequence.
     */
    public NHT0100(String title, int icon, String desc) {
        this.title = title;
        this.icon = icon;
        this.desc = desc;
    }

    public final String getDesc() {
        return desc;
    }

    public final int getIcon() {
        return icon;
    }

    public final String getTitle() {
        return title;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
