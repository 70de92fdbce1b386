package com.drarorel.client.bean.aip;

import annotation.BeanLayout;

/**
 * A question of the user in the assistant's chat list, shown as a title row.
 */
@BeanLayout(2131559704)
public final class AIP0100 extends AIP0000 {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
