/*
 * Holds one record's values as plain strings and has no logic of its own. Lombok's @Data generates
 * the accessors, equals, hashCode and toString from the fields below.
 */
package com.drarorel.client.model;

import lombok.Data;

/**
 * Lombok builds accessor names by capitalizing the field name, so UserName yields getUserName and
 * setUserName. With no final fields, the generated constructor takes no arguments. The generated
 * equals and hashCode use every field, so two instances that differ in any field are unequal.
 */
@Data
public class Corpus {
    private String UserName;
    private String RealName;
    private String NickName;
    private String Cnt;
    private String CollectionId;
    private String Code;
    private String UserId;
    private String Title;
    private String SubTitle;
    private String Keyword;
    private String Memo;
    private String CateId;
    private String CateId2;
    private String Pic;
    private String Theme;
    /**
     * Timestamps are held as text, so no date format is enforced here. Ordering or comparing them
     * needs parsing by the caller.
     */
    private String AddTime;
    private String UpdateTime;
    private String CheckStatus;
    private String StarBase;
    private String StarScore;
    private String StarTimes;
    private String StarCount;
    private String AgreeCount;
    /**
     * Counts and status flags are Strings too, so a caller doing arithmetic must parse them and
     * handle null or non-numeric values.
     */
    private String ViewCount;
    private String ShareCount;
    private String CollectCount;
    private String ArticleCount;
    private String IsDel;
    private String PublishStatus;
    private String SynthesisStatus;
    private String ExpertAuditStatus;
    private String SellStatus;
    private String Tag;
    private String IsBoutique;
    private String RejectReason;
    private String IsFreeRead;
    private String IsFreeDownload;
    private String WorkflowState;
    private String LastOperationTime;
    private String HtmlPic;
    private String PdfPic;
    private String OriginalFileName;
    private String PdfFileName;
    private String CType;
    private String Author;
    private String FirstPublish;
    private String CommentMemo;
    private String RecommendPrice;
    private String State;
    private String AppointTime;
    private String PageCount;
    private String Editor;
    private String ReplayCount;
    private String CompiledType;
    private String VisibleStatus;
    private String PdfTheme;

}
