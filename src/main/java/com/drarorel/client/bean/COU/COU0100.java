/*
 * Keeps one record's text values in private fields, each with its own getter and setter, and
 * prints all of them in toString. Values come in through the full constructor or the setters and
 * go out through the getters or toString, with nothing in between that converts, derives or
 * cross-checks them. The @BeanLayout annotation ties the class to a grid-cell layout, and
 * BorderHolder is its base, as it is for the COU0001 family. Readers that need a number, a date or
 * a flag from a field have to convert the text themselves and handle null or badly formed values.
 */
package com.drarorel.client.bean.COU;

import com.drarorel.client.R;

import annotation.BeanLayout;

import app.model.BorderHolder;

/**
 * Course project record shown with the item_corpus_grid_cell layout. Every field is a String, counts
 * and flags included, and nothing here parses or checks them. Unlike COU0001, this class defines
 * no equals or hashCode of its own.
 */
@BeanLayout(R.layout.item_corpus_grid_cell)
public class COU0100 extends BorderHolder {
    /**
     * UserName, RealName and NickName identify the user as received, and UserId sits further down.
     * Under the no-arg constructor all of them start null.
     */
    private String UserName;
    private String RealName;
    private String NickName;
    /**
     * Cnt is read only through its getter and toString. Nothing in this class derives it from the
     * other counters.
     */
    private String Cnt;
    /**
     * CollectionId, Code and UserId are kept as opaque identifiers. Nothing here checks their form
     * or whether they are unique.
     */
    private String CollectionId;
    private String Code;
    private String UserId;
    /**
     * Title, SubTitle, Keyword and Memo are free text stored as given. A Keyword holding several
     * terms stays one undivided string here.
     */
    private String Title;
    private String SubTitle;
    private String Keyword;
    private String Memo;
    /**
     * CateId and CateId2 are two separate category slots. Neither one is filled from the other.
     */
    private String CateId;
    private String CateId2;
    /**
     * Pic and Theme hold whatever strings the source supplied. This class does no path or URL
     * handling on them.
     */
    private String Pic;
    private String Theme;
    /**
     * AddTime, UpdateTime, LastOperationTime and AppointTime are raw strings, so any ordering or
     * comparison means parsing them outside this class.
     */
    private String AddTime;
    private String UpdateTime;
    private String CheckStatus;
    /**
     * StarBase, StarScore, StarTimes and StarCount sit side by side as text. No average or total
     * is worked out from them here.
     */
    private String StarBase;
    private String StarScore;
    private String StarTimes;
    private String StarCount;
    /**
     * AgreeCount through ArticleCount, like PageCount and ReplayCount further down, are text.
     * Arithmetic on them needs a parse that fails on null or non-digit input.
     */
    private String AgreeCount;
    private String ViewCount;
    private String ShareCount;
    private String CollectCount;
    private String ArticleCount;
    /**
     * IsDel and the other Is* fields are strings rather than booleans, so a test has to compare
     * exact text. This class never interprets them.
     */
    private String IsDel;
    /**
     * PublishStatus, SynthesisStatus, ExpertAuditStatus, SellStatus, CheckStatus, WorkflowState,
     * State and VisibleStatus are independent strings. Setting one never updates another, so
     * callers must keep them in step.
     */
    private String PublishStatus;
    private String SynthesisStatus;
    private String ExpertAuditStatus;
    private String SellStatus;
    private String Tag;
    private String IsBoutique;
    /**
     * RejectReason is free text held apart from the status fields. Clearing a status does not
     * clear it.
     */
    private String RejectReason;
    private String IsFreeRead;
    private String IsFreeDownload;
    private String WorkflowState;
    private String LastOperationTime;
    /**
     * HtmlPic, PdfPic, OriginalFileName and PdfFileName are file and image references stored
     * verbatim, with no check that they exist.
     */
    private String HtmlPic;
    private String PdfPic;
    private String OriginalFileName;
    private String PdfFileName;
    private String CType;
    private String Author;
    private String FirstPublish;
    private String CommentMemo;
    /**
     * RecommendPrice is text, so any decimal parsing or rounding happens outside this class.
     */
    private String RecommendPrice;
    private String State;
    private String AppointTime;
    private String PageCount;
    private String Editor;
    private String ReplayCount;
    private String CompiledType;
    private String VisibleStatus;
    private String PdfTheme;

