/*
 * Carries one book-like item as a set of strings, split into descriptive fields and a group of
 * free and promotion marker fields. The classify getters reduce a ';'-separated list to its last
 * entry. equals, hashCode and toString all read through those getters, so two objects whose raw
 * classify values differ only in the leading entries compare equal and print the same. toMarkBean
 * copies the marker fields into a ThinkUtils.MarkBean for callers that show free or promotion
 * labels. Instances come from the no-argument constructor plus setters, or from the all-fields
 * constructor.
 */
package com.drarorel.client.bean.ADI;

import app.util.StringUtils;

import app.think.util.ThinkUtils;
import annotation.BeanLayout;

@BeanLayout(2131561744)
public class ADI0102 extends ADI0002 {

    private String author;
    private String anchor;
    private String keyword;
    private String bookcode;
    private String bookTitle;
    private String listCover;
    private String classifyCode;
    private String classifyName;

    // 标识信息开始
    private String appLabels;
    /**
     * This field and the ones up to proEndTime are stored as raw strings with no parsing or
     * validation here. toMarkBean passes them through unchanged.
     */
    private String isFree;
    private String freeStartTime;
    private String freeEndTime;
    private String isPromotion;
    private String proStartTime;
    private String proEndTime;

    public ADI0102() {
    }

    /**
     * Lets a subclass that overrides this method refuse equality with a plain ADI0102. That keeps
     * equals symmetric when subclasses are mixed.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ADI0102;
    }

    /**
     * Returns true only if both sides accept each other through canEqual, the superclass check
     * passes, and each of the fifteen getter values matches, with two nulls counting as equal.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ADI0102)) {
            return false;
        }
        ADI0102 other = (ADI0102) o;
        // The check runs on the other object, so a subclass with a stricter canEqual can veto the
        // comparison even though this object would accept it.
        if (!other.canEqual(this)) {
            return false;
        }
        // Inherited state is compared first, so two objects with identical fields here can still
        // differ through ADI0002.
        if (!super.equals(o)) {
            return false;
        }
        String this$author = getAuthor(), other$author = other.getAuthor();
        if (this$author == null ? other$author != null : !this$author.equals(other$author)) {
            return false;
        }
        String this$anchor = getAnchor(), other$anchor = other.getAnchor();
        if (this$anchor == null ? other$anchor != null : !this$anchor.equals(other$anchor)) {
            return false;
        }
        String this$keyword = getKeyword(), other$keyword = other.getKeyword();
        if (this$keyword == null ? other$keyword != null : !this$keyword.equals(other$keyword)) {
            return false;
        }
        String this$bookcode = getBookcode(), other$bookcode = other.getBookcode();
        if (this$bookcode == null ? other$bookcode != null : !this$bookcode.equals(other$bookcode)) {
            return false;
        }
        String this$bookTitle = getBookTitle(), other$bookTitle = other.getBookTitle();
        if (this$bookTitle == null ? other$bookTitle != null : !this$bookTitle.equals(other$bookTitle)) {
            return false;
        }
        String this$listCover = getListCover(), other$listCover = other.getListCover();
        if (this$listCover == null ? other$listCover != null : !this$listCover.equals(other$listCover)) {
            return false;
        }
        // This compares getClassifyCode() rather than the raw field, so "x;b" and "b" are treated
        // as equal here. hashCode also uses the getter, which keeps the two methods consistent.
        String this$classifyCode = getClassifyCode(), other$classifyCode = other.getClassifyCode();
        if (this$classifyCode == null ? other$classifyCode != null : !this$classifyCode.equals(other$classifyCode)) {
            return false;
        }
        String this$classifyName = getClassifyName(), other$classifyName = other.getClassifyName();
        if (this$classifyName == null ? other$classifyName != null : !this$classifyName.equals(other$classifyName)) {
            return false;
        }
        String this$appLabels = getAppLabels(), other$appLabels = other.getAppLabels();
        if (this$appLabels == null ? other$appLabels != null : !this$appLabels.equals(other$appLabels)) {
            return false;
        }
        String this$isFree = getIsFree(), other$isFree = other.getIsFree();
        if (this$isFree == null ? other$isFree != null : !this$isFree.equals(other$isFree)) {
            return false;
        }
        String this$freeStartTime = getFreeStartTime(), other$freeStartTime = other.getFreeStartTime();
        if (this$freeStartTime == null ? other$freeStartTime != null : !this$freeStartTime.equals(other$freeStartTime)) {
            return false;
        }
        String this$freeEndTime = getFreeEndTime(), other$freeEndTime = other.getFreeEndTime();
        if (this$freeEndTime == null ? other$freeEndTime != null : !this$freeEndTime.equals(other$freeEndTime)) {
            return false;
        }
        String this$isPromotion = getIsPromotion(), other$isPromotion = other.getIsPromotion();
        if (this$isPromotion == null ? other$isPromotion != null : !this$isPromotion.equals(other$isPromotion)) {
            return false;
        }
        String this$proStartTime = getProStartTime(), other$proStartTime = other.getProStartTime();
        if (this$proStartTime == null ? other$proStartTime != null : !this$proStartTime.equals(other$proStartTime)) {
            return false;
        }
        String this$proEndTime = getProEndTime(), other$proEndTime = other.getProEndTime();
        // The last field's result is returned directly instead of through another if-block. It is
        // the same null-safe comparison.
        return this$proEndTime == null ? other$proEndTime == null : this$proEndTime.equals(other$proEndTime);
    }

    public String getAnchor() {
        return this.anchor;
    }

    public String getAppLabels() {
        return this.appLabels;
    }

    public String getAuthor() {
        return this.author;
    }

    public String getBookTitle() {
        return this.bookTitle;
    }

    public String getBookcode() {
        return this.bookcode;
    }

    /**
     * For a non-empty value containing ';', returns the last non-empty segment. String.split drops
     * trailing empty strings, so "a;b" gives "b" and "a;b;" also gives "b". ";" splits to an empty
     * array and gives "". Null, empty, or values without ';' are returned unchanged.
     */
    public String getClassifyCode() {
        if (!StringUtils.isEmpty(this.classifyCode)) {
            if (this.classifyCode.contains(";")) {
                String[] codes = this.classifyCode.split(";");
                return codes.length == 0 ? "" : codes[codes.length - 1];
            }
        }
        return this.classifyCode;
    }

