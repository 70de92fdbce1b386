/*
 * Subclass of AIP0000 tagged with the item_aip_0700 layout. It holds one question with its
 * content, a seq number, a list of AIP0201 articles and five boolean flags. Strings start empty,
 * seq at 0, every flag at false and articles at null. Each setter changes one field only, so
 * callers must keep related flags in step, such as isRequesting against isRequestFinish.
 */
package com.drarorel.client.bean.aip;

import annotation.BeanLayout;

import com.drarorel.client.R;

import java.util.ArrayList;

@BeanLayout(R.layout.item_aip_0700)
public final class AIP0700 extends AIP0000 {
    private String sid = "";
    private String question = "";
    private String content = "";
    /**
     * seq defaults to 0 here, unlike AIP1200, where seq starts at -1.
     */
    private int seq;
    /**
     * isLike and isDisLike are separate flags; setting one does not clear the other.
     */
    private boolean isLike;
    private boolean isDisLike;
    private boolean isCollect;
    /**
     * Null until setArticles runs, so readers must check for null; the setter keeps the caller's
     * list reference rather than a copy.
     */
    private ArrayList<AIP0201> articles;
    //是否在请求中
    private boolean isRequesting;
    //回答是否结束
    private boolean isRequestFinish;

    public AIP0700() {
    }

    public ArrayList<AIP0201> getArticles() {
        return articles;
    }

    public String getContent() {
        return content;
    }

    public String getQuestion() {
        return question;
    }

    public int getSeq() {
        return seq;
    }

    public String getSid() {
        return sid;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public boolean isDisLike() {
        return isDisLike;
    }

    public boolean isLike() {
        return isLike;
    }

    public boolean isRequestFinish() {
        return isRequestFinish;
    }

    public boolean isRequesting() {
        return isRequesting;
    }

    public void setArticles(ArrayList<AIP0201> articles) {
        this.articles = articles;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDisLike(boolean disLike) {
        isDisLike = disLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setRequestFinish(boolean requestFinish) {
        isRequestFinish = requestFinish;
    }

    public void setRequesting(boolean requesting) {
        isRequesting = requesting;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
