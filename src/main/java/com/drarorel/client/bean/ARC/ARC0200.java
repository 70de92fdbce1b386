/*
 * Describes one ARC list entry: source, database code, titles, author, year, issue, resource type,
 * citation and download counts, an audit status, a claim type and a checked flag. Unlike ARC0100
 * it has no claim user, author code, table name or pcni fields, and it adds ResType and
 * auditStatus. It converts to ASC0200 by the same JSON round trip.
 */
package com.drarorel.client.bean.ARC;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.R;
import com.drarorel.client.bean.asc.ASC0200;

import annotation.BeanLayout;

/**
 * The annotation names R.layout.item_arc_0200 as the layout tied to this bean.
 */
@BeanLayout(R.layout.item_arc_0200)
public class ARC0200 extends ARC0000 {
    private String Source, DBCode, Institution, TitleName, FileName, Issue, Year, ResType, AuthorName;
    /**
     * auditStatus and ClaimType are int codes that their setters store without any range check;
     * unset, they read as 0.
     */
    private int CitedCnt, DownloadCnt, auditStatus;
    private int ClaimType;
    private boolean isChecked;


    public int getAuditStatus() {
        return auditStatus;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getAuthorName() {
        return AuthorName;
    }

    public int getCitedCnt() {
        return CitedCnt;
    }

    public int getClaimType() {
        return ClaimType;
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

    public String getResType() {
        return ResType;
    }

    public String getSource() {
        return Source;
    }

    public String getTitleName() {
        return TitleName;
    }

    public String getYear() {
        return Year;
    }

    public void setAuthorName(String authorName) {
        AuthorName = authorName;
    }

    public void setCitedCnt(int citedCnt) {
        CitedCnt = citedCnt;
    }

    public void setClaimType(int claimType) {
        ClaimType = claimType;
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

    public void setResType(String resType) {
        ResType = resType;
    }

    public void setSource(String source) {
        Source = source;
    }

    public void setTitleName(String titleName) {
        TitleName = titleName;
    }

    public void setYear(String year) {
        Year = year;
    }


    /**
     * Round-trips this bean through a fastjson2 JSON string into a new ASC0200. Values whose names
     * ASC0200 lacks are lost, and each call pays for a full serialize and parse.
     */
    public ASC0200 toASC0200() {
        String json = JSON.toJSONString(this);
        return JSON.parseObject(json, ASC0200.class);
    }
}
