/*
 * Holds one record's flags, counts and text fields as mutable state behind final getters and
 * setters, with no validation, parsing or derived values; it carries a BeanLayout id and extends
 * ASC0000. Booleans are read through getX methods rather than isX, and isChecked alone has two
 * readers and two writers over one field.
 */
package com.drarorel.client.bean.asc;

import annotation.BeanLayout;

@BeanLayout(2131559767) public final class ASC0200 extends
		ASC0000 {

	/**
	 * All sixteen flags default to false; each is read by a getX method such as getIsFree or
	 * getCssci, and isChecked alone also has an isX reader.
	 */
	private boolean IsFree, IsHCTop1, IsHPTop1, IsHighlyPCSI, IsMissing,
			IsObject, IsOvertime, IsPart, cssci, ei, sci, fundPaper,
			isChecked, chineseCoreJournals, cscd, paperLost;
	/**
	 * auditStatus and ClaimType start at -1 while claimWay, textStatus and the two counts start at
	 * 0; for example a new bean returns getClaimType() == -1 but getClaimWay() == 0, so -1 differs
	 * from any value stored later unless -1 itself is set.
	 */
	private int auditStatus = -1, claimWay, textStatus,
			CitedCnt, DownloadCnt, ClaimType = -1;
	/**
	 * Every String field starts empty, including ones that read like numbers or dates such as
	 * Year, impactFactor and publishDate; they are stored exactly as given, so parsing and format
	 * checks fall to the caller. Several fields start with a capital letter, and their accessors
	 * keep that spelling after get or set, for example getDBCode and setTitleName.
	 */
	private String AuthorCode = "", AuthorName = "", Institution = "",
			Source = "", Issue = "", Year = "", cn = "",
			claimedUserName = "", claimedUserRealName = "", cnAbstract = "",
			chineseVolume = "", DBCode = "", detailurl = "",
			elePublicYear = "", enAbstract = "", firstAuthor = "",
			fund = "", impactFactor = "", isbn = "", issn = "", pcni = "",
			publishDate = "", publishOnlineTime = "", publishTime = "",
			ResType = "", sourcecode = "", TableName = "", TitleName = "",
			yxReadOnlineUrl = "", FileName = "";

	public final int getAuditStatus() {
		return auditStatus;
	}

	public final String getAuthorCode() {
		return AuthorCode;
	}

	public final String getAuthorName() {
		return AuthorName;
	}

	public final boolean getChineseCoreJournals() {
		return chineseCoreJournals;
	}

	public final String getChineseVolume() {
		return chineseVolume;
	}

	public final int getCitedCnt() {
		return CitedCnt;
	}

	public final int getClaimType() {
		return ClaimType;
	}

	public final int getClaimWay() {
		return claimWay;
	}

	public final String getClaimedUserName() {
		return claimedUserName;
	}

	public final String getClaimedUserRealName() {
		return claimedUserRealName;
	}

	public final String getCn() {
		return cn;
	}

	public final String getCnAbstract() {
		return cnAbstract;
	}

	public final boolean getCscd() {
		return cscd;
	}

	public final boolean getCssci() {
		return cssci;
	}

	public final String getDBCode() {
		return DBCode;
	}

	public final String getDetailurl() {
		return detailurl;
	}

	public final int getDownloadCnt() {
		return DownloadCnt;
	}

	public final boolean getEi() {
		return ei;
	}

	public final String getElePublicYear() {
		return elePublicYear;
	}

	public final String getEnAbstract() {
		return enAbstract;
	}

	/**
	 * FileName, TableName and DBCode are stored separately, and no link between them is checked.
	 */
	public final String getFileName() {
		return FileName;
	}

	public final String getFirstAuthor() {
		return firstAuthor;
	}

	public final String getFund() {
		return fund;
	}

	public final boolean getFundPaper() {
		return fundPaper;
	}

	public final String getImpactFactor() {
		return impactFactor;
	}

	public final String getInstitution() {
		return Institution;
	}

	/**
	 * getIsChecked and isChecked below return the same field, so either may be used.
	 */
	public final boolean getIsChecked() {
		return isChecked;
	}

	public final boolean getIsFree() {
		return IsFree;
	}

	public final boolean getIsHCTop1() {
		return IsHCTop1;
	}

	public final boolean getIsHPTop1() {
		return IsHPTop1;
	}

	public final boolean getIsHighlyPCSI() {
		return IsHighlyPCSI;
	}

	public final boolean getIsMissing() {
		return IsMissing;
	}

	public final boolean getIsObject() {
		return IsObject;
	}

	public final boolean getIsOvertime() {
		return IsOvertime;
	}

	public final boolean getIsPart() {
		return IsPart;
	}

	public final String getIsbn() {
		return isbn;
	}

	public final String getIssn() {
		return issn;
	}

	public final String getIssue() {
		return Issue;
	}

	public final boolean getPaperLost() {
		return paperLost;
	}

	public final String getPcni() {
		return pcni;
	}

	public final String getPublishDate() {
		return publishDate;
	}

	public final String getPublishOnlineTime() {
		return publishOnlineTime;
	}

	public final String getPublishTime() {
		return publishTime;
	}

	public final String getResType() {
		return ResType;
	}

	public final boolean getSci() {
		return sci;
	}

	public final String getSource() {
		return Source;
	}

	public final String getSourcecode() {
		return sourcecode;
	}

	public final String getTableName() {
		return TableName;
	}

	public final int getTextStatus() {
		return textStatus;
	}

	public final String getTitleName() {
		return TitleName;
	}

	public final String getYear() {
		return Year;
	}

	public final String getYxReadOnlineUrl() {
		return yxReadOnlineUrl;
	}

	/**
	 * Returns the same value as getIsChecked; both naming styles read the one flag.
	 */
	public final boolean isChecked() {
		return isChecked;
	}

	/**
	 * Accepts any int, including -1, which puts the status back to its initial value.
	 */
	public final void setAuditStatus(int auditStatus) {
		this.auditStatus = auditStatus;
	}

	public final void setAuthorCode(String string) {
		AuthorCode = string;
	}

	public final void setAuthorName(String string) {
		AuthorName = string;
	}

	/**
	 * setChecked and setIsChecked both write isChecked, so the last call of either wins.
	 */
	public final void setChecked(boolean b) {
		isChecked = b;
	}

	public final void setChineseCoreJournals(boolean b) {
		chineseCoreJournals = b;
	}

	public final void setChineseVolume(String string) {
		chineseVolume = string;
	}

	/**
	 * Counts accept any int, negatives included; nothing ties CitedCnt or DownloadCnt to other
	 * fields.
	 */
	public final void setCitedCnt(int CitedCnt) {
		this.CitedCnt = CitedCnt;
	}

	/**
	 * Setting -1 returns ClaimType to its default, which a caller cannot then tell apart from
	 * never having set it.
	 */
	public final void setClaimType(int ClaimType) {
		this.ClaimType = ClaimType;
	}

	public final void setClaimWay(int claimWay) {
		this.claimWay = claimWay;
	}

	public final void setClaimedUserName(String string) {
		claimedUserName = string;
	}

	public final void setClaimedUserRealName(String string) {
		claimedUserRealName = string;
	}

	public final void setCn(String string) {
		cn = string;
	}

	public final void setCnAbstract(String string) {
		cnAbstract = string;
	}

	public final void setCscd(boolean b) {
		cscd = b;
	}

	public final void setCssci(boolean b) {
		cssci = b;
	}

	public final void setDBCode(String string) {
		DBCode = string;
	}

	/**
	 * detailurl and yxReadOnlineUrl are kept as plain text with no format check, so a malformed
	 * value is returned unchanged.
	 */
	public final void setDetailurl(String string) {
		detailurl = string;
	}

	public final void setDownloadCnt(int DownloadCnt) {
		this.DownloadCnt = DownloadCnt;
	}

	public final void setEi(boolean b) {
		ei = b;
	}

	public final void setElePublicYear(String string) {
		elePublicYear = string;
	}

	public final void setEnAbstract(String string) {
		enAbstract = string;
	}

	public final void setFileName(String string) {
		FileName = string;
	}

	public final void setFirstAuthor(String string) {
		firstAuthor = string;
	}

	public final void setFund(String string) {
		fund = string;
	}

	public final void setFundPaper(boolean b) {
		fundPaper = b;
	}

	/**
	 * impactFactor is a String, so a numeric score must be parsed by the caller, which also has to
	 * handle the empty default.
	 */
	public final void setImpactFactor(String string) {
		impactFactor = string;
	}

	public final void setInstitution(String string) {
		Institution = string;
	}

	/**
	 * Same effect as setChecked.
	 */
	public final void setIsChecked(boolean b) {
		isChecked = b;
	}

	public final void setIsFree(boolean b) {
		IsFree = b;
	}

	public final void setIsHCTop1(boolean b) {
		IsHCTop1 = b;
	}

	public final void setIsHPTop1(boolean b) {
		IsHPTop1 = b;
	}

	public final void setIsHighlyPCSI(boolean b) {
		IsHighlyPCSI = b;
	}

	public final void setIsMissing(boolean b) {
		IsMissing = b;
	}

	public final void setIsObject(boolean b) {
		IsObject = b;
	}

	public final void setIsOvertime(boolean b) {
		IsOvertime = b;
	}

	public final void setIsPart(boolean b) {
		IsPart = b;
	}

	public final void setIsbn(String string) {
		isbn = string;
	}

	public final void setIssn(String string) {
		issn = string;
	}

	public final void setIssue(String string) {
		Issue = string;
	}

	public final void setPaperLost(boolean b) {
		paperLost = b;
	}

	public final void setPcni(String string) {
		pcni = string;
	}

	public final void setPublishDate(String string) {
		publishDate = string;
	}

	public final void setPublishOnlineTime(String string) {
		publishOnlineTime = string;
	}

	public final void setPublishTime(String string) {
		publishTime = string;
	}

	public final void setResType(String string) {
		ResType = string;
	}

	public final void setSci(boolean b) {
		sci = b;
	}

	public final void setSource(String string) {
		Source = string;
	}

	public final void setSourcecode(String string) {
		sourcecode = string;
	}

	public final void setTableName(String string) {
		TableName = string;
	}

	public final void setTextStatus(int textStatus) {
		this.textStatus = textStatus;
	}

	public final void setTitleName(String string) {
		TitleName = string;
	}

	/**
	 * Year is text, so comparing or sorting by it compares strings unless the caller parses it
	 * first.
	 */
	public final void setYear(String string) {
		Year = string;
	}

	public final void setYxReadOnlineUrl(String string) {
		yxReadOnlineUrl = string;
	}
}
