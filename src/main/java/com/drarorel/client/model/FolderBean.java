/*
 * Holds one folder's fields; Lombok's @Data generates its getters, setters, equals, hashCode and
 * toString.
 */
package com.drarorel.client.model;

import lombok.Data;

@Data
public class FolderBean {
    private int ID;
    private int FileCount;
    private String IsEdit;
    private String UserName;
    private String FolderName;
    private String FolderType;
    private long ModifyTime;
}
