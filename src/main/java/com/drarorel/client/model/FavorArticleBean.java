/*
 * Holds one record of thirty-two int and String fields, all with a prefix of Agree or Collection
 * or none, each with a public getter and setter that read or write the field directly. No getter
 * derives or combines values, and toString prints every field for logging. The class is
 * Serializable, and since every field is an int or a String, the whole record serializes with no
 * extra handling.
 */
package com.drarorel.client.model;

import java.io.Serializable;

/**
 * Field names start with a capital letter, so anything that inspects fields by reflection sees
 * AgreeId or Title rather than the agreeId or title implied by the getter names.
 */
public class FavorArticleBean implements Serializable{

    /**
     * Until a setter runs, int fields hold 0 and String fields hold null, so an unset id reads
     * back as 0 and an unset text field as null.
     */
    private int AgreeId;
    private int AgreeUserId;
    private int Type;
    /**
     * ForeignKeyId is held as a String, unlike the int AgreeId and AgreeUserId, so matching it
     * against an int id needs a conversion first.
     */
    private String ForeignKeyId;
    private String ForeignName;
    private int AgreeCount;
    private int AgreeIsDel;
    /**
     * CollectionId is a String while CollectionUserId is an int; compare CollectionId with equals,
     * because == on Strings tests identity.
     */
    private String CollectionId;
    private String Code;
    private int CollectionUserId;
    private String Title;
    private String Keyword;
    private String Memo;
    /**
     * CateId and CateId2 are independent slots; nothing here keeps them in step or checks that one
     * is set when the other is.
     */
    private String CateId;
    private String CateId2;
    private String Pic;
    private String Theme;
    /**
     * CheckStatus is the only status kept as a String, while PublishStatus, SynthesisStatus,
     * ExpertAuditStatus and SellStatus are ints, so status checks need equals for this one and ==
     * for the others.
     */
    private String CheckStatus;
    /**
     * StarScore and StarTimes are Strings whereas StarCount is an int, so any arithmetic on them
     * needs parsing, and Integer.parseInt or Double.parseDouble throws on a null or non-numeric
     * value.
     */
    private String StarScore;
    private String StarTimes;
    /**
     * The counters are plain ints with no range check, so a negative count is accepted, and adding
     * past 2147483647 wraps to a negative number.
     */
    private int StarCount;
    private int ViewCount;
    private int ShareCount;
    private int CollectCount;
    private int ArticleCount;
    private int CollectionIsDel;
    private int PublishStatus;
    private int SynthesisStatus;
    private int ExpertAuditStatus;
    private int SellStatus;
    private String Tag;
    private int ReplayCount;

    public int getAgreeId() {
        return AgreeId;
    }

    /**
     * Each setter stores its argument as given and returns nothing, so setters can run in any
     * order and a repeated call just overwrites the earlier value.
     */
    public void setAgreeId(int AgreeId) {
        this.AgreeId = AgreeId;
    }

    public int getAgreeUserId() {
        return AgreeUserId;
    }

