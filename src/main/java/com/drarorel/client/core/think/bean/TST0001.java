/*
 * Serializable bean adding a code, name, grade, theme, parent code and three counts to the fields
 * of TBS0001, with Lombok accessors, toString and no-arg and all-args constructors.
 */
package com.drarorel.client.core.think.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class TST0001 extends TBS0001 implements Serializable{
    private String CODE;
    private String NAME;
    private int Grade;
    private String Theme;
    private String ParentCode;
    private int SubclassCount;
    private int IsDisplay;
    private int BookCount;
    private String RecommendInfo;

    /**
     * Sets only code and name, so Grade and the counts stay 0 and the other strings stay null.
     */
    public TST0001(String code, String name) {
        this.CODE=code;
        this.NAME=name;
    }

    /**
     * Like the two-argument form, but also sets Grade.
     */
    public TST0001(String code, String name,int grade) {
        this.CODE=code;
        this.NAME=name;
        this.Grade=grade;

    }
}
