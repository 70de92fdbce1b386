/*
 * Holds one article's details and converts itself to an ACI0101 list entry through toACA0101. The
 * details are title, author, keywords, abstract, source and publication fields, three index
 * strings and file data, mostly as strings. The conversion copies fileName and isRead and builds a
 * one-line title from author and cnTitle, the same way ACA1400 does with its own name. ACA1400
 * embeds one of these and reads fileName and cnTitle from it.
 */
package com.drarorel.client.bean.aca;

import com.drarorel.client.bean.ACI.ACI0101;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ACA1401 {
    /**
     * Every String field except fileName starts as "" and its setter rejects null.
     */
    private String cnTitle="";
    private String author="";
    private String keywords="";
    private String sourceType="";
    private String doi="";
    private String ztCode="";
    private String discNo="";
    private String tableName="";
    private String cnAbstract="";
    private String fileType="";
    private String authorId="";
    private String publishName="";
    /**
     * These three hold strings, not booleans. isEI(), isSCI() and isCore() return the stored
     * string as is, setEI, setSCI and setCore replace it, and nothing in this class interprets its
     * value.
     */
    private String isEI="";
    private String isSCI="";
    private String isCore="";
    /**
     * Unlike the other strings, this one has no initializer and setFileName has no null check. It
     * stays null until set, and toACA0101 then passes null on to ACI0101.
     */
    private String fileName;
    /**
     * Unlike the is-prefixed strings above, this is a real boolean. It is false until
     * setRead(true), and it is the value toACA0101 copies.
     */
    private boolean isRead;

    public final String getCnTitle() {
        return cnTitle;
    }


    public final void setCnTitle(String cnTitle) {
        Intrinsics.checkNotNullParameter(cnTitle, "<set-?>");
        this.cnTitle = cnTitle;
    }


    public final String getAuthor() {
        return author;
    }


    public final void setAuthor(String author) {
        Intrinsics.checkNotNullParameter(author, "<set-?>");
        this.author = author;
    }


    public final String getKeywords() {
        return keywords;
    }


    public final void setKeywords(String keywords) {
        Intrinsics.checkNotNullParameter(keywords, "<set-?>");
        this.keywords = keywords;
    }


    public final String getSourceType() {
        return sourceType;
    }


    public final void setSourceType(String sourceType) {
        Intrinsics.checkNotNullParameter(sourceType, "<set-?>");
        this.sourceType = sourceType;
    }


    public final String getDoi() {
        return doi;
    }


    public final void setDoi(String doi) {
        Intrinsics.checkNotNullParameter(doi, "<set-?>");
        this.doi = doi;
    }


    public final String getZtCode() {
        return ztCode;
    }

    public final void setZtCode(String ztCode) {
        Intrinsics.checkNotNullParameter(ztCode, "<set-?>");
        this.ztCode = ztCode;
    }


    public final String getDiscNo() {
        return discNo;
    }


    public final void setDiscNo(String discNo) {
        Intrinsics.checkNotNullParameter(discNo, "<set-?>");
        this.discNo = discNo;
    }


    public final String getTableName() {
        return tableName;
    }


    public final void setTableName(String tableName) {
        Intrinsics.checkNotNullParameter(tableName, "<set-?>");
        this.tableName = tableName;
    }

    public final String getCnAbstract() {
        return cnAbstract;
    }


    public final void setCnAbstract(String cnAbstract) {
        Intrinsics.checkNotNullParameter(cnAbstract, "<set-?>");
        this.cnAbstract = cnAbstract;
    }


    public final String getFileType() {
        return fileType;
    }


    public final void setFileType(String fileType) {
        Intrinsics.checkNotNullParameter(fileType, "<set-?>");
        this.fileType = fileType;
    }

    public final String getAuthorId() {
        return authorId;
    }


    public final void setAuthorId(String authorId) {
        Intrinsics.checkNotNullParameter(authorId, "<set-?>");
        this.authorId = authorId;
    }

    public final String getPublishName() {
        return publishName;
    }


    public final void setPublishName(String publishName) {
        Intrinsics.checkNotNullParameter(publishName, "<set-?>");
        this.publishName = publishName;
    }

    public final String isEI() {
        return isEI;
    }


    public final void setEI(String isEI) {
        Intrinsics.checkNotNullParameter(isEI, "<set-?>");
        this.isEI = isEI;
    }

    public final String isSCI() {
        return isSCI;
    }


    public final void setSCI(String isSCI) {
        Intrinsics.checkNotNullParameter(isSCI, "<set-?>");
        this.isSCI = isSCI;
    }

    public final String isCore() {
        return isCore;
    }


    public final void setCore(String isCore) {
        Intrinsics.checkNotNullParameter(isCore, "<set-?>");
        this.isCore = isCore;
    }

    public final String getFileName() {
        return fileName;
    }


    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }


    public final boolean isRead() {
        return isRead;
    }

    public final void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    /**
     * Builds the title as author, a full-width colon, then cnTitle, and turns every ';' and every
     * "\r\n" into a space. For author "A;B" and title "Study\r\nPart" the result is "A B：Study
     * Part". Semicolons in the author are replaced too, because the replace runs on the joined
     * string.
     */
    public final ACI0101 toACA0101() {
        ACI0101 aciArticleInfo = new ACI0101();
        aciArticleInfo.fileName = this.fileName;
        aciArticleInfo.cnTitle = StringsKt.replace(StringsKt.replace(this.author + "：" + this.cnTitle, ";", " ",false), "\r\n", " ",false);
        aciArticleInfo.isRead = this.isRead;
        return aciArticleInfo;
    }

}