    /**
     * Leaves every field null, so toString prints null for each one until a setter fills it.
     */
    public COU0100(){}

    /**
     * Parameters follow the field declaration order exactly, and each value is stored unchanged.
     * All of them are String, so two swapped arguments still compile and silently land in the
     * wrong fields. Calls should be checked against this order.
     */
    public COU0100(String UserName, String RealName, String NickName, String Cnt, String CollectionId, String Code, String UserId, String Title, String SubTitle, String Keyword, String Memo, String CateId, String CateId2, String Pic, String Theme, String AddTime, String UpdateTime, String CheckStatus, String StarBase, String StarScore, String StarTimes, String StarCount, String AgreeCount, String ViewCount, String ShareCount, String CollectCount, String ArticleCount, String IsDel, String PublishStatus, String SynthesisStatus, String ExpertAuditStatus, String SellStatus, String Tag, String IsBoutique, String RejectReason, String IsFreeRead, String IsFreeDownload, String WorkflowState, String LastOperationTime, String HtmlPic, String PdfPic, String OriginalFileName, String PdfFileName, String CType, String Author, String FirstPublish, String CommentMemo, String RecommendPrice, String State, String AppointTime, String PageCount, String Editor, String ReplayCount, String CompiledType, String VisibleStatus, String PdfTheme) {
        this.UserName = UserName;
        this.RealName = RealName;
        this.NickName = NickName;
        this.Cnt = Cnt;
        this.CollectionId = CollectionId;
        this.Code = Code;
        this.UserId = UserId;
        this.Title = Title;
        this.SubTitle = SubTitle;
        this.Keyword = Keyword;
        this.Memo = Memo;
        this.CateId = CateId;
        this.CateId2 = CateId2;
        this.Pic = Pic;
        this.Theme = Theme;
        this.AddTime = AddTime;
        this.UpdateTime = UpdateTime;
        this.CheckStatus = CheckStatus;
        this.StarBase = StarBase;
        this.StarScore = StarScore;
        this.StarTimes = StarTimes;
        this.StarCount = StarCount;
        this.AgreeCount = AgreeCount;
        this.ViewCount = ViewCount;
        this.ShareCount = ShareCount;
        this.CollectCount = CollectCount;
        this.ArticleCount = ArticleCount;
        this.IsDel = IsDel;
        this.PublishStatus = PublishStatus;
        this.SynthesisStatus = SynthesisStatus;
        this.ExpertAuditStatus = ExpertAuditStatus;
        this.SellStatus = SellStatus;
        this.Tag = Tag;
        this.IsBoutique = IsBoutique;
        this.RejectReason = RejectReason;
        this.IsFreeRead = IsFreeRead;
        this.IsFreeDownload = IsFreeDownload;
        this.WorkflowState = WorkflowState;
        this.LastOperationTime = LastOperationTime;
        this.HtmlPic = HtmlPic;
        this.PdfPic = PdfPic;
        this.OriginalFileName = OriginalFileName;
        this.PdfFileName = PdfFileName;
        this.CType = CType;
        this.Author = Author;
        this.FirstPublish = FirstPublish;
        this.CommentMemo = CommentMemo;
        this.RecommendPrice = RecommendPrice;
        this.State = State;
        this.AppointTime = AppointTime;
        this.PageCount = PageCount;
        this.Editor = Editor;
        this.ReplayCount = ReplayCount;
        this.CompiledType = CompiledType;
        this.VisibleStatus = VisibleStatus;
        this.PdfTheme = PdfTheme;
    }

