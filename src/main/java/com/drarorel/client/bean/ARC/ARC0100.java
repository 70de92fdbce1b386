/*
 * Describes one ARC list entry: source, database and table codes, titles, author, year, issue,
 * citation and download counts, claim details and a checked flag. Callers fill it through setters
 * and read it through getters. toASC0200 turns it into an ASC0200 by a fastjson2 JSON round trip,
 * so that conversion depends on the property names exposed here.
 */
package com.drarorel.client.bean.ARC;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.R;
import com.drarorel.client.bean.asc.ASC0200;

import annotation.BeanLayout;

/**
 * The annotation names R.layout.arc_list_item_0100 as the layout tied to this bean.
 */
@BeanLayout(R.layout.arc_list_item_0100)
public class ARC0100 extends ARC0000 {
    /**
     * All these String fields start null. Names that begin with a capital letter still get
     * standard get and set accessors, and those accessors decide the property names the JSON
     * conversion sees.
     */
    private String Source, DBCode, Institution, AuthorCode, TitleName, FileName, AuthorName, Year, Issue, TableName, pcni;
    /**
     * Counts are plain ints, so an unset count reads as 0 rather than as missing.
     */
    private int CitedCnt, DownloadCnt;
    /**
     * Exposed through isChecked and setChecked, so bean-style serializers see it under the name
     * checked.
     */
    private boolean isChecked;
    private int ClaimType;
    /**
     * The claim time is kept as text and is not parsed into a date.
     */
    private String ClaimTime, claimedUserName, claimedUserRealName;

    public String getAuthorCode() {
        return AuthorCode;
    }

    public String getAuthorName() {
        return AuthorName;
    }

    public int getCitedCnt() {
        return CitedCnt;
    }

    public String getClaimTime() {
        return ClaimTime;
    }

    public int getClaimType() {
        return ClaimType;
    }

    public String getClaimedUserName() {
        return claimedUserName;
    }

    public String getClaimedUserRealName() {
        return claimedUserRealName;
    }

    public String getDBCode() {
        return DBCode;
    }

    public int getDownloadCnt() {
        return DownloadCnt;
    }

    public String getFileName() {
        return FileName;
    }

    public String getInstitution() {
        return Institution;
    }

    public String getIssue() {
        return Issue;
    }

    public String getPcni() {
        return pcni;
    }

    public String getSource() {
        return Source;
    }

    public String getTableName() {
        return TableName;
    }

    public String getTitleName() {
        return TitleName;
    }

    public String getYear() {
        return Year;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAuthorCode(String authorCode) {
        AuthorCode = authorCode;
    }

    public void setAuthorName(String authorName) {
        AuthorName = authorName;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCitedCnt(int citedCnt) {
        CitedCnt = citedCnt;
    }

    public void setClaimTime(String claimTime) {
        ClaimTime = claimTime;
    }

    public void setClaimType(int claimType) {
        ClaimType = claimType;
    }

    public void setClaimedUserName(String claimedUserName) {
        this.claimedUserName = claimedUserName;
    }

    public void setClaimedUserRealName(String claimedUserRealName) {
        this.claimedUserRealName = claimedUserRealName;
    }

    public void setDBCode(String DBCode) {
        this.DBCode = DBCode;
    }

    public void setDownloadCnt(int downloadCnt) {
        DownloadCnt = downloadCnt;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setInstitution(String institution) {
        Institution = institution;
    }

    public void setIssue(String issue) {
        Issue = issue;
    }

    public void setPcni(String pcni) {
        this.pcni = pcni;
    }

    public void setSource(String source) {
        Source = source;
    }

    public void setTableName(String tableName) {
        TableName = tableName;
    }

    public void setTitleName(String titleName) {
        TitleName = titleName;
    }

    public void setYear(String year) {
        Year = year;
    }

    /**
     * Serializes this object to a JSON string and parses that string as ASC0200. Only values whose
     * names match a property of ASC0200 arrive there, and the result holds no link back to this
     * object.
     */
    public ASC0200 toASC0200() {
        String json = JSON.toJSONString(this);
        return JSON.parseObject(json, ASC0200.class);
    }

}
