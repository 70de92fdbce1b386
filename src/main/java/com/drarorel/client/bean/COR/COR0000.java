/*
 * Carries one record of 56 text fields as a plain, mutable value object. Every field is a String,
 * whatever int, bool, float or datetime type its note gives, so nothing here parses, checks or
 * converts a value. Values come in through the empty constructor followed by setters, or through
 * the 56-argument constructor. They go out through the getters, toString, and toSharer, which
 * copies title, code and author into a new Data and asks ApiUrls for a cover URL built from
 * CollectionId. equals and hashCode read all 56 fields through their getters in one shared order,
 * so they agree, and two records are equal just when each pair of texts matches or both are null.
 */
package com.drarorel.client.bean.COR;

import app.net.api.ApiUrls;

import com.drarorel.client.reader.bean.Data;

/**
 * COR0000 精品文章集合
 */
public class COR0000 {

    /**
     * Every field below is a String, including those whose note says int, bool, float or datetime,
     * so values stay exactly as received. A caller who needs a number, flag or date must parse it
     * and handle null or malformed text. equals compares the raw text, so "0" and "00" count as
     * different values.
     */
    private String UserId;//精品集合创建者id {guid}
    /**
     * CollectionId is the input toSharer passes to ApiUrls.corpusPicUrl to build the shared cover
     * URL, and that call is made even when CollectionId is null.
     */
    private String CollectionId;//精品集合id {guid}
    private String UserName;//创建者的登录名/邀请者 {string}
    /**
     * The class never increments this value; it stores whatever text the constructor or setCnt
     * hands it, and reads it back only through getCnt, toString, equals and hashCode.
     */
    private String Cnt;//从100开始之后每+1 {string}
    private String RealName;//精品集合创作者名字 {string}
    private String NickName;//精品集合创作者昵称 {string}
    /**
     * Code is copied unchanged into the shared Data by toSharer, next to Title and Author.
     */
    private String Code;//精品集合code {String}
    /**
     * Title becomes the name of the Data built by toSharer; SubTitle is not carried over there.
     */
    private String Title;//精品集合名称 {String}
    private String SubTitle;//精品集合副标题 {String}
    private String Keyword;//关键字（逗号分割） {String}
    /**
     * toSharer does not use Memo as the shared summary, so editing Memo does not change what
     * toSharer produces.
     */
    private String Memo;//精品集合描述 {String}
    private String Tag;//精品分类 {string}
    private String CateId;//一级主题ID {String}
    private String CateId2;//二级主题ID {String}
    /**
     * toSharer does not read Pic; the shared cover is built from CollectionId, so updating Pic
     * leaves the cover that toSharer sets unchanged.
     */
    private String Pic;//封面图片 {String}
    private String Theme;//所属主题 {String}
    /**
     * Times are held as text, so the same moment written in two formats counts as two different
     * values to equals and hashCode.
     */
    private String AddTime;//精品集合创建时间 {datetime}
    private String UpdateTime;//最后更新时间 {datetime}
    private String CheckStatus;//管理员审核状态 {int}
    private String StarBase;//星级 {int}
    private String StarScore;//星级分数×{int}
    private String StarTimes;//评分次数{int}
    private String StarCount;//评星人数{int}
    /**
     * Counts are held as text, so raising one means parsing, adding and writing back, for example
     * n = Integer.parseInt(getAgreeCount()) followed by setAgreeCount(String.valueOf(n + 1)).
     */
    private String AgreeCount;//点赞人数{int}
    private String ViewCount;//查看人数{int}
    private String ShareCount;//分享人数{int}
    private String CollectCount;//被收藏人数{int}
    private String ArticleCount;//文章数{int}
    /**
     * This flag is held as text like the other flags, so "1", "true" and "True" are three
     * different values to equals and hashCode, and callers testing it must agree on one spelling.
     */
    private String IsDel;//是否已经删除{bool}
    private String PublishStatus;//分享审核状态 {int}
    /**
     * These status codes, the negative one included, arrive as text, so comparing them needs
     * string equality or parsing, because no numeric form is kept.
     */
    private String SynthesisStatus;//立即更新进行中:0:不需要合成,1:需要合成,2:合成成功,-1:合成失败 {int}
    private String ExpertAuditStatus;//专家审核状态(0:待审核,1:审核通过,2审核不通过) {int}
    private String SellStatus;//售卖状态(0:不可售卖状态,1:可售卖状态) {int}
    private String IsBoutique;//是否为精品集合(0:期刊精品集合,1:电子报分享集合,2:精品集合) {int}
    private String RejectReason;//拒绝原因 {String}
    private String IsFreeRead;//设置是否免费读(0:不免费，1:免费) {bool}
    private String IsFreeDownload;//设置是否免费下载(0:不免费，1:免费) {bool}
    private String WorkflowState;//工作流状态(knowledge_Dic表:KEY:CorpusWorkflowStatus) {String}
    private String LastOperationTime;//最后操作时间 {datetime}
    private String HtmlPic;//MOXIAThree用户上传的多看封面 {String}
    private String PdfPic;//MOXIAThree pdf封面 {String}
    private String OriginalFileName;//上传原文件名称 {String}
    private String PdfFileName;//上传pdf文件名称 {String}
    private String CType;//业务类型 {String}
    private String Author;//作者 {String}
    private String FirstPublish;//首次发表平台和时间 {String}
    private String CommentMemo;//特约编辑点评 {String}
    /**
     * The price is held as text, so "9.9" and "9.90" are unequal under equals and hash
     * differently, although they denote the same amount.
     */
    private String RecommendPrice;//推荐售卖价格 {float}
    private String State;//分享审核状态 {int}
    /**
     * Like every other field, AppointTime takes part in the constructor, toString, equals and
     * hashCode, so two records that differ only here are not equal.
     */
    private String AppointTime;
    private String PageCount;//分享书面页数 {int}
    private String Editor;//责任编辑 {String}
    private String ReplayCount;//回复人数 {int}
    private String CompiledType;//是否PDF编译 {String}
    private String VisibleStatus;//获取或设置集合可见状态(0:合其下的文章可见或编辑人可见,1:不合其下的文章可见或编辑人可见) {int}
    private String PdfTheme;//获取或设置pdf生成结果信息 {String}