    public void setAgreeUserId(int AgreeUserId) {
        this.AgreeUserId = AgreeUserId;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getForeignKeyId() {
        return ForeignKeyId;
    }

    public void setForeignKeyId(String ForeignKeyId) {
        this.ForeignKeyId = ForeignKeyId;
    }

    public String getForeignName() {
        return ForeignName;
    }

    public void setForeignName(String ForeignName) {
        this.ForeignName = ForeignName;
    }

    public int getAgreeCount() {
        return AgreeCount;
    }

    public void setAgreeCount(int AgreeCount) {
        this.AgreeCount = AgreeCount;
    }

    public int getAgreeIsDel() {
        return AgreeIsDel;
    }

    public void setAgreeIsDel(int AgreeIsDel) {
        this.AgreeIsDel = AgreeIsDel;
    }

    public String getCollectionId() {
        return CollectionId;
    }

    public void setCollectionId(String CollectionId) {
        this.CollectionId = CollectionId;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public int getCollectionUserId() {
        return CollectionUserId;
    }

    public void setCollectionUserId(int CollectionUserId) {
        this.CollectionUserId = CollectionUserId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getKeyword() {
        return Keyword;
    }

    public void setKeyword(String Keyword) {
        this.Keyword = Keyword;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String Memo) {
        this.Memo = Memo;
    }

    public String getCateId() {
        return CateId;
    }

    public void setCateId(String CateId) {
        this.CateId = CateId;
    }

    public String getCateId2() {
        return CateId2;
    }

    public void setCateId2(String CateId2) {
        this.CateId2 = CateId2;
    }

    public String getPic() {
        return Pic;
    }

    public void setPic(String Pic) {
        this.Pic = Pic;
    }

    public String getTheme() {
        return Theme;
    }

    public void setTheme(String Theme) {
        this.Theme = Theme;
    }

    public String getCheckStatus() {
        return CheckStatus;
    }

    public void setCheckStatus(String CheckStatus) {
        this.CheckStatus = CheckStatus;
    }

    public String getStarScore() {
        return StarScore;
    }

    public void setStarScore(String StarScore) {
        this.StarScore = StarScore;
    }

    public String getStarTimes() {
        return StarTimes;
    }

    public void setStarTimes(String StarTimes) {
        this.StarTimes = StarTimes;
    }

    public int getStarCount() {
        return StarCount;
    }

    public void setStarCount(int StarCount) {
        this.StarCount = StarCount;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public void setViewCount(int ViewCount) {
        this.ViewCount = ViewCount;
    }

    public int getShareCount() {
        return ShareCount;
    }

    public void setShareCount(int ShareCount) {
        this.ShareCount = ShareCount;
    }

    public int getCollectCount() {
        return CollectCount;
    }

    public void setCollectCount(int CollectCount) {
        this.CollectCount = CollectCount;
    }

    public int getArticleCount() {
        return ArticleCount;
    }

    public void setArticleCount(int ArticleCount) {
        this.ArticleCount = ArticleCount;
    }

    public int getCollectionIsDel() {
        return CollectionIsDel;
    }

    public void setCollectionIsDel(int CollectionIsDel) {
        this.CollectionIsDel = CollectionIsDel;
    }

    public int getPublishStatus() {
        return PublishStatus;
    }

    public void setPublishStatus(int PublishStatus) {
        this.PublishStatus = PublishStatus;
    }

    public int getSynthesisStatus() {
        return SynthesisStatus;
    }

    public void setSynthesisStatus(int SynthesisStatus) {
        this.SynthesisStatus = SynthesisStatus;
    }

    public int getExpertAuditStatus() {
        return ExpertAuditStatus;
    }

    public void setExpertAuditStatus(int ExpertAuditStatus) {
        this.ExpertAuditStatus = ExpertAuditStatus;
    }

    public int getSellStatus() {
        return SellStatus;
    }

    public void setSellStatus(int SellStatus) {
        this.SellStatus = SellStatus;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String Tag) {
        this.Tag = Tag;
    }

    public int getReplayCount() {
        return ReplayCount;
    }

    public void setReplayCount(int ReplayCount) {
        this.ReplayCount = ReplayCount;
    }

    /**
     * Prints all thirty-two fields, but in its own order: AgreeCount comes after StarCount. The
     * text opens with Re{, Strings sit in single quotes except CollectionId, and ints print bare,
     * so a bean with only AgreeId set to 5 begins Re{AgreeId=5, AgreeUserId=0, Type=0,
     * ForeignKeyId='null'.
     */
    @Override
    public String toString() {
        return "Re{" +
                "AgreeId=" + AgreeId +
                ", AgreeUserId=" + AgreeUserId +
                ", Type=" + Type +
                ", ForeignKeyId='" + ForeignKeyId + '\'' +
                ", ForeignName='" + ForeignName + '\'' +
                ", AgreeIsDel=" + AgreeIsDel +
                ", CollectionId=" + CollectionId +
                ", Code='" + Code + '\'' +
                ", CollectionUserId=" + CollectionUserId +
                ", Title='" + Title + '\'' +
                ", Keyword='" + Keyword + '\'' +
                ", Memo='" + Memo + '\'' +
                ", CateId='" + CateId + '\'' +
                ", CateId2='" + CateId2 + '\'' +
                ", Pic='" + Pic + '\'' +
                ", Theme='" + Theme + '\'' +
                ", CheckStatus='" + CheckStatus + '\'' +
                ", StarScore='" + StarScore + '\'' +
                ", StarTimes='" + StarTimes + '\'' +
                ", StarCount=" + StarCount +
                ", AgreeCount=" + AgreeCount +
                ", ViewCount=" + ViewCount +
                ", ShareCount=" + ShareCount +
                ", CollectCount=" + CollectCount +
                ", ArticleCount=" + ArticleCount +
                ", CollectionIsDel=" + CollectionIsDel +
                ", PublishStatus=" + PublishStatus +
                ", SynthesisStatus=" + SynthesisStatus +
                ", ExpertAuditStatus=" + ExpertAuditStatus +
                ", SellStatus=" + SellStatus +
                ", Tag='" + Tag + '\'' +
                ", ReplayCount=" + ReplayCount +
                '}';
    }
}
