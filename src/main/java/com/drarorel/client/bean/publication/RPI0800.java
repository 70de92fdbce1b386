/*
 * Holds one paper's display data, namely title, file name, author, keyword, publication date and
 * an image name, plus an int paperId, as plain mutable properties. Each String field starts empty
 * and its setter throws on null instead of storing it, and paperId starts at 0. It extends
 * RPI0000, carries a BeanLayout annotation and has no logic beyond getters and setters.
 */
package com.drarorel.client.bean.publication;

import com.drarorel.client.bean.rpi.RPI0000;

import annotation.BeanLayout;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131559846)
public final class RPI0800 extends RPI0000 {
    private String imageName = "";
    private String paperTitle = ""; //论文标题
    private String fileName = ""; //文件名
    private String paperAuthor = ""; //作者
    /**
     * Kept as one raw string. Unlike RPI0700.getData, nothing here splits it into separate
     * keywords.
     */
    private String keyword = ""; //关键词
    /**
     * Held as text and never parsed, so its format is whatever the setter received.
     */
    private String publicationDate = ""; //发表日期
    private int paperId; //id

    public final String getFileName() {
        return fileName;
    }

    public final String getImageName() {
        return imageName;
    }

    public final String getKeyword() {
        return keyword;
    }

    public final String getPaperAuthor() {
        return paperAuthor;
    }

    public final int getPaperId() {
        return paperId;
    }

    public final String getPaperTitle() {
        return paperTitle;
    }

    public final String getPublicationDate() {
        return publicationDate;
    }

    public final void setFileName(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "<set-?>");
        this.fileName = fileName;
    }

    public final void setImageName(String imageName) {
        Intrinsics.checkNotNullParameter(imageName, "<set-?>");
        this.imageName = imageName;
    }

    public final void setKeyword(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "<set-?>");
        this.keyword = keyword;
    }

    public final void setPaperAuthor(String paperAuthor) {
        Intrinsics.checkNotNullParameter(paperAuthor, "<set-?>");
        this.paperAuthor = paperAuthor;
    }

    /**
     * Any int is stored as given, with no range check.
     */
    public final void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public final void setPaperTitle(String paperTitle) {
        Intrinsics.checkNotNullParameter(paperTitle, "<set-?>");
        this.paperTitle = paperTitle;
    }

    public final void setPublicationDate(String publicationDate) {
        Intrinsics.checkNotNullParameter(publicationDate, "<set-?>");
        this.publicationDate = publicationDate;
    }
}
