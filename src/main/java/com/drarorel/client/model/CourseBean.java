/*
 * Holds one course record entirely as text, with Lombok generating accessors, equals, hashCode and
 * toString.
 */
package com.drarorel.client.model;

import lombok.Data;

@Data
public class CourseBean {
    private String Code;
    private String Name;
    private String Year;
    private String Month;
    private String Day;
    private String Articles;
    private String Ads;
    private String IsNew;
    private String IsTop;
}
