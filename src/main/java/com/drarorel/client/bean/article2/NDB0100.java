/*
 * Holds one article record as plain fields, most of them strings, with getters and setters, and
 * turns that record into other objects. The Source text decides how the record is read:
 * initCategory maps it to a numeric category, and toOrigin builds a bracketed origin line from it.
 * toSharer packs the record into a Data object and calls toOrigin to do so, while toJCU0100 and
 * toNDI0100 copy small subsets into other beans. Every method that tests Source calls contains on
 * it, so Source must be set (non-null) before initCategory, toOrigin or toSharer is called.
 */
package com.drarorel.client.bean.article2;

import android.text.TextUtils;

import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.bean.NDI.NDI0100;
import com.drarorel.client.reader.bean.Data;

public class NDB0100 {

	/**
	 * Every field up to AdIcon is stored as text, even the ones that look numeric (Year, Period,
	 * DownLoadCount, FileSize); nothing in this class parses them.
	 */
	private String FileName;
	private String Title;
	private String Page;
	private String AuthorName;
	private String AuthorCode;
	private String Summary;
	private String OrganizationName;
	private String OrganizationCode;
	private String FullText;
	private String JournalName;
	private String JournalCode;
	/**
	 * Read by toOrigin for journal and conference origins and copied by toJCU0100 as the year.
	 */
	private String Year;
	/**
	 * Used in two roles: toOrigin prints it as the issue number before 期, and toJCU0100 passes it
	 * on as the month.
	 */
	private String Period;
	private String AlbumCode;
	private String Category;

	private String AlbumSubCode;
	/**
	 * Searched for keywords by initCategory and toOrigin, so a null value makes those calls throw
	 * NullPointerException.
	 */
	private String Source;
	/**
	 * toOrigin splits this on '-' and only prints a full date when exactly three parts come out.
	 */
	private String PubTime;
	private String KeyWord;
	private String DegreeUnit;
	private String DegreeUnitCode;
	private String Snapshot;
	private String NewspaperName;
	private String NewspaperSpell;
	private String Quote;
	private String DownLoadCount;
	private String FileSize;
	private String ArticleLocator;
	private String Column;
	private String FirstMentor;
	private String Mentor;
	private String MentorCode;
	private String ConferenceName;
	private String FileType;
	private String Identity;
	private String Status;
	private String Catalog;
	private String TableName;
	private String Code;
	private String Province;
	private String ChiefEditor;
	private String CatalogLevel;
	private String EncryptString;
	private String DbCode;
	private String Domain;
	/**
	 * Its accessors are isPrior and setPrior, so the bean name differs from the field name.
	 */
	private boolean IsPrior;
	private boolean AssignType;
	private String Tip;
	private String Genre;
	private String AdIcon;

	/**
	 * Kept as an unparsed fastjson2 JSONObject rather than split into typed fields.
	 */
	private JSONObject VipTips;
	private String ProhibitDownload;
	private String ProhibitDownloadTip;

	public String getAdIcon() {
		return AdIcon;
	}

	public JSONObject getVipTips() {
		return VipTips;
	}

	public String getProhibitDownload() {
		return ProhibitDownload;
	}

	public String getProhibitDownloadTip() {
		return ProhibitDownloadTip;
	}

	public String getFileName() {
		return FileName;
	}

	public String getTitle() {
		return Title;
	}

	public String getPage() {
		return Page;
	}

	public String getAuthorName() {
		return AuthorName;
	}

	public String getAuthorCode() {
		return AuthorCode;
	}

	public String getSummary() {
		return Summary;
	}

	public String getOrganizationName() {
		return OrganizationName;
	}

	public String getOrganizationCode() {
		return OrganizationCode;
	}

	public String getFullText() {
		return FullText;
	}

	public String getJournalName() {
		return JournalName;
	}

	public String getJournalCode() {
		return JournalCode;
	}

	public String getYear() {
		return Year;
	}

	public String getPeriod() {
		return Period;
	}

	public String getAlbumCode() {
		return AlbumCode;
	}

	public String getCategory() {
		return Category;
	}

	public String getAlbumSubCode() {
		return AlbumSubCode;
	}

	public String getSource() {
		return Source;
	}

	public String getPubTime() {
		return PubTime;
	}

	public String getKeyWord() {
		return KeyWord;
	}

	public String getDegreeUnit() {
		return DegreeUnit;
	}

	public String getDegreeUnitCode() {
		return DegreeUnitCode;
	}

	public String getSnapshot() {
		return Snapshot;
	}

