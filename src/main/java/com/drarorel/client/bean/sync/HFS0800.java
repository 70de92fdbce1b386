/*
 * Holds eleven String properties plus a list of image strings for one entry, with accessors that
 * read and replace fields directly. toString lists every field through its getter, and the
 * twelve-argument constructor fills every field at once. BeanLayout ties the class to a layout
 * resource.
 */
package com.drarorel.client.bean.sync;

import com.drarorel.client.R;

import annotation.BeanLayout;

import java.util.ArrayList;

/**
 * Tied to item_hfs_0800. The counts are Strings, and every field is null after the no-argument
 * constructor, images included.
 */
@BeanLayout(R.layout.item_hfs_0800)
public class HFS0800 extends HFS0000 {

    private String icon;
    private String name;
    private String label;
    private String desc;
    private String title;
    private String content;
    private String word;
    private String source;
    /**
     * The counts stay text, so sorting by them needs parsing first: as text, "10" sorts before
     * "9".
     */
    private String shareNum;
    private String praiseNum;
    private String commentNum;
    /**
     * images is public, unlike the other fields, so code can assign or mutate it directly without
     * setImages. The getter and direct access both see the same list.
     */
    public ArrayList<String> images;

    public HFS0800() {
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object's images.
     */
    public ArrayList<String> getImages() {
        return images;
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

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getWord() {
        return word;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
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

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWord(String word) {
        this.word = word;
    }

    /**
     * Null fields print as "null", and images prints through ArrayList.toString: a list holding
     * "a.png" and "b.png" appears as images=[a.png, b.png].
     */
    @Override
    public String toString() {
        return "HFS0800(icon=" + this.getIcon() + ", name=" + this.getName() + ", label=" + this.getLabel() + ", desc=" + this.getDesc() + ", title=" + this.getTitle() + ", content=" + this.getContent() + ", word=" + this.getWord() + ", source=" + this.getSource() + ", shareNum=" + this.getShareNum() + ", praiseNum=" + this.getPraiseNum() + ", commentNum=" + this.getCommentNum() + ", images=" + this.getImages() + ")";
    }

    /**
     * Parameters follow the field declaration order, with images last. The images reference is
     * stored as given, so the caller and this object share one list.
     */
    public HFS0800(String icon, String name, String label, String desc, String title, String content, String word, String source, String shareNum, String praiseNum, String commentNum, ArrayList<String> images) {

        this.icon = icon;
        this.name = name;
        this.label = label;
        this.desc = desc;
        this.title = title;
        this.content = content;
        this.word = word;
        this.source = source;
        this.shareNum = shareNum;
        this.praiseNum = praiseNum;
        this.commentNum = commentNum;
        this.images = images;
    }
}