    /**
     * Getters return the stored reference unchanged. The fields are private, so these getters and
     * toString are the only readers, and toString goes through them too; a subclass that overrides
     * a getter therefore also changes the printed text.
     */
    public String getAddTime() {
        return this.AddTime;
    }

    public String getAgreeCount() {
        return this.AgreeCount;
    }

    public String getAppointTime() {
        return this.AppointTime;
    }

    public String getArticleCount() {
        return this.ArticleCount;
    }

    public String getAuthor() {
        return this.Author;
    }

    public String getCType() {
        return this.CType;
    }

    public String getCateId() {
        return this.CateId;
    }

    public String getCateId2() {
        return this.CateId2;
    }

    public String getCheckStatus() {
        return this.CheckStatus;
    }

    public String getCnt() {
        return this.Cnt;
    }

    public String getCode() {
        return this.Code;
    }

    public String getCollectCount() {
        return this.CollectCount;
    }

    public String getCollectionId() {
        return this.CollectionId;
    }

    public String getCommentMemo() {
        return this.CommentMemo;
    }

    public String getCompiledType() {
        return this.CompiledType;
    }

    public String getEditor() {
        return this.Editor;
    }

    public String getExpertAuditStatus() {
        return this.ExpertAuditStatus;
    }

    public String getFirstPublish() {
        return this.FirstPublish;
    }

    public String getHtmlPic() {
        return this.HtmlPic;
    }

    public String getIsBoutique() {
        return this.IsBoutique;
    }

    public String getIsDel() {
        return this.IsDel;
    }

    public String getIsFreeDownload() {
        return this.IsFreeDownload;
    }

    public String getIsFreeRead() {
        return this.IsFreeRead;
    }

    public String getKeyword() {
        return this.Keyword;
    }

    public String getLastOperationTime() {
        return this.LastOperationTime;
    }

    public String getMemo() {
        return this.Memo;
    }

    public String getNickName() {
        return this.NickName;
    }

    public String getOriginalFileName() {
        return this.OriginalFileName;
    }

    public String getPageCount() {
        return this.PageCount;
    }

    public String getPdfFileName() {
        return this.PdfFileName;
    }

    public String getPdfPic() {
        return this.PdfPic;
    }

    public String getPdfTheme() {
        return this.PdfTheme;
    }

    public String getPic() {
        return this.Pic;
    }

    public String getPublishStatus() {
        return this.PublishStatus;
    }

    public String getRealName() {
        return this.RealName;
    }

    public String getRecommendPrice() {
        return this.RecommendPrice;
    }

    public String getRejectReason() {
        return this.RejectReason;
    }

    public String getReplayCount() {
        return this.ReplayCount;
    }

    public String getSellStatus() {
        return this.SellStatus;
    }

    public String getShareCount() {
        return this.ShareCount;
    }

    public String getStarBase() {
        return this.StarBase;
    }

    public String getStarCount() {
        return this.StarCount;
    }

    public String getStarScore() {
        return this.StarScore;
    }

    public String getStarTimes() {
        return this.StarTimes;
    }

    public String getState() {
        return this.State;
    }

    public String getSubTitle() {
        return this.SubTitle;
    }

    public String getSynthesisStatus() {
        return this.SynthesisStatus;
    }

    public String getTag() {
        return this.Tag;
    }

    public String getTheme() {
        return this.Theme;
    }

    public String getTitle() {
        return this.Title;
    }

    public String getUpdateTime() {
        return this.UpdateTime;
    }

    public String getUserId() {
        return this.UserId;
    }

    public String getUserName() {
        return this.UserName;
    }

    public String getViewCount() {
        return this.ViewCount;
    }

    public String getVisibleStatus() {
        return this.VisibleStatus;
    }

    public String getWorkflowState() {
        return this.WorkflowState;
    }

