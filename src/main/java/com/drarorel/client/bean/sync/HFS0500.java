/*
 * Holds nine String properties for one entry, among them an icon, a name, a title, a cover and
 * three counts. The getters and setters just read and replace fields. Data arrives either field by
 * field through setters or all at once through the nine-argument constructor.
 */
package com.drarorel.client.bean.sync;

import com.drarorel.client.R;

import annotation.BeanLayout;

/**
 * Tied to item_hfs_0500. shareNum, praiseNum and commentNum are Strings, so any arithmetic needs
 * parsing first. All fields are null after the no-argument constructor.
 */
@BeanLayout(R.layout.item_hfs_0500)
public class HFS0500 extends HFS0000 {

    private String icon;
    private String name;
    private String label;
    private String desc;
    private String title;
    private String cover;
    /**
     * Each count is stored as given. Integer.parseInt throws NumberFormatException on a null
     * count, and also on text such as "1.2k".
     */
    private String shareNum;
    private String praiseNum;
    private String commentNum;

    public HFS0500() {
    }

    /**
     * Getters return the field reference as stored; none of them supplies a default for null.
     */
    public String getCommentNum() {
        return commentNum;
    }

    public String getCover() {
        return cover;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public String getShareNum() {
        return shareNum;
    }

    public String getTitle() {
        return title;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Parameter order matches the declaration order, icon through commentNum. All nine are
     * Strings, so the compiler cannot catch two swapped arguments.
     */
    public HFS0500(String icon, String name, String label, String desc, String title, String cover, String shareNum, String praiseNum, String commentNum) {

        this.icon = icon;
        this.name = name;
        this.label = label;
        this.desc = desc;
        this.title = title;
        this.cover = cover;
        this.shareNum = shareNum;
        this.praiseNum = praiseNum;
        this.commentNum = commentNum;
    }
}