    /**
     * Same last-segment rule as getClassifyCode, so "p;q" yields "q" and ";;" yields "".
     */
    public String getClassifyName() {
        if (!StringUtils.isEmpty(this.classifyName)) {
            if (this.classifyName.contains(";")) {
                String[] names = this.classifyName.split(";");
                return names.length == 0 ? "" : names[names.length - 1];
            }
        }
        return this.classifyName;
    }

    public String getFreeEndTime() {
        return this.freeEndTime;
    }

    public String getFreeStartTime() {
        return this.freeStartTime;
    }

    public String getIsFree() {
        return this.isFree;
    }

    public String getIsPromotion() {
        return this.isPromotion;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public String getListCover() {
        return this.listCover;
    }

    public String getProEndTime() {
        return this.proEndTime;
    }

    public String getProStartTime() {
        return this.proStartTime;
    }

    /**
     * Starts from the superclass hash. For each field in equals order it multiplies by 59 and adds
     * the getter value's hash, or 43 for null. With a super hash of 1 and only author null, the
     * first step gives 1*59+43 = 102. Going through the getters matches equals for the classify
     * fields.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        String $author = getAuthor();
        result = result * PRIME + ($author == null ? 43 : $author.hashCode());
        String $anchor = getAnchor();
        result = result * PRIME + ($anchor == null ? 43 : $anchor.hashCode());
        String $keyword = getKeyword();
        result = result * PRIME + ($keyword == null ? 43 : $keyword.hashCode());
        String $bookcode = getBookcode();
        result = result * PRIME + ($bookcode == null ? 43 : $bookcode.hashCode());
        String $bookTitle = getBookTitle();
        result = result * PRIME + ($bookTitle == null ? 43 : $bookTitle.hashCode());
        String $listCover = getListCover();
        result = result * PRIME + ($listCover == null ? 43 : $listCover.hashCode());
        String $classifyCode = getClassifyCode();
        result = result * PRIME + ($classifyCode == null ? 43 : $classifyCode.hashCode());
        String $classifyName = getClassifyName();
        result = result * PRIME + ($classifyName == null ? 43 : $classifyName.hashCode());
        String $appLabels = getAppLabels();
        result = result * PRIME + ($appLabels == null ? 43 : $appLabels.hashCode());
        String $isFree = getIsFree();
        result = result * PRIME + ($isFree == null ? 43 : $isFree.hashCode());
        String $freeStartTime = getFreeStartTime();
        result = result * PRIME + ($freeStartTime == null ? 43 : $freeStartTime.hashCode());
        String $freeEndTime = getFreeEndTime();
        result = result * PRIME + ($freeEndTime == null ? 43 : $freeEndTime.hashCode());
        String $isPromotion = getIsPromotion();
        result = result * PRIME + ($isPromotion == null ? 43 : $isPromotion.hashCode());
        String $proStartTime = getProStartTime();
        result = result * PRIME + ($proStartTime == null ? 43 : $proStartTime.hashCode());
        String $proEndTime = getProEndTime();
        return result * PRIME + ($proEndTime == null ? 43 : $proEndTime.hashCode());
    }

    public void setAnchor(String anchor) {
        this.anchor = anchor;
    }

    public void setAppLabels(String appLabels) {
        this.appLabels = appLabels;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public void setBookcode(String bookcode) {
        this.bookcode = bookcode;
    }

    public void setClassifyCode(String classifyCode) {
        this.classifyCode = classifyCode;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public void setFreeEndTime(String freeEndTime) {
        this.freeEndTime = freeEndTime;
    }

    public void setFreeStartTime(String freeStartTime) {
        this.freeStartTime = freeStartTime;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public void setIsPromotion(String isPromotion) {
        this.isPromotion = isPromotion;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setListCover(String listCover) {
        this.listCover = listCover;
    }

    public void setProEndTime(String proEndTime) {
        this.proEndTime = proEndTime;
    }

    public void setProStartTime(String proStartTime) {
        this.proStartTime = proStartTime;
    }

    /**
     * Builds a fresh MarkBean from the raw marker fields. isPromotion and its two times go into
     * the app-sale setters, and appLabels goes into setAppLabel. Nothing is parsed or defaulted,
     * so nulls pass through as nulls.
     */
    public ThinkUtils.MarkBean toMarkBean() {
        ThinkUtils.MarkBean markBean = new ThinkUtils.MarkBean();
        markBean.setIsFree(this.isFree);
        markBean.setFreeStartTime(this.freeStartTime);
        markBean.setFreeEndTime(this.freeEndTime);
        markBean.setIsAppSale(this.isPromotion);
        markBean.setAppSaleStartTime(this.proStartTime);
        markBean.setAppSaleEndTime(this.proEndTime);
        markBean.setAppLabel(this.appLabels);
        return markBean;
    }

    /**
     * Uses the getters, so the classify entries show only the last ';' segment rather than the
     * stored string.
     */
    public String toString() {
        return "ADI0102(author=" + getAuthor() + ", anchor=" + getAnchor() + ", keyword=" + getKeyword() + ", bookcode=" + getBookcode() + ", bookTitle=" + getBookTitle() + ", listCover=" + getListCover() + ", classifyCode=" + getClassifyCode() + ", classifyName=" + getClassifyName() + ", appLabels=" + getAppLabels() + ", isFree=" + getIsFree() + ", freeStartTime=" + getFreeStartTime() + ", freeEndTime=" + getFreeEndTime() + ", isPromotion=" + getIsPromotion() + ", proStartTime=" + getProStartTime() + ", proEndTime=" + getProEndTime() + ")";
    }

    /**
     * Arguments must follow the field declaration order. All fifteen are Strings, so the compiler
     * cannot catch two swapped arguments.
     */
    public ADI0102(String author, String anchor, String keyword, String bookcode, String bookTitle, String listCover, String classifyCode, String classifyName, String appLabels, String isFree, String freeStartTime, String freeEndTime, String isPromotion, String proStartTime, String proEndTime) {
        this.author = author;
        this.anchor = anchor;
        this.keyword = keyword;
        this.bookcode = bookcode;
        this.bookTitle = bookTitle;
        this.listCover = listCover;
        this.classifyCode = classifyCode;
        this.classifyName = classifyName;
        this.appLabels = appLabels;
        this.isFree = isFree;
        this.freeStartTime = freeStartTime;
        this.freeEndTime = freeEndTime;
        this.isPromotion = isPromotion;
        this.proStartTime = proStartTime;
        this.proEndTime = proEndTime;
    }
}