	public String getNewspaperName() {
		return NewspaperName;
	}

	public String getNewspaperSpell() {
		return NewspaperSpell;
	}

	public String getQuote() {
		return Quote;
	}

	public String getDownLoadCount() {
		return DownLoadCount;
	}

	public String getFileSize() {
		return FileSize;
	}

	public String getArticleLocator() {
		return ArticleLocator;
	}

	public String getColumn() {
		return Column;
	}

	public String getFirstMentor() {
		return FirstMentor;
	}

	public String getMentor() {
		return Mentor;
	}

	public String getMentorCode() {
		return MentorCode;
	}

	public String getConferenceName() {
		return ConferenceName;
	}

	public String getFileType() {
		return FileType;
	}

	public String getIdentity() {
		return Identity;
	}

	public String getStatus() {
		return Status;
	}

	public String getCatalog() {
		return Catalog;
	}

	public String getTableName() {
		return TableName;
	}

	public String getCode() {
		return Code;
	}

	public String getProvince() {
		return Province;
	}

	public String getChiefEditor() {
		return ChiefEditor;
	}

	public String getCatalogLevel() {
		return CatalogLevel;
	}

	public String getEncryptString() {
		return EncryptString;
	}

	public String getDbCode() {
		return DbCode;
	}

	public String getDomain() {
		return Domain;
	}

	/**
	 * Returns the IsPrior field; paired with setPrior.
	 */
	public boolean isPrior() {
		return IsPrior;
	}

	public boolean isAssignType() {
		return AssignType;
	}

	public String getTip() {
		return Tip;
	}

	public String getGenre() {
		return Genre;
	}

	public void setAdIcon(String adIcon) {
		AdIcon = adIcon;
	}

	public void setVipTips(JSONObject vipTips) {
		VipTips = vipTips;
	}

	public void setProhibitDownload(String prohibitDownload) {
		ProhibitDownload = prohibitDownload;
	}

	public void setProhibitDownloadTip(String prohibitDownloadTip) {
		ProhibitDownloadTip = prohibitDownloadTip;
	}