    /**
     * Leaves all 56 fields null until setters fill them. On such a record toString prints null for
     * each field, hashCode mixes in 43 for each, and two fresh records are equal to each other.
     */
    public COR0000() {
    }

    /**
     * The parameter order differs from the field order. It begins with userName, realName,
     * nickName and cnt, then collectionId, code and userId, and tag comes after sellStatus rather
     * than after memo. Because all 56 parameters are String, an argument passed in the wrong
     * position still compiles and lands silently in the wrong field, so callers must follow this
     * list, which toString also follows.
     */
    public COR0000(String userName,
                   String realName,
                   String nickName,
                   String cnt,
                   String collectionId,
                   String code,
                   String userId,
                   String title,
                   String subTitle,
                   String keyword,
                   String memo,
                   String cateId,
                   String cateId2,
                   String pic,
                   String theme,
                   String addTime,
                   String updateTime,
                   String checkStatus,
                   String starBase,
                   String starScore,
                   String starTimes,
                   String starCount,
                   String agreeCount,
                   String viewCount,
                   String shareCount,
                   String collectCount,
                   String articleCount,
                   String isDel,
                   String publishStatus,
                   String synthesisStatus,
                   String expertAuditStatus,
                   String sellStatus,
                   String tag,
                   String isBoutique,
                   String rejectReason,
                   String isFreeRead,
                   String isFreeDownload,
                   String workflowState,
                   String lastOperationTime,
                   String htmlPic,
                   String pdfPic,
                   String originalFileName,
                   String pdfFileName,
                   String cType,
                   String author,
                   String firstPublish,
                   String commentMemo,
                   String recommendPrice,
                   String state,
                   String appointTime,
                   String pageCount,
                   String editor,
                   String replayCount,
                   String compiledType,
                   String visibleStatus,
                   String pdfTheme) {
        // The assignments run in field declaration order, not parameter order, and set each field
        // exactly once. References are stored as given, with no checks and no null handling.
        UserId = userId;
        CollectionId = collectionId;
        UserName = userName;
        Cnt = cnt;
        RealName = realName;
        NickName = nickName;
        Code = code;
        Title = title;
        SubTitle = subTitle;
        Keyword = keyword;
        Memo = memo;
        // tag is assigned in its field slot here, although it is the thirty-third parameter.
        Tag = tag;
        CateId = cateId;
        CateId2 = cateId2;
        Pic = pic;
        Theme = theme;
        AddTime = addTime;
        UpdateTime = updateTime;
        CheckStatus = checkStatus;
        StarBase = starBase;
        StarScore = starScore;
        StarTimes = starTimes;
        StarCount = starCount;
        AgreeCount = agreeCount;
        ViewCount = viewCount;
        ShareCount = shareCount;
        CollectCount = collectCount;
        ArticleCount = articleCount;
        IsDel = isDel;
        PublishStatus = publishStatus;
        SynthesisStatus = synthesisStatus;
        ExpertAuditStatus = expertAuditStatus;
        SellStatus = sellStatus;
        IsBoutique = isBoutique;
        RejectReason = rejectReason;
        IsFreeRead = isFreeRead;
        IsFreeDownload = isFreeDownload;
        WorkflowState = workflowState;
        LastOperationTime = lastOperationTime;
        HtmlPic = htmlPic;
        PdfPic = pdfPic;
        OriginalFileName = originalFileName;
        PdfFileName = pdfFileName;
        // The parameter is cType and the field is CType, so the names differ and no this. prefix
        // is needed here, unlike in setCType.
        CType = cType;
        Author = author;
        FirstPublish = firstPublish;
        CommentMemo = commentMemo;
        RecommendPrice = recommendPrice;
        State = state;
        AppointTime = appointTime;
        PageCount = pageCount;
        Editor = editor;
        ReplayCount = replayCount;
        CompiledType = compiledType;
        VisibleStatus = visibleStatus;
        PdfTheme = pdfTheme;
    }

    /**
     * Each getter returns the stored String reference, which may be null. Because String is
     * immutable, callers cannot alter the record through it and must use a setter instead.
     */
    public String getAddTime() {
        return AddTime;
    }

    public String getAgreeCount() {
        return AgreeCount;
    }

    public String getAppointTime() {
        return AppointTime;
    }

    public String getArticleCount() {
        return ArticleCount;
    }

    public String getAuthor() {
        return Author;
    }

    /**
     * The getter is named after the field CType, and the toString, equals and hashCode bodies call
     * it under that name.
     */
    public String getCType() {
        return CType;
    }

    public String getCateId() {
        return CateId;
    }

    public String getCateId2() {
        return CateId2;
    }

    public String getCheckStatus() {
        return CheckStatus;
    }

