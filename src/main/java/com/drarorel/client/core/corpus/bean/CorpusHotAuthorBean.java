/*
 * Holds one hot-author row as plain mutable string fields, tied by its @BeanLayout annotation to
 * the item_corpus_hot_author layout and extending BorderHolder. Callers either fill it through the
 * fourteen-argument constructor or start from the empty constructor and use the setters. The
 * getters return the stored references unchanged, with no validation or conversion.
 */
package com.drarorel.client.core.corpus.bean;

import com.drarorel.client.R;
import annotation.BeanLayout;
import app.model.BorderHolder;

@BeanLayout(R.layout.item_corpus_hot_author)
public class CorpusHotAuthorBean extends BorderHolder {
    private String UserID;
    private String UserName;
    private String RealName;
    private String NickName;
    /**
     * Kept as a String rather than a number, so any arithmetic or sorting on the count needs
     * parsing by the caller; nothing here checks that it is numeric.
     */
    private String CorpusCount;
    private String Content;
    private String Tag;
    private String Avatar;
    private String WorkUnit;
    private String Profession;
    private String JobTitle;
    private String Key;
    /**
     * Stored alongside the author fields with no link between them; the class itself never reads
     * or checks either error field.
     */
    private String ErrorCode;
    private String ErrorMessage;

    public String getAvatar() {
        return Avatar;
    }

    public String getContent() {
        return Content;
    }

    public String getCorpusCount() {
        return CorpusCount;
    }

    public String getErrorCode() {
        return ErrorCode;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public String getKey() {
        return Key;
    }

    public String getNickName() {
        return NickName;
    }

    public String getProfession() {
        return Profession;
    }

    public String getRealName() {
        return RealName;
    }

    public String getTag() {
        return Tag;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public String getWorkUnit() {
        return WorkUnit;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setCorpusCount(String corpusCount) {
        CorpusCount = corpusCount;
    }

    public void setErrorCode(String errorCode) {
        ErrorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public void setJobTitle(String jobTitle) {
        JobTitle = jobTitle;
    }

    public void setKey(String key) {
        Key = key;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setProfession(String profession) {
        Profession = profession;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setWorkUnit(String workUnit) {
        WorkUnit = workUnit;
    }

    @Override
    public String toString() {
        // Built from the getters, so any unset field appears as the text null; for example, a
        // freshly built empty instance prints UserID=null through ErrorMessage=null.
        return "CorpusHotAuthorBean(UserID=" + getUserID() + ", UserName=" + getUserName() + ", RealName=" + getRealName() + ", NickName=" + getNickName() + ", CorpusCount=" + getCorpusCount() + ", Content=" + getContent() + ", Tag=" + getTag() + ", Avatar=" + getAvatar() + ", WorkUnit=" + getWorkUnit() + ", Profession=" + getProfession() + ", JobTitle=" + getJobTitle() + ", Key=" + getKey() + ", ErrorCode=" + getErrorCode() + ", ErrorMessage=" + getErrorMessage() + ")";
    }

    /**
     * Leaves every field null; values must then be supplied through the setters.
     */
    public CorpusHotAuthorBean() {

    }

    /**
     * Assigns all fourteen fields by position in declaration order. Because every parameter is a
     * String, swapping two arguments still compiles and silently stores values in the wrong
     * fields.
     */
    public CorpusHotAuthorBean(String userID, String userName, String realName, String nickName, String corpusCount, String content, String tag, String avatar, String workUnit, String profession, String jobTitle, String key, String errorCode, String errorMessage) {
        UserID = userID;
        UserName = userName;
        RealName = realName;
        NickName = nickName;
        CorpusCount = corpusCount;
        Content = content;
        Tag = tag;
        Avatar = avatar;
        WorkUnit = workUnit;
        Profession = profession;
        JobTitle = jobTitle;
        Key = key;
        ErrorCode = errorCode;
        ErrorMessage = errorMessage;
    }
}