	public void setFileName(String fileName) {
		FileName = fileName;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public void setPage(String page) {
		Page = page;
	}

	public void setAuthorName(String authorName) {
		AuthorName = authorName;
	}

	public void setAuthorCode(String authorCode) {
		AuthorCode = authorCode;
	}

	public void setSummary(String summary) {
		Summary = summary;
	}

	public void setOrganizationName(String organizationName) {
		OrganizationName = organizationName;
	}

	public void setOrganizationCode(String organizationCode) {
		OrganizationCode = organizationCode;
	}

	public void setFullText(String fullText) {
		FullText = fullText;
	}

	public void setJournalName(String journalName) {
		JournalName = journalName;
	}

	public void setJournalCode(String journalCode) {
		JournalCode = journalCode;
	}

	public void setYear(String year) {
		Year = year;
	}

	public void setPeriod(String period) {
		Period = period;
	}

	public void setAlbumCode(String albumCode) {
		AlbumCode = albumCode;
	}

	public void setCategory(String category) {
		Category = category;
	}

	public void setAlbumSubCode(String albumSubCode) {
		AlbumSubCode = albumSubCode;
	}

	public void setSource(String source) {
		Source = source;
	}

	public void setPubTime(String pubTime) {
		PubTime = pubTime;
	}

	public void setKeyWord(String keyWord) {
		KeyWord = keyWord;
	}

	public void setDegreeUnit(String degreeUnit) {
		DegreeUnit = degreeUnit;
	}

	public void setDegreeUnitCode(String degreeUnitCode) {
		DegreeUnitCode = degreeUnitCode;
	}

	public void setSnapshot(String snapshot) {
		Snapshot = snapshot;
	}

	public void setNewspaperName(String newspaperName) {
		NewspaperName = newspaperName;
	}

	public void setNewspaperSpell(String newspaperSpell) {
		NewspaperSpell = newspaperSpell;
	}

	public void setQuote(String quote) {
		Quote = quote;
	}

	public void setDownLoadCount(String downLoadCount) {
		DownLoadCount = downLoadCount;
	}

	public void setFileSize(String fileSize) {
		FileSize = fileSize;
	}

	public void setArticleLocator(String articleLocator) {
		ArticleLocator = articleLocator;
	}

	public void setColumn(String column) {
		Column = column;
	}

	public void setFirstMentor(String firstMentor) {
		FirstMentor = firstMentor;
	}

	public void setMentor(String mentor) {
		Mentor = mentor;
	}

	public void setMentorCode(String mentorCode) {
		MentorCode = mentorCode;
	}

	public void setConferenceName(String conferenceName) {
		ConferenceName = conferenceName;
	}

	public void setFileType(String fileType) {
		FileType = fileType;
	}

	public void setIdentity(String identity) {
		Identity = identity;
	}

	public void setStatus(String status) {
		Status = status;
	}

	public void setCatalog(String catalog) {
		Catalog = catalog;
	}

	public void setTableName(String tableName) {
		TableName = tableName;
	}

	public void setCode(String code) {
		Code = code;
	}

	public void setProvince(String province) {
		Province = province;
	}

	public void setChiefEditor(String chiefEditor) {
		ChiefEditor = chiefEditor;
	}

	public void setCatalogLevel(String catalogLevel) {
		CatalogLevel = catalogLevel;
	}

	public void setEncryptString(String encryptString) {
		EncryptString = encryptString;
	}

	public void setDbCode(String dbCode) {
		DbCode = dbCode;
	}

	public void setDomain(String domain) {
		Domain = domain;
	}

	public void setPrior(boolean prior) {
		IsPrior = prior;
	}

	public void setAssignType(boolean assignType) {
		AssignType = assignType;
	}

	public void setTip(String tip) {
		Tip = tip;
	}

	public void setGenre(String genre) {
		Genre = genre;
	}

	/**
	 * Declared apart from the other fields but included in toString like them.
	 */
	private String cid;

	public String getCid() {
		return cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	private boolean isProhibitOpenNotice;

	/**
	 * The getter has the same name as the field; the setter drops the "is" prefix.
	 */
	public boolean isProhibitOpenNotice() {
		return isProhibitOpenNotice;
	}

	public void setProhibitOpenNotice(boolean prohibitOpenNotice) {
		isProhibitOpenNotice = prohibitOpenNotice;
	}

	/** 初始化分类 **/
	public int initCategory() {
		// Checks run in a fixed order and the first keyword found wins, so a Source that contains
		// both 期刊 and 会议 yields 201, not 203. The result is only returned; the Category field is
		// left unchanged.
		if (Source.contains("期刊")) {
			return 201;
		}
		if (Source.contains("报纸")) {
			return 202;
		}
		if (Source.contains("会议")) {
			return 203;
		}
		if (Source.contains("博士")) {
			return 204;
		}
		if (Source.contains("硕士")) {
			return 205;
		}
		// A Source that contains none of the five keywords, including an empty string, falls
		// through to 200.
		return 200;
	}

	/** 转换成分享用的对象 **/
	public Data toSharer() {
		// A new Data object is built on every call, so changes to it do not flow back into this
		// record.
		Data data = new Data();
		// The sort tag is the fixed value "ART" whatever the Source is.
		data.setSort("ART");
		data.setName(Title);
		// The share code comes from FileName, not from the Code field; toNDI0100 pairs FileName
		// with Title in the same way.
		data.setCode(FileName);
		data.setAuthor(AuthorName);
		data.setSource(Source);
		// Calls toOrigin, so the same non-null Source rule applies here, and for newspaper sources
		// PubTime must be non-null too.
		data.setOrigin(toOrigin());
		// The degree slot takes the code, not the DegreeUnit name.
		data.setDegree(DegreeUnitCode);
		data.setSummary(Summary);
		data.setFullText(FullText);
		return data;
	}

	/** 转换成分享用的来源 **/
	public String toOrigin() {
		// The order here differs from initCategory: newspaper is tested before journal, so a
		// Source containing both keywords gets category 201 but a newspaper-style origin.
		if (Source.contains("报纸")) {
			// Parts are printed as they are, without checking them. A PubTime of the form Y-M-D
			// gives 《N》Y年M月D日. A value with two parts or four parts falls back to the name alone,
			// and a null PubTime throws.
			String[] ss = PubTime.split("-");
			if (ss.length == 3) {
				// String concatenation turns a null NewspaperName into the text "null" inside the
				// brackets; the same holds for the journal and conference names below.
				return "《" + NewspaperName + "》" + ss[0] + "年" + ss[1] + "月"
						+ ss[2] + "日";
			}
			return "《" + NewspaperName + "》";
		} else if (Source.contains("期刊")) {
			// TextUtils.isEmpty counts both null and "" as empty, so the year-and-issue form needs
			// both values. For example, Year X with Period 3 gives 《J》X年3期, and a missing Period
			// gives just 《J》.
			if (!TextUtils.isEmpty(Year) && !TextUtils.isEmpty(Period)) {
				return "《" + JournalName + "》" + Year + "年" + Period + "期";
			}
			return "《" + JournalName + "》";
		} else if (Source.contains("会议")) {
			// Conference origins use only Year; Period is ignored even when it is set.
			if (!TextUtils.isEmpty(Year)) {
				return "《" + ConferenceName + "》" + Year + "年";
			}
			return "《" + ConferenceName + "》";
		} else if (Source.contains("硕士")) {
			return "";
		} else if (Source.contains("博士")) {
			return "";
		}
		return "";
	}

	/** 转换刊物对象 **/
	public JCU0100 toJCU0100() {
		// Builds a new journal object each time from the journal code, name, year and period.
		JCU0100 jcu = new JCU0100();
		jcu.setCode(JournalCode);
		jcu.setName(JournalName);
		// The type is the fixed value "p" whatever the Source is; JournalCode and JournalName are
		// copied even when they are null.
		jcu.setType("p");
		jcu.setYear(Year);
		// Period is passed through unchanged as the month value.
		jcu.setMonth(Period);
		return jcu;
	}

	/** 转换成 NDI0100 对象 **/
	public NDI0100 toNDI0100() {
		// Only the identity pair is carried over: FileName becomes the code and Title becomes the
		// name.
		NDI0100 ndi = new NDI0100();
		ndi.setCode(FileName);
		ndi.setName(Title);
		return ndi;
	}

	@Override
	public String toString() {
		// Lists every field in declaration order, including long texts such as Summary and
		// FullText, so the output can be very large. IsPrior is read directly rather than through
		// isPrior, which returns the same value.
		return "NDB0100(FileName=" + this.getFileName() + ", Title="
				+ this.getTitle() + ", Page=" + this.getPage()
				+ ", AuthorName=" + this.getAuthorName() + ", AuthorCode="
				+ this.getAuthorCode() + ", Summary=" + this.getSummary()
				+ ", OrganizationName=" + this.getOrganizationName()
				+ ", OrganizationCode=" + this.getOrganizationCode()
				+ ", FullText=" + this.getFullText() + ", JournalName="
				+ this.getJournalName() + ", JournalCode="
				+ this.getJournalCode() + ", Year=" + this.getYear()
				+ ", Period=" + this.getPeriod() + ", AlbumCode="
				+ this.getAlbumCode() + ", Category=" + this.getCategory()
				+ ", AlbumSubCode=" + this.getAlbumSubCode() + ", Source="
				+ this.getSource() + ", PubTime=" + this.getPubTime()
				+ ", KeyWord=" + this.getKeyWord() + ", DegreeUnit="
				+ this.getDegreeUnit() + ", DegreeUnitCode="
				+ this.getDegreeUnitCode() + ", Snapshot=" + this.getSnapshot()
				+ ", NewspaperName=" + this.getNewspaperName()
				+ ", NewspaperSpell=" + this.getNewspaperSpell() + ", Quote="
				+ this.getQuote() + ", DownLoadCount=" + this.getDownLoadCount()
				+ ", FileSize=" + this.getFileSize() + ", ArticleLocator="
				+ this.getArticleLocator() + ", Column=" + this.getColumn()
				+ ", FirstMentor=" + this.getFirstMentor() + ", Mentor="
				+ this.getMentor() + ", MentorCode=" + this.getMentorCode()
				+ ", ConferenceName=" + this.getConferenceName()
				+ ", FileType=" + this.getFileType() + ", Identity="
				+ this.getIdentity() + ", Status=" + this.getStatus()
				+ ", Catalog=" + this.getCatalog() + ", TableName="
				+ this.getTableName() + ", Code=" + this.getCode()
				+ ", Province=" + this.getProvince() + ", ChiefEditor="
				+ this.getChiefEditor() + ", CatalogLevel="
				+ this.getCatalogLevel() + ", EncryptString="
				+ this.getEncryptString() + ", DbCode=" + this.getDbCode()
				+ ", Domain=" + this.getDomain() + ", IsPrior=" + IsPrior
				+ ", AssignType=" + this.isAssignType() + ", Tip="
				+ this.getTip() + ", Genre=" + this.getGenre()
				+ ", AdIcon=" + this.getAdIcon()
				+ ", VipTips=" + this.getVipTips()
				+ ", ProhibitDownload=" + this.getProhibitDownload()
				+ ", ProhibitDownloadTip=" + this.getProhibitDownloadTip()
				+ ", cid=" + this.getCid()
				+ ", isProhibitOpenNotice=" + this.isProhibitOpenNotice()
				+ ")";
	}
}