    /**
     * Returns the counter as text. Arithmetic on it needs Integer.parseInt or similar, which
     * throws NumberFormatException for null or non-numeric text.
     */
    public String getCnt() {
        return Cnt;
    }

    public String getCode() {
        return Code;
    }

    public String getCollectCount() {
        return CollectCount;
    }

    public String getCollectionId() {
        return CollectionId;
    }

    public String getCommentMemo() {
        return CommentMemo;
    }

    public String getCompiledType() {
        return CompiledType;
    }

    public String getEditor() {
        return Editor;
    }

    public String getExpertAuditStatus() {
        return ExpertAuditStatus;
    }

    public String getFirstPublish() {
        return FirstPublish;
    }

    public String getHtmlPic() {
        return HtmlPic;
    }

    public String getIsBoutique() {
        return IsBoutique;
    }

    /**
     * Returns the flag text unchanged. A test written as "1".equals(getIsDel()) does not throw on
     * a record whose flag was never set, whereas getIsDel().equals("1") throws a
     * NullPointerException there.
     */
    public String getIsDel() {
        return IsDel;
    }

    public String getIsFreeDownload() {
        return IsFreeDownload;
    }

    public String getIsFreeRead() {
        return IsFreeRead;
    }

    public String getKeyword() {
        return Keyword;
    }

    public String getLastOperationTime() {
        return LastOperationTime;
    }

    public String getMemo() {
        return Memo;
    }

    public String getNickName() {
        return NickName;
    }

    public String getOriginalFileName() {
        return OriginalFileName;
    }

    public String getPageCount() {
        return PageCount;
    }

    public String getPdfFileName() {
        return PdfFileName;
    }

    public String getPdfPic() {
        return PdfPic;
    }

    public String getPdfTheme() {
        return PdfTheme;
    }

    public String getPic() {
        return Pic;
    }

    public String getPublishStatus() {
        return PublishStatus;
    }

    public String getRealName() {
        return RealName;
    }

    /**
     * Returns the price as text. new BigDecimal(...) or Double.parseDouble is needed for
     * arithmetic, and both throw on null or malformed text.
     */
    public String getRecommendPrice() {
        return RecommendPrice;
    }

    public String getRejectReason() {
        return RejectReason;
    }

    public String getReplayCount() {
        return ReplayCount;
    }

    public String getSellStatus() {
        return SellStatus;
    }

    public String getShareCount() {
        return ShareCount;
    }

    public String getStarBase() {
        return StarBase;
    }

    public String getStarCount() {
        return StarCount;
    }

    public String getStarScore() {
        return StarScore;
    }

    public String getStarTimes() {
        return StarTimes;
    }

    public String getState() {
        return State;
    }

    public String getSubTitle() {
        return SubTitle;
    }

    public String getSynthesisStatus() {
        return SynthesisStatus;
    }

    public String getTag() {
        return Tag;
    }

    public String getTheme() {
        return Theme;
    }

