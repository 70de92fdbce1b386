/*
 * Holds one list item built on ACA0000 and tied by @BeanLayout to item_aca_1000. The record has
 * name, scholarTitle, organization, codes, researchfield and index and count figures as strings,
 * plus a read flag and one embedded ACA1401 article. toACA0101 turns it into an ACI0101 entry: the
 * file name comes from the embedded article, and a one-line title is built from this record's name
 * and the article's title. The read flag comes from this record, not from the article.
 */
package com.drarorel.client.bean.aca;

import com.drarorel.client.R;
import com.drarorel.client.bean.ACI.ACI0101;

import annotation.BeanLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

@BeanLayout(R.layout.item_aca_1000)
public final class ACA1400 extends ACA0000 {
    /**
     * String fields start as "" and their setters reject null, so the getters return "" for
     * anything never set.
     */
    private String organization="";
    private String code="";
    private String ztCode="";
    private String organizationCode="";
    private String researchfield="";
    private String quoteCount="";
    private String downCount="";
    private String hindex="";
    private String gindex="";
    private String scholarTitle="";
    private String name="";
    /**
     * Read flag for this item; toACA0101 copies this one and ignores the article's own isRead.
     */
    private boolean isRead;
    /**
     * Created up front so toACA0101 can read it even if setArticle was never called. In that case
     * its fileName is still null, because ACA1401 leaves it unset.
     */
    private ACA1401 article = new ACA1401();
    public final String getOrganization() {
        return organization;
    }


    public final void setOrganization(String organization) {
        Intrinsics.checkNotNullParameter(organization, "<set-?>");
        this.organization = organization;
    }


    public final String getCode() {
        return code;
    }


    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }


    public final String getZtCode() {
        return ztCode;
    }

    public final void setZtCode(String ztCode) {
        Intrinsics.checkNotNullParameter(ztCode, "<set-?>");
        this.ztCode = ztCode;
    }

    public final String getOrganizationCode() {
        return organizationCode;
    }


    public final void setOrganizationCode(String organizationCode) {
        Intrinsics.checkNotNullParameter(organizationCode, "<set-?>");
        this.organizationCode = organizationCode;
    }

    public final String getResearchfield() {
        return researchfield;
    }


    public final void setResearchfield(String researchfield) {
        Intrinsics.checkNotNullParameter(researchfield, "<set-?>");
        this.researchfield = researchfield;
    }

    public final String getQuoteCount() {
        return quoteCount;
    }


    public final void setQuoteCount(String quoteCount) {
        Intrinsics.checkNotNullParameter(quoteCount, "<set-?>");
        this.quoteCount = quoteCount;
    }

    public final String getDownCount() {
        return downCount;
    }


    public final void setDownCount(String downCount) {
        Intrinsics.checkNotNullParameter(downCount, "<set-?>");
        this.downCount = downCount;
    }

    public final String getHindex() {
        return hindex;
    }


    public final void setHindex(String hindex) {
        Intrinsics.checkNotNullParameter(hindex, "<set-?>");
        this.hindex = hindex;
    }

    public final String getGindex() {
        return gindex;
    }


    public final void setGindex(String gindex) {
        Intrinsics.checkNotNullParameter(gindex, "<set-?>");
        this.gindex = gindex;
    }

    public final String getScholarTitle() {
        return scholarTitle;
    }


    public final void setScholarTitle(String scholarTitle) {
        Intrinsics.checkNotNullParameter(scholarTitle, "<set-?>");
        this.scholarTitle = scholarTitle;
    }


    public final String getName() {
        return name;
    }


    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }


    public final boolean isRead() {
        return isRead;
    }

    public final void setRead(boolean isRead) {
        this.isRead = isRead;
    }


    public final ACA1401 getArticle() {
        return article;
    }

    public final void setArticle(ACA1401 article) {
        Intrinsics.checkNotNullParameter(article, "<set-?>");
        this.article = article;
    }

    /**
     * Joins name and the article title with a full-width colon, then replaces every ';' and every
     * "\r\n" pair with a space (case-sensitive, all occurrences). For name "Lab" and title
     * "Cells;Genes\r\nStudy" the result is "Lab：Cells Genes Study". A lone '\n' or '\r' is left as
     * is, and an unset name gives a title starting with '：'.
     */
    public final ACI0101 toACA0101() {
        ACI0101 aciArticleInfo = new ACI0101();
        aciArticleInfo.fileName = article.getFileName();
        aciArticleInfo.cnTitle = StringsKt.replace(StringsKt.replace(this.name + "：" + this.article.getCnTitle(), ";", " ",false), "\r\n", " ",false);
        aciArticleInfo.isRead = this.isRead;
        return aciArticleInfo;
    }

}
