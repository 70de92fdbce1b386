/*
 * Holds an author's profile entirely as text fields. Lombok's @Data generates getters, setters,
 * equals, hashCode and toString, and Serializable lets instances go through Java serialization.
 */
package com.drarorel.client.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class CorpusAuthorBean implements Serializable {

    private String AddTime;
    private String Avatar;
    /**
     * Counts like this are kept as strings, so callers must parse them before doing arithmetic.
     */
    private String ConcernCount;
    private String Content;
    private String CorpusCount;
    private String CorpusDownloadCount;
    private String CorpusReadCount;
    private String Email;
    private String EmpiricalValue;
    private String FansCount;
    private String LastLoginTime;
    private String LegalizeStatus;
    private String NickName;
    private String Profession;
    private String RealName;
    private String SimpleContent;
    private String Tag;
    private String UpdateTime;
    private String UserId;
    private String UserLevel;
    private String UserName;
    private String UserPoints;
    private String UserType;
    private String ViewsCount;
    private String WealthValue;
    private String WorkUnit;
    private String ZoneBackground;
    private String ZoneTitle;

    /**
     * These later fields get the same generated accessors, and also take part in equals and
     * toString.
     */
    private String StudyField;
    private String JobTitle;
    private String Speciality;

}