    public String getTitle() {
        return Title;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getUserId() {
        return UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public String getViewCount() {
        return ViewCount;
    }

    public String getVisibleStatus() {
        return VisibleStatus;
    }

    public String getWorkflowState() {
        return WorkflowState;
    }

    /**
     * Setters assign without checks and accept null or empty text. equals and hashCode read every
     * field, so calling any setter on a record held in a HashSet or used as a HashMap key changes
     * its hash, and the collection may no longer find it. Remove the record, update it, then add
     * it back.
     */
    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public void setAgreeCount(String agreeCount) {
        AgreeCount = agreeCount;
    }

    public void setAppointTime(String appointTime) {
        AppointTime = appointTime;
    }

    public void setArticleCount(String articleCount) {
        ArticleCount = articleCount;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    /**
     * The parameter has the same name as the field, so this. is required. Without it the
     * assignment would copy the parameter onto itself and leave the field unchanged.
     */
    public void setCType(String CType) {
        this.CType = CType;
    }

    public void setCateId(String cateId) {
        CateId = cateId;
    }

    public void setCateId2(String cateId2) {
        CateId2 = cateId2;
    }

    public void setCheckStatus(String checkStatus) {
        CheckStatus = checkStatus;
    }

    /**
     * Stores the counter text as given and performs no increment. A caller who wants the next
     * value must read, parse, add one and write it back.
     */
    public void setCnt(String cnt) {
        Cnt = cnt;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setCollectCount(String collectCount) {
        CollectCount = collectCount;
    }

    public void setCollectionId(String collectionId) {
        CollectionId = collectionId;
    }

    public void setCommentMemo(String commentMemo) {
        CommentMemo = commentMemo;
    }

    public void setCompiledType(String compiledType) {
        CompiledType = compiledType;
    }

    public void setEditor(String editor) {
        Editor = editor;
    }

    public void setExpertAuditStatus(String expertAuditStatus) {
        ExpertAuditStatus = expertAuditStatus;
    }

    public void setFirstPublish(String firstPublish) {
        FirstPublish = firstPublish;
    }

    public void setHtmlPic(String htmlPic) {
        HtmlPic = htmlPic;
    }

    public void setIsBoutique(String isBoutique) {
        IsBoutique = isBoutique;
    }

    public void setIsDel(String isDel) {
        IsDel = isDel;
    }

    public void setIsFreeDownload(String isFreeDownload) {
        IsFreeDownload = isFreeDownload;
    }

    public void setIsFreeRead(String isFreeRead) {
        IsFreeRead = isFreeRead;
    }

    public void setKeyword(String keyword) {
        Keyword = keyword;
    }

    public void setLastOperationTime(String lastOperationTime) {
        LastOperationTime = lastOperationTime;
    }

    public void setMemo(String memo) {
        Memo = memo;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setOriginalFileName(String originalFileName) {
        OriginalFileName = originalFileName;
    }

    public void setPageCount(String pageCount) {
        PageCount = pageCount;
    }

    public void setPdfFileName(String pdfFileName) {
        PdfFileName = pdfFileName;
    }

    public void setPdfPic(String pdfPic) {
        PdfPic = pdfPic;
    }

    public void setPdfTheme(String pdfTheme) {
        PdfTheme = pdfTheme;
    }

    public void setPic(String pic) {
        Pic = pic;
    }

    public void setPublishStatus(String publishStatus) {
        PublishStatus = publishStatus;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    /**
     * Accepts any text, including text that is not a number, because nothing here checks the
     * price.
     */
    public void setRecommendPrice(String recommendPrice) {
        RecommendPrice = recommendPrice;
    }

    public void setRejectReason(String rejectReason) {
        RejectReason = rejectReason;
    }

    public void setReplayCount(String replayCount) {
        ReplayCount = replayCount;
    }

    public void setSellStatus(String sellStatus) {
        SellStatus = sellStatus;
    }

    public void setShareCount(String shareCount) {
        ShareCount = shareCount;
    }

    public void setStarBase(String starBase) {
        StarBase = starBase;
    }

    public void setStarCount(String starCount) {
        StarCount = starCount;
    }

    public void setStarScore(String starScore) {
        StarScore = starScore;
    }

    public void setStarTimes(String starTimes) {
        StarTimes = starTimes;
    }

    public void setState(String state) {
        State = state;
    }

    public void setSubTitle(String subTitle) {
        SubTitle = subTitle;
    }

    public void setSynthesisStatus(String synthesisStatus) {
        SynthesisStatus = synthesisStatus;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public void setTheme(String theme) {
        Theme = theme;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setViewCount(String viewCount) {
        ViewCount = viewCount;
    }

    public void setVisibleStatus(String visibleStatus) {
        VisibleStatus = visibleStatus;
    }

    public void setWorkflowState(String workflowState) {
        WorkflowState = workflowState;
    }

    /**
     * Builds a new Data on each call from a few fields of this record and leaves the record
     * unchanged. Setters replace field references rather than changing the strings, so later edits
     * to the record do not reach a Data already returned. Title, Code and Author are copied across
     * and the cover comes from CollectionId. Other fields, such as SubTitle, Memo and Pic, are not
     * passed on.
     */
    public Data toSharer() {
        Data data = new Data();
        // The sort label is the fixed text "COR" for every record, whatever IsBoutique, CType or
        // the status fields hold.
        data.setSort("COR");
        data.setName(Title);
        data.setCode(Code);
        data.setAuthor(Author);
        // The summary is set to empty text, not taken from Memo or SubTitle, so editing those
        // fields does not change the summary that toSharer sets.
        data.setSummary("");
        // The cover URL is computed from CollectionId alone; Pic, HtmlPic and PdfPic are not
        // passed to ApiUrls.corpusPicUrl.
        data.setCover(ApiUrls.corpusPicUrl(CollectionId));
        return data;
    }

    /**
     * Renders the record as COR0000(Name=value, ...) with all 56 fields, in constructor parameter
     * order rather than field order. Null fields appear as the text null, and long texts such as
     * Memo or RejectReason are printed in full, so the result can be long.
     */
    @Override
    public String toString() {
        // Each value is read through its getter, so a subclass that overrides a getter changes
        // what is printed here. The same holds for equals and hashCode.
        return "COR0000(UserName=" + this.getUserName() + ", RealName=" + this.getRealName() + ", NickName=" + this.getNickName() + ", Cnt=" + this.getCnt() + ", CollectionId=" + this.getCollectionId() + ", Code=" + this.getCode() + ", UserId=" + this.getUserId() + ", Title=" + this.getTitle() + ", SubTitle=" + this.getSubTitle() + ", Keyword=" + this.getKeyword() + ", Memo=" + this.getMemo() + ", CateId=" + this.getCateId() + ", CateId2=" + this.getCateId2() + ", Pic=" + this.getPic() + ", Theme=" + this.getTheme() + ", AddTime=" + this.getAddTime() + ", UpdateTime=" + this.getUpdateTime() + ", CheckStatus=" + this.getCheckStatus() + ", StarBase=" + this.getStarBase() + ", StarScore=" + this.getStarScore() + ", StarTimes=" + this.getStarTimes() + ", StarCount=" + this.getStarCount() + ", AgreeCount=" + this.getAgreeCount() + ", ViewCount=" + this.getViewCount() + ", ShareCount=" + this.getShareCount() + ", CollectCount=" + this.getCollectCount() + ", ArticleCount=" + this.getArticleCount() + ", IsDel=" + this.getIsDel() + ", PublishStatus=" + this.getPublishStatus() + ", SynthesisStatus=" + this.getSynthesisStatus() + ", ExpertAuditStatus=" + this.getExpertAuditStatus() + ", SellStatus=" + this.getSellStatus() + ", Tag=" + this.getTag() + ", IsBoutique=" + this.getIsBoutique() + ", RejectReason=" + this.getRejectReason() + ", IsFreeRead=" + this.getIsFreeRead() + ", IsFreeDownload=" + this.getIsFreeDownload() + ", WorkflowState=" + this.getWorkflowState() + ", LastOperationTime=" + this.getLastOperationTime() + ", HtmlPic=" + this.getHtmlPic() + ", PdfPic=" + this.getPdfPic() + ", OriginalFileName=" + this.getOriginalFileName() + ", PdfFileName=" + this.getPdfFileName() + ", CType=" + this.getCType() + ", Author=" + this.getAuthor() + ", FirstPublish=" + this.getFirstPublish() + ", CommentMemo=" + this.getCommentMemo() + ", RecommendPrice=" + this.getRecommendPrice() + ", State=" + this.getState() + ", AppointTime=" + this.getAppointTime() + ", PageCount=" + this.getPageCount() + ", Editor=" + this.getEditor() + ", ReplayCount=" + this.getReplayCount() + ", CompiledType=" + this.getCompiledType() + ", VisibleStatus=" + this.getVisibleStatus() + ", PdfTheme=" + this.getPdfTheme() + ")";
    }

    /**
     * Keeps equals symmetric with subclasses. equals asks the other object whether it accepts this
     * one, so a subclass that overrides this to require its own type will refuse to equal a plain
     * COR0000 from either side. A subclass that adds fields to equals must override this method as
     * well.
     */
    protected boolean canEqual(Object other) {
        return other instanceof COR0000;
    }

    /**
     * Mixes the 56 field hashes in the same order that equals compares them. Records that equals
     * accepts therefore always get equal hashes.
     */
    @Override
    public int hashCode() {
        // 59 multiplies the running result before each field is added, and 43 is what a null field
        // contributes in place of a String hash.
        final int PRIME = 59;
        // With two null fields the trace is 1*59+43 = 102, then 102*59+43 = 6061. Each further
        // field repeats result*59 plus either its hash or 43.
        int result = 1;
        Object $userName = this.getUserName();
        // A String hash depends on its characters. For example, a UserName of "a", whose hash is
        // 97, gives 1*59+97 = 156 before RealName is mixed in.
        result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
        Object $realName = this.getRealName();
        // Position matters: earlier fields are multiplied by 59 once more for each later field.
        // Swapping the texts of UserName and RealName therefore generally changes the result, even
        // though the same values are present.
        result = result * PRIME + ($realName == null ? 43 : $realName.hashCode());
        Object $nickName = this.getNickName();
        result = result * PRIME + ($nickName == null ? 43 : $nickName.hashCode());
        Object $cnt = this.getCnt();
        result = result * PRIME + ($cnt == null ? 43 : $cnt.hashCode());
        Object $collectionId = this.getCollectionId();
        result = result * PRIME + ($collectionId == null ? 43 : $collectionId.hashCode());
        Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        Object $subTitle = this.getSubTitle();
        result = result * PRIME + ($subTitle == null ? 43 : $subTitle.hashCode());
        Object $keyword = this.getKeyword();
        result = result * PRIME + ($keyword == null ? 43 : $keyword.hashCode());
        Object $memo = this.getMemo();
        result = result * PRIME + ($memo == null ? 43 : $memo.hashCode());
        Object $cateId = this.getCateId();
        result = result * PRIME + ($cateId == null ? 43 : $cateId.hashCode());
        Object $cateId2 = this.getCateId2();
        result = result * PRIME + ($cateId2 == null ? 43 : $cateId2.hashCode());
        Object $pic = this.getPic();
        result = result * PRIME + ($pic == null ? 43 : $pic.hashCode());
        Object $theme = this.getTheme();
        result = result * PRIME + ($theme == null ? 43 : $theme.hashCode());
        Object $addTime = this.getAddTime();
        result = result * PRIME + ($addTime == null ? 43 : $addTime.hashCode());
        Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        Object $checkStatus = this.getCheckStatus();
        result = result * PRIME + ($checkStatus == null ? 43 : $checkStatus.hashCode());
        Object $starBase = this.getStarBase();
        result = result * PRIME + ($starBase == null ? 43 : $starBase.hashCode());
        Object $starScore = this.getStarScore();
        result = result * PRIME + ($starScore == null ? 43 : $starScore.hashCode());
        Object $starTimes = this.getStarTimes();
        result = result * PRIME + ($starTimes == null ? 43 : $starTimes.hashCode());
        Object $starCount = this.getStarCount();
        result = result * PRIME + ($starCount == null ? 43 : $starCount.hashCode());
        Object $agreeCount = this.getAgreeCount();
        result = result * PRIME + ($agreeCount == null ? 43 : $agreeCount.hashCode());
        Object $viewCount = this.getViewCount();
        result = result * PRIME + ($viewCount == null ? 43 : $viewCount.hashCode());
        Object $shareCount = this.getShareCount();
        result = result * PRIME + ($shareCount == null ? 43 : $shareCount.hashCode());
        Object $collectCount = this.getCollectCount();
        result = result * PRIME + ($collectCount == null ? 43 : $collectCount.hashCode());
        Object $articleCount = this.getArticleCount();
        result = result * PRIME + ($articleCount == null ? 43 : $articleCount.hashCode());
        Object $isDel = this.getIsDel();
        result = result * PRIME + ($isDel == null ? 43 : $isDel.hashCode());
        Object $publishStatus = this.getPublishStatus();
        result = result * PRIME + ($publishStatus == null ? 43 : $publishStatus.hashCode());
        Object $synthesisStatus = this.getSynthesisStatus();
        result = result * PRIME + ($synthesisStatus == null ? 43 : $synthesisStatus.hashCode());
        Object $expertAuditStatus = this.getExpertAuditStatus();
        result = result * PRIME + ($expertAuditStatus == null ? 43 : $expertAuditStatus.hashCode());
        Object $sellStatus = this.getSellStatus();
        result = result * PRIME + ($sellStatus == null ? 43 : $sellStatus.hashCode());
        Object $tag = this.getTag();
        result = result * PRIME + ($tag == null ? 43 : $tag.hashCode());
        Object $isBoutique = this.getIsBoutique();
        result = result * PRIME + ($isBoutique == null ? 43 : $isBoutique.hashCode());
        Object $rejectReason = this.getRejectReason();
        result = result * PRIME + ($rejectReason == null ? 43 : $rejectReason.hashCode());
        Object $isFreeRead = this.getIsFreeRead();
        result = result * PRIME + ($isFreeRead == null ? 43 : $isFreeRead.hashCode());
        Object $isFreeDownload = this.getIsFreeDownload();
        result = result * PRIME + ($isFreeDownload == null ? 43 : $isFreeDownload.hashCode());
        Object $workflowState = this.getWorkflowState();
        result = result * PRIME + ($workflowState == null ? 43 : $workflowState.hashCode());
        Object $lastOperationTime = this.getLastOperationTime();
        result = result * PRIME + ($lastOperationTime == null ? 43 : $lastOperationTime.hashCode());
        Object $htmlPic = this.getHtmlPic();
        result = result * PRIME + ($htmlPic == null ? 43 : $htmlPic.hashCode());
        Object $pdfPic = this.getPdfPic();
        result = result * PRIME + ($pdfPic == null ? 43 : $pdfPic.hashCode());
        Object $originalFileName = this.getOriginalFileName();
        result = result * PRIME + ($originalFileName == null ? 43 : $originalFileName.hashCode());
        Object $pdfFileName = this.getPdfFileName();
        result = result * PRIME + ($pdfFileName == null ? 43 : $pdfFileName.hashCode());
        Object $cType = this.getCType();
        result = result * PRIME + ($cType == null ? 43 : $cType.hashCode());
        Object $author = this.getAuthor();
        result = result * PRIME + ($author == null ? 43 : $author.hashCode());
        Object $firstPublish = this.getFirstPublish();
        result = result * PRIME + ($firstPublish == null ? 43 : $firstPublish.hashCode());
        Object $commentMemo = this.getCommentMemo();
        result = result * PRIME + ($commentMemo == null ? 43 : $commentMemo.hashCode());
        Object $recommendPrice = this.getRecommendPrice();
        result = result * PRIME + ($recommendPrice == null ? 43 : $recommendPrice.hashCode());
        Object $state = this.getState();
        result = result * PRIME + ($state == null ? 43 : $state.hashCode());
        Object $appointTime = this.getAppointTime();
        result = result * PRIME + ($appointTime == null ? 43 : $appointTime.hashCode());
        Object $pageCount = this.getPageCount();
        result = result * PRIME + ($pageCount == null ? 43 : $pageCount.hashCode());
        Object $editor = this.getEditor();
        result = result * PRIME + ($editor == null ? 43 : $editor.hashCode());
        Object $replayCount = this.getReplayCount();
        result = result * PRIME + ($replayCount == null ? 43 : $replayCount.hashCode());
        Object $compiledType = this.getCompiledType();
        result = result * PRIME + ($compiledType == null ? 43 : $compiledType.hashCode());
        Object $visibleStatus = this.getVisibleStatus();
        result = result * PRIME + ($visibleStatus == null ? 43 : $visibleStatus.hashCode());
        Object $pdfTheme = this.getPdfTheme();
        // PdfTheme is the last field mixed in. A new field has to be added here and in equals, and
        // also in toString and the constructor, to keep these methods covering the same data.
        result = result * PRIME + ($pdfTheme == null ? 43 : $pdfTheme.hashCode());
        // The int arithmetic overflows and wraps silently across 56 steps, so the result can be
        // any int, negative values included. Callers must not assume it is positive.
        return result;
    }

    /**
     * Compares field by field in the same order as hashCode and stops at the first mismatch.
     * String.equals makes each comparison exact and case-sensitive, so "Abc" and "abc" differ, as
     * do texts that differ only by surrounding spaces.
     */
    @Override
    public boolean equals(Object o) {
        // When both references point to the same object it returns true at once, without reading
        // any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException, and objects of other types are rejected before the cast below.
        if (!(o instanceof COR0000)) return false;
        final COR0000 other = (COR0000) o;
        // The roles are reversed: the other object's canEqual is asked about this one. A subclass
        // can therefore decline equality even when this object already accepted it by instanceof.
        if (!other.canEqual((Object) this)) return false;
        Object this$userName = this.getUserName();
        Object other$userName = other.getUserName();
        // This null-aware test repeats for every field. If this side is null the other side must
        // also be null; otherwise String.equals decides. Two null UserNames count as equal, while
        // null against "" does not.
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) return false;
        Object this$realName = this.getRealName();
        Object other$realName = other.getRealName();
        if (this$realName == null ? other$realName != null : !this$realName.equals(other$realName)) return false;
        Object this$nickName = this.getNickName();
        Object other$nickName = other.getNickName();
        if (this$nickName == null ? other$nickName != null : !this$nickName.equals(other$nickName)) return false;
        Object this$cnt = this.getCnt();
        Object other$cnt = other.getCnt();
        if (this$cnt == null ? other$cnt != null : !this$cnt.equals(other$cnt)) return false;
        Object this$collectionId = this.getCollectionId();
        Object other$collectionId = other.getCollectionId();
        if (this$collectionId == null ? other$collectionId != null : !this$collectionId.equals(other$collectionId))
            return false;
        Object this$code = this.getCode();
        Object other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        Object this$userId = this.getUserId();
        Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        Object this$title = this.getTitle();
        Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        Object this$subTitle = this.getSubTitle();
        Object other$subTitle = other.getSubTitle();
        if (this$subTitle == null ? other$subTitle != null : !this$subTitle.equals(other$subTitle)) return false;
        Object this$keyword = this.getKeyword();
        Object other$keyword = other.getKeyword();
        if (this$keyword == null ? other$keyword != null : !this$keyword.equals(other$keyword)) return false;
        Object this$memo = this.getMemo();
        Object other$memo = other.getMemo();
        if (this$memo == null ? other$memo != null : !this$memo.equals(other$memo)) return false;
        Object this$cateId = this.getCateId();
        Object other$cateId = other.getCateId();
        if (this$cateId == null ? other$cateId != null : !this$cateId.equals(other$cateId)) return false;
        Object this$cateId2 = this.getCateId2();
        Object other$cateId2 = other.getCateId2();
        if (this$cateId2 == null ? other$cateId2 != null : !this$cateId2.equals(other$cateId2)) return false;
        Object this$pic = this.getPic();
        Object other$pic = other.getPic();
        if (this$pic == null ? other$pic != null : !this$pic.equals(other$pic)) return false;
        Object this$theme = this.getTheme();
        Object other$theme = other.getTheme();
        if (this$theme == null ? other$theme != null : !this$theme.equals(other$theme)) return false;
        Object this$addTime = this.getAddTime();
        Object other$addTime = other.getAddTime();
        if (this$addTime == null ? other$addTime != null : !this$addTime.equals(other$addTime)) return false;
        Object this$updateTime = this.getUpdateTime();
        Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        Object this$checkStatus = this.getCheckStatus();
        Object other$checkStatus = other.getCheckStatus();
        if (this$checkStatus == null ? other$checkStatus != null : !this$checkStatus.equals(other$checkStatus))
            return false;
        Object this$starBase = this.getStarBase();
        Object other$starBase = other.getStarBase();
        if (this$starBase == null ? other$starBase != null : !this$starBase.equals(other$starBase)) return false;
        Object this$starScore = this.getStarScore();
        Object other$starScore = other.getStarScore();
        if (this$starScore == null ? other$starScore != null : !this$starScore.equals(other$starScore)) return false;
        Object this$starTimes = this.getStarTimes();
        Object other$starTimes = other.getStarTimes();
        if (this$starTimes == null ? other$starTimes != null : !this$starTimes.equals(other$starTimes)) return false;
        Object this$starCount = this.getStarCount();
        Object other$starCount = other.getStarCount();
        if (this$starCount == null ? other$starCount != null : !this$starCount.equals(other$starCount)) return false;
        Object this$agreeCount = this.getAgreeCount();
        Object other$agreeCount = other.getAgreeCount();
        if (this$agreeCount == null ? other$agreeCount != null : !this$agreeCount.equals(other$agreeCount))
            return false;
        Object this$viewCount = this.getViewCount();
        Object other$viewCount = other.getViewCount();
        if (this$viewCount == null ? other$viewCount != null : !this$viewCount.equals(other$viewCount)) return false;
        Object this$shareCount = this.getShareCount();
        Object other$shareCount = other.getShareCount();
        if (this$shareCount == null ? other$shareCount != null : !this$shareCount.equals(other$shareCount))
            return false;
        Object this$collectCount = this.getCollectCount();
        Object other$collectCount = other.getCollectCount();
        if (this$collectCount == null ? other$collectCount != null : !this$collectCount.equals(other$collectCount))
            return false;
        Object this$articleCount = this.getArticleCount();
        Object other$articleCount = other.getArticleCount();
        if (this$articleCount == null ? other$articleCount != null : !this$articleCount.equals(other$articleCount))
            return false;
        Object this$isDel = this.getIsDel();
        Object other$isDel = other.getIsDel();
        if (this$isDel == null ? other$isDel != null : !this$isDel.equals(other$isDel)) return false;
        Object this$publishStatus = this.getPublishStatus();
        Object other$publishStatus = other.getPublishStatus();
        if (this$publishStatus == null ? other$publishStatus != null : !this$publishStatus.equals(other$publishStatus))
            return false;
        Object this$synthesisStatus = this.getSynthesisStatus();
        Object other$synthesisStatus = other.getSynthesisStatus();
        // Status codes are compared as text, so "-1" and "-01" fail here even though they parse to
        // the same number.
        if (this$synthesisStatus == null ? other$synthesisStatus != null : !this$synthesisStatus.equals(other$synthesisStatus))
            return false;
        Object this$expertAuditStatus = this.getExpertAuditStatus();
        Object other$expertAuditStatus = other.getExpertAuditStatus();
        if (this$expertAuditStatus == null ? other$expertAuditStatus != null : !this$expertAuditStatus.equals(other$expertAuditStatus))
            return false;
        Object this$sellStatus = this.getSellStatus();
        Object other$sellStatus = other.getSellStatus();
        if (this$sellStatus == null ? other$sellStatus != null : !this$sellStatus.equals(other$sellStatus))
            return false;
        Object this$tag = this.getTag();
        Object other$tag = other.getTag();
        if (this$tag == null ? other$tag != null : !this$tag.equals(other$tag)) return false;
        Object this$isBoutique = this.getIsBoutique();
        Object other$isBoutique = other.getIsBoutique();
        if (this$isBoutique == null ? other$isBoutique != null : !this$isBoutique.equals(other$isBoutique))
            return false;
        Object this$rejectReason = this.getRejectReason();
        Object other$rejectReason = other.getRejectReason();
        if (this$rejectReason == null ? other$rejectReason != null : !this$rejectReason.equals(other$rejectReason))
            return false;
        Object this$isFreeRead = this.getIsFreeRead();
        Object other$isFreeRead = other.getIsFreeRead();
        if (this$isFreeRead == null ? other$isFreeRead != null : !this$isFreeRead.equals(other$isFreeRead))
            return false;
        Object this$isFreeDownload = this.getIsFreeDownload();
        Object other$isFreeDownload = other.getIsFreeDownload();
        if (this$isFreeDownload == null ? other$isFreeDownload != null : !this$isFreeDownload.equals(other$isFreeDownload))
            return false;
        Object this$workflowState = this.getWorkflowState();
        Object other$workflowState = other.getWorkflowState();
        if (this$workflowState == null ? other$workflowState != null : !this$workflowState.equals(other$workflowState))
            return false;
        Object this$lastOperationTime = this.getLastOperationTime();
        Object other$lastOperationTime = other.getLastOperationTime();
        if (this$lastOperationTime == null ? other$lastOperationTime != null : !this$lastOperationTime.equals(other$lastOperationTime))
            return false;
        Object this$htmlPic = this.getHtmlPic();
        Object other$htmlPic = other.getHtmlPic();
        if (this$htmlPic == null ? other$htmlPic != null : !this$htmlPic.equals(other$htmlPic)) return false;
        Object this$pdfPic = this.getPdfPic();
        Object other$pdfPic = other.getPdfPic();
        if (this$pdfPic == null ? other$pdfPic != null : !this$pdfPic.equals(other$pdfPic)) return false;
        Object this$originalFileName = this.getOriginalFileName();
        Object other$originalFileName = other.getOriginalFileName();
        if (this$originalFileName == null ? other$originalFileName != null : !this$originalFileName.equals(other$originalFileName))
            return false;
        Object this$pdfFileName = this.getPdfFileName();
        Object other$pdfFileName = other.getPdfFileName();
        if (this$pdfFileName == null ? other$pdfFileName != null : !this$pdfFileName.equals(other$pdfFileName))
            return false;
        Object this$cType = this.getCType();
        Object other$cType = other.getCType();
        if (this$cType == null ? other$cType != null : !this$cType.equals(other$cType)) return false;
        Object this$author = this.getAuthor();
        Object other$author = other.getAuthor();
        if (this$author == null ? other$author != null : !this$author.equals(other$author)) return false;
        Object this$firstPublish = this.getFirstPublish();
        Object other$firstPublish = other.getFirstPublish();
        if (this$firstPublish == null ? other$firstPublish != null : !this$firstPublish.equals(other$firstPublish))
            return false;
        Object this$commentMemo = this.getCommentMemo();
        Object other$commentMemo = other.getCommentMemo();
        if (this$commentMemo == null ? other$commentMemo != null : !this$commentMemo.equals(other$commentMemo))
            return false;
        Object this$recommendPrice = this.getRecommendPrice();
        Object other$recommendPrice = other.getRecommendPrice();
        if (this$recommendPrice == null ? other$recommendPrice != null : !this$recommendPrice.equals(other$recommendPrice))
            return false;
        Object this$state = this.getState();
        Object other$state = other.getState();
        if (this$state == null ? other$state != null : !this$state.equals(other$state)) return false;
        Object this$appointTime = this.getAppointTime();
        Object other$appointTime = other.getAppointTime();
        if (this$appointTime == null ? other$appointTime != null : !this$appointTime.equals(other$appointTime))
            return false;
        Object this$pageCount = this.getPageCount();
        Object other$pageCount = other.getPageCount();
        if (this$pageCount == null ? other$pageCount != null : !this$pageCount.equals(other$pageCount)) return false;
        Object this$editor = this.getEditor();
        Object other$editor = other.getEditor();
        if (this$editor == null ? other$editor != null : !this$editor.equals(other$editor)) return false;
        Object this$replayCount = this.getReplayCount();
        Object other$replayCount = other.getReplayCount();
        if (this$replayCount == null ? other$replayCount != null : !this$replayCount.equals(other$replayCount))
            return false;
        Object this$compiledType = this.getCompiledType();
        Object other$compiledType = other.getCompiledType();
        if (this$compiledType == null ? other$compiledType != null : !this$compiledType.equals(other$compiledType))
            return false;
        Object this$visibleStatus = this.getVisibleStatus();
        Object other$visibleStatus = other.getVisibleStatus();
        if (this$visibleStatus == null ? other$visibleStatus != null : !this$visibleStatus.equals(other$visibleStatus))
            return false;
        Object this$pdfTheme = this.getPdfTheme();
        Object other$pdfTheme = other.getPdfTheme();
        // PdfTheme is the last of the 56 checks. A field that changes hashCode but is left out
        // here would let equal records get different hashes, and the reverse case would make
        // equals stricter than hashCode.
        if (this$pdfTheme == null ? other$pdfTheme != null : !this$pdfTheme.equals(other$pdfTheme)) return false;
        // Reached only when all 56 pairs matched or were both null.
        return true;
    }

}
