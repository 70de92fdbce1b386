/*
 * Holds thirteen String properties for one entry. They are four descriptive strings (icon, name,
 * label, desc), the entry's own content and word, a quoted item with title, cover, source and
 * content, and three counts. Accessors read and replace fields directly. The thirteen-argument
 * constructor fills every field in one call, and BeanLayout binds the class to a layout resource.
 */
package com.drarorel.client.bean.sync;

import com.drarorel.client.R;

import annotation.BeanLayout;

/**
 * Tied to item_hfs_0600. Every field is a String, the three counts included, and all are null after
 * the no-argument constructor.
 */
@BeanLayout(R.layout.item_hfs_0600)
public class HFS0600 extends HFS0000 {

    /**
     * content is declared first but is the fifth constructor parameter, so callers filling fields
     * by position must follow the constructor, not this list.
     */
    private String content;
    private String icon;
    private String name;
    private String label;
    private String desc;
    /**
     * The four quote fields are independent: setting quoteTitle leaves quoteCover, quoteSource and
     * quoteContent null unless each of them is set too.
     */
    private String quoteTitle;
    private String quoteCover;
    private String quoteSource;
    private String quoteContent;
    private String word;
    /**
     * The counts are plain text, so joining shareNum and praiseNum with + concatenates them: "3" +
     * "4" gives "34".
     */
    private String shareNum;
    private String praiseNum;
    private String commentNum;

    public HFS0600() {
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

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public String getQuoteContent() {
        return quoteContent;
    }

    public String getQuoteCover() {
        return quoteCover;
    }

    public String getQuoteSource() {
        return quoteSource;
    }

    public String getQuoteTitle() {
        return quoteTitle;
    }

    public String getShareNum() {
        return shareNum;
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

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setQuoteContent(String quoteContent) {
        this.quoteContent = quoteContent;
    }

    public void setQuoteCover(String quoteCover) {
        this.quoteCover = quoteCover;
    }

    public void setQuoteSource(String quoteSource) {
        this.quoteSource = quoteSource;
    }

    public void setQuoteTitle(String quoteTitle) {
        this.quoteTitle = quoteTitle;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }

    public void setWord(String word) {
        this.word = word;
    }

    /**
     * Order is icon, name, label, desc, content, quoteTitle, quoteCover, quoteSource,
     * quoteContent, word, shareNum, praiseNum, commentNum. Passing content first would store it in
     * icon, and with thirteen Strings the compiler flags no mismatch.
     */
    public HFS0600(String icon, String name, String label, String desc, String content, String quoteTitle, String quoteCover, String quoteSource, String quoteContent, String word, String shareNum, String praiseNum, String commentNum) {

        this.icon = icon;
        this.name = name;
        this.label = label;
        this.desc = desc;
        this.content = content;
        this.quoteTitle = quoteTitle;
        this.quoteCover = quoteCover;
        this.quoteSource = quoteSource;
        this.quoteContent = quoteContent;
        this.word = word;
        this.shareNum = shareNum;
        this.praiseNum = praiseNum;
        this.commentNum = commentNum;
    }
}