    /**
     * Each setter overwrites one field with no checks and accepts null. No related field is
     * touched at the same time.
     */
    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public void setAgreeCount(String AgreeCount) {
        this.AgreeCount = AgreeCount;
    }

    public void setAppointTime(String AppointTime) {
        this.AppointTime = AppointTime;
    }

    public void setArticleCount(String ArticleCount) {
        this.ArticleCount = ArticleCount;
    }

    public void setAuthor(String Author) {
        this.Author = Author;
    }

    public void setCType(String CType) {
        this.CType = CType;
    }

    public void setCateId(String CateId) {
        this.CateId = CateId;
    }

    public void setCateId2(String CateId2) {
        this.CateId2 = CateId2;
    }

    public void setCheckStatus(String CheckStatus) {
        this.CheckStatus = CheckStatus;
    }

    public void setCnt(String Cnt) {
        this.Cnt = Cnt;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setCollectCount(String CollectCount) {
        this.CollectCount = CollectCount;
    }

    public void setCollectionId(String CollectionId) {
        this.CollectionId = CollectionId;
    }

    public void setCommentMemo(String CommentMemo) {
        this.CommentMemo = CommentMemo;
    }

    public void setCompiledType(String CompiledType) {
        this.CompiledType = CompiledType;
    }

    public void setEditor(String Editor) {
        this.Editor = Editor;
    }

    public void setExpertAuditStatus(String ExpertAuditStatus) {
        this.ExpertAuditStatus = ExpertAuditStatus;
    }

    public void setFirstPublish(String FirstPublish) {
        this.FirstPublish = FirstPublish;
    }

    public void setHtmlPic(String HtmlPic) {
        this.HtmlPic = HtmlPic;
    }

    public void setIsBoutique(String IsBoutique) {
        this.IsBoutique = IsBoutique;
    }

    public void setIsDel(String IsDel) {
        this.IsDel = IsDel;
    }

    public void setIsFreeDownload(String IsFreeDownload) {
        this.IsFreeDownload = IsFreeDownload;
    }

    public void setIsFreeRead(String IsFreeRead) {
        this.IsFreeRead = IsFreeRead;
    }

    public void setKeyword(String Keyword) {
        this.Keyword = Keyword;
    }

    public void setLastOperationTime(String LastOperationTime) {
        this.LastOperationTime = LastOperationTime;
    }

    public void setMemo(String Memo) {
        this.Memo = Memo;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public void setOriginalFileName(String OriginalFileName) {
        this.OriginalFileName = OriginalFileName;
    }

    public void setPageCount(String PageCount) {
        this.PageCount = PageCount;
    }

    public void setPdfFileName(String PdfFileName) {
        this.PdfFileName = PdfFileName;
    }

    public void setPdfPic(String PdfPic) {
        this.PdfPic = PdfPic;
    }

    public void setPdfTheme(String PdfTheme) {
        this.PdfTheme = PdfTheme;
    }

    public void setPic(String Pic) {
        this.Pic = Pic;
    }

    public void setPublishStatus(String PublishStatus) {
        this.PublishStatus = PublishStatus;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
    }

    public void setRecommendPrice(String RecommendPrice) {
        this.RecommendPrice = RecommendPrice;
    }

    public void setRejectReason(String RejectReason) {
        this.RejectReason = RejectReason;
    }

    public void setReplayCount(String ReplayCount) {
        this.ReplayCount = ReplayCount;
    }

    public void setSellStatus(String SellStatus) {
        this.SellStatus = SellStatus;
    }

    public void setShareCount(String ShareCount) {
        this.ShareCount = ShareCount;
    }

    public void setStarBase(String StarBase) {
        this.StarBase = StarBase;
    }

    public void setStarCount(String StarCount) {
        this.StarCount = StarCount;
    }

    public void setStarScore(String StarScore) {
        this.StarScore = StarScore;
    }

    public void setStarTimes(String StarTimes) {
        this.StarTimes = StarTimes;
    }

    public void setState(String State) {
        this.State = State;
    }

    public void setSubTitle(String SubTitle) {
        this.SubTitle = SubTitle;
    }

    public void setSynthesisStatus(String SynthesisStatus) {
        this.SynthesisStatus = SynthesisStatus;
    }

    public void setTag(String Tag) {
        this.Tag = Tag;
    }

    public void setTheme(String Theme) {
        this.Theme = Theme;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public void setViewCount(String ViewCount) {
        this.ViewCount = ViewCount;
    }

    public void setVisibleStatus(String VisibleStatus) {
        this.VisibleStatus = VisibleStatus;
    }

    public void setWorkflowState(String WorkflowState) {
        this.WorkflowState = WorkflowState;
    }

    /**
     * Lists every field as Name=value in declaration order inside COU0100(...), reading each one
     * through its getter. A null field prints as the word null: with only Title set to A, the text
     * begins COU0100(UserName=null, RealName=null and shows Title=A further on. Every stored value
     * is printed in full, names and reasons included, so the result is as long as all fields
     * together.
     */
    public String toString() {
        return "COU0100(UserName=" + this.getUserName() + ", RealName=" + this.getRealName() + ", NickName=" + this.getNickName() + ", Cnt=" + this.getCnt() + ", CollectionId=" + this.getCollectionId() + ", Code=" + this.getCode() + ", UserId=" + this.getUserId() + ", Title=" + this.getTitle() + ", SubTitle=" + this.getSubTitle() + ", Keyword=" + this.getKeyword() + ", Memo=" + this.getMemo() + ", CateId=" + this.getCateId() + ", CateId2=" + this.getCateId2() + ", Pic=" + this.getPic() + ", Theme=" + this.getTheme() + ", AddTime=" + this.getAddTime() + ", UpdateTime=" + this.getUpdateTime() + ", CheckStatus=" + this.getCheckStatus() + ", StarBase=" + this.getStarBase() + ", StarScore=" + this.getStarScore() + ", StarTimes=" + this.getStarTimes() + ", StarCount=" + this.getStarCount() + ", AgreeCount=" + this.getAgreeCount() + ", ViewCount=" + this.getViewCount() + ", ShareCount=" + this.getShareCount() + ", CollectCount=" + this.getCollectCount() + ", ArticleCount=" + this.getArticleCount() + ", IsDel=" + this.getIsDel() + ", PublishStatus=" + this.getPublishStatus() + ", SynthesisStatus=" + this.getSynthesisStatus() + ", ExpertAuditStatus=" + this.getExpertAuditStatus() + ", SellStatus=" + this.getSellStatus() + ", Tag=" + this.getTag() + ", IsBoutique=" + this.getIsBoutique() + ", RejectReason=" + this.getRejectReason() + ", IsFreeRead=" + this.getIsFreeRead() + ", IsFreeDownload=" + this.getIsFreeDownload() + ", WorkflowState=" + this.getWorkflowState() + ", LastOperationTime=" + this.getLastOperationTime() + ", HtmlPic=" + this.getHtmlPic() + ", PdfPic=" + this.getPdfPic() + ", OriginalFileName=" + this.getOriginalFileName() + ", PdfFileName=" + this.getPdfFileName() + ", CType=" + this.getCType() + ", Author=" + this.getAuthor() + ", FirstPublish=" + this.getFirstPublish() + ", CommentMemo=" + this.getCommentMemo() + ", RecommendPrice=" + this.getRecommendPrice() + ", State=" + this.getState() + ", AppointTime=" + this.getAppointTime() + ", PageCount=" + this.getPageCount() + ", Editor=" + this.getEditor() + ", ReplayCount=" + this.getReplayCount() + ", CompiledType=" + this.getCompiledType() + ", VisibleStatus=" + this.getVisibleStatus() + ", PdfTheme=" + this.getPdfTheme() + ")";
    }
}
