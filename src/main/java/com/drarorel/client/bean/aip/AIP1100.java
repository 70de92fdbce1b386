/*
 * Subclass of AIP0000 tagged with the item_aip_1100 layout. It holds a question, a separate
 * showQuestion, answer content, a type, a seq number and four boolean flags. Strings start empty,
 * seq at 0 and the flags at false. Each setter changes one field only, so callers keep the request
 * and like states consistent.
 */
package com.drarorel.client.bean.aip;

import annotation.BeanLayout;

import com.drarorel.client.R;

@BeanLayout(R.layout.item_aip_1100)
public final class AIP1100 extends AIP0000 {

    private String sid = "";
    /**
     * type is a free string with an empty default; nothing here limits which values it may take.
     */
    private String type = "";
    private String question = "";
    //选填类型用作展示问题
    private String showQuestion = "";
    private String content= "";
    private int seq;
    /**
     * isLike and isDisLike are independent; setting one does not clear the other.
     */
    private boolean isLike;
    private boolean isDisLike;
    //是否在请求中
    private boolean isRequesting;
    //回答是否结束
    private boolean isRequestFinish;

    public AIP1100() {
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

    /**
     * Returns showQuestion on its own and never falls back to question when it is empty, so
     * callers choose which one to display.
     */
    public String getShowQuestion() {
        return showQuestion;
    }

    public String getSid() {
        return sid;
    }

    public String getType() {
        return type;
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

    public void setShowQuestion(String showQuestion) {
        this.showQuestion = showQuestion;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setType(String type) {
        this.type = type;
    }
}
