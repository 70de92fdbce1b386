/*
 * Holds one item of a topic; Lombok @Data generates accessors, equals, hashCode and toString from
 * the capitalized fields.
 */
package com.drarorel.client.model;

/**
 * 专题项子bean
 */

@lombok.Data
public class SpecialDetailBean {

    private int type;

    private int EpubDownloadFlag;

    private String SpecialId;

    private String Title;

    private String Author;

    private String Filename;

    private String PublishName;

    private String SectionId;

    private String Year;

    private String Period;

}
