/*
 * Common base for comment item beans, holding a list position and a parent id.
 */
package com.drarorel.client.bean.comment;

import app.model.BorderHolder;

import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

public class CMI0000 extends BorderHolder {
    @Getter
    @Setter
    private int position;
    /**
     * The generated setter throws NullPointerException when passed null.
     */
    @Getter
    @Setter
    @NonNull
    private String parentId = "";
}
