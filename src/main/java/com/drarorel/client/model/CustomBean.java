/*
 * Carries one serializable content entry, with Lombok generating accessors, equals, hashCode and
 * toString.
 */
package com.drarorel.client.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class CustomBean implements Serializable {
    private String MD5;
    private String Title;
    private String Category;
    private String Content;
    private String IsTop;
    /**
     * Only non-text field.
     */
    private long UpdateTime;
}
