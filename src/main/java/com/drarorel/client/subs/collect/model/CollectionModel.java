/*
 * Holds one collection entry as plain fields, with Lombok @Data generating the accessors, and can
 * reduce that entry to an NDI0100.
 */
package com.drarorel.client.subs.collect.model;

import com.drarorel.client.bean.NDI.NDI0100;

import lombok.Data;

@Data
public class CollectionModel {
    private String UserName;
    private String Code;
    private int Type;
    private int SubType;
    private String Title;
    private String Key;
    private String Author;
    private String AuthorID;
    private String MagazineCode;
    private int Index;
    private String Action;
    private String Device;
    private String AddTime;
    private String ExtendField;

    /**
     * Only Code and Title are passed on, and every other field is left out.
     */
    public NDI0100 toNDI0100() {
        return new NDI0100(this.Code, this.Title);
    }
}
