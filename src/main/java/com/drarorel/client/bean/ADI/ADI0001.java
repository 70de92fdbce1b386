/*
 * A Parcelable value object holding one book record: codes, title, author, anchor, counters, four
 * double prices, cover images, promotion and free-window times, classification, publisher and
 * organisation details, a purchase flag, and nested ADP0001 and VIP0001 objects. The Parcel
 * constructor and writeToParcel read and write the same fields in the same order, and CREATOR ties
 * them together so Android can rebuild instances on the other side of a Parcel. The two
 * classification getters return only the last semicolon-separated segment of the stored value.
 * toString, equals and hashCode all read through those getters, so they see that segment and not
 * the full stored string. toADU0200 copies three of the fields into a new ADU0200.
 */
package com.drarorel.client.bean.ADI;

import app.util.StringUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.drarorel.client.bean.ADP.ADP0001;
import com.drarorel.client.bean.ADU.ADU0200;
import com.drarorel.client.bean.VIP.VIP0001;

/**
 * =============================================================================
 * <p>
 * <p> 图书实体类
 * <p>
 * <p>
 * =============================================================================
 */

public class ADI0001 implements Parcelable {
	private String sid;	// 图书的唯一编码
	private String bookcode;	// 图书编码
	private String commonbookcode;	// 通用书号
	private String booktitle;	// 图书名
	private String author;	// 作者
	private String anchor;	// 主播
	private String publishtime;	// 上线时间
	private int status;	// 数据状态
	private int amountofplay;	// 播放量
	private int salecount;	// 销售量
	/**
	 * Unlike the other prices it has no description, but it is parcelled, compared and hashed the
	 * same way as the other three doubles.
	 */
	private double appprice;
	private double proprice;	// 活动价格
	private double saleprice;	// 销售价格
	private double price;	// 图书原价
	private String commonbookcover;	// 通用书号图片
	private String listcover;	// 列表用图
	private String prostarttime;	// 活动开始时间
	private String proendtime;	// 活动结束时间
	private String ispromotion;	// 活动
	private String freestarttime;	// 限时免费开始时间
	private String freeendtime;	// 限时免费结束时间
	private String isFree;	// 限时免费
	private String keyword;	//	关键字
	/**
	 * Integer category code; apart from the getter and setter, toADU0200 also copies it across,
	 * and it takes part in equality and hashing.
	 */
	private int category;
	/**
	 * The stored value may hold several codes joined by semicolons; the field keeps the full
	 * string, and only getClassifyCode trims it to the last segment.
	 */
	private String classifyCode;	// 分类的code
	private String classifyName;	// 分类名称
	private String extend;	// 扩展字段
	private String introduction;	// 内容简介
	private String publish;	// 版权出版单位
	private String publishName;
	private String memo;	// 注释
	private String orgCode; // 机构编码
	private String orgName; // 机构名称
	private String orgContent; // 机构简介
	private String totalpart;	// 图书总章数
	/**
	 * Travels through the Parcel as a single byte, 1 for true and 0 for false.
	 */
	private boolean isbuy; // 是否购买
	/**
	 * Nested Parcelable; it is written and read after every scalar field, so it must stay near the
	 * end of the Parcel layout.
	 */
	private ADP0001 adTip; // 活动标签
	private VIP0001 vipInfo; // vip信息

	/**
	 * Leaves every String and nested object null, every number 0 and isbuy false, so callers fill
	 * the object through the setters.
	 */
	public ADI0001() {
	}

	/**
	 * Assigns each argument straight to its field with no checks or trimming, so a
	 * semicolon-joined classifyCode or classifyName is kept whole here.
	 */
	public ADI0001(String sid, String bookcode, String commonbookcode, String booktitle, String author, String anchor, String publishtime, int status, int amountofplay, int salecount, double appprice, double proprice, double saleprice, double price, String commonbookcover, String listcover, String prostarttime, String proendtime, String ispromotion, String freestarttime, String freeendtime, String isFree, String keyword, int category, String classifyCode, String classifyName, String extend, String introduction, String publish, String publishName, String memo, String orgCode, String orgName, String orgContent, String totalpart, boolean isbuy, ADP0001 adTip, VIP0001 vipInfo) {
		this.sid = sid;
		this.bookcode = bookcode;
		this.commonbookcode = commonbookcode;
		this.booktitle = booktitle;
		this.author = author;
		this.anchor = anchor;
		this.publishtime = publishtime;
		this.status = status;
		this.amountofplay = amountofplay;
		this.salecount = salecount;
		this.appprice = appprice;
		this.proprice = proprice;
		this.saleprice = saleprice;
		this.price = price;
		this.commonbookcover = commonbookcover;
		this.listcover = listcover;
		this.prostarttime = prostarttime;
		this.proendtime = proendtime;
		this.ispromotion = ispromotion;
		this.freestarttime = freestarttime;
		this.freeendtime = freeendtime;
		this.isFree = isFree;
		this.keyword = keyword;
		this.category = category;
		this.classifyCode = classifyCode;
		this.classifyName = classifyName;
		this.extend = extend;
		this.introduction = introduction;
		this.publish = publish;
		this.publishName = publishName;
		this.memo = memo;
		this.orgCode = orgCode;
		this.orgName = orgName;
		this.orgContent = orgContent;
		this.totalpart = totalpart;
		this.isbuy = isbuy;
		this.adTip = adTip;
		this.vipInfo = vipInfo;
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them; inserting, removing or
	 * reordering a field on one side only would shift every later value into the wrong field or
	 * read the wrong type.
	 */
	protected ADI0001(Parcel in) {
		sid = in.readString();
		bookcode = in.readString();
		commonbookcode = in.readString();
		booktitle = in.readString();
		author = in.readString();
		anchor = in.readString();
		publishtime = in.readString();
		status = in.readInt();
		amountofplay = in.readInt();
		salecount = in.readInt();
		appprice = in.readDouble();
		proprice = in.readDouble();
		saleprice = in.readDouble();
		price = in.readDouble();
		commonbookcover = in.readString();
		listcover = in.readString();
		prostarttime = in.readString();
		proendtime = in.readString();
		ispromotion = in.readString();
		freestarttime = in.readString();
		freeendtime = in.readString();
		isFree = in.readString();
		keyword = in.readString();
		category = in.readInt();
		classifyCode = in.readString();
		classifyName = in.readString();
		extend = in.readString();
		introduction = in.readString();
		publish = in.readString();
		publishName = in.readString();
		memo = in.readString();
		orgCode = in.readString();
		orgName = in.readString();
		orgContent = in.readString();
		totalpart = in.readString();
		// Any nonzero byte counts as purchased, matching the 1 or 0 that writeToParcel writes.
		isbuy = in.readByte() != 0;
		// Uses the nested type's own class loader so the Parcel can find ADP0001's CREATOR; a null
		// written by writeParcelable reads back as null.
		adTip = in.readParcelable(ADP0001.class.getClassLoader());
		vipInfo = in.readParcelable(VIP0001.class.getClassLoader());
	}

	/**
	 * Android looks up a public static field named CREATOR when unparcelling, so this field's name
	 * and modifiers cannot change.
	 */
	public static final Creator<ADI0001> CREATOR = new Creator<ADI0001>() {
		@Override
		public ADI0001 createFromParcel(Parcel in) {
			return new ADI0001(in);
		}

		@Override
		public ADI0001[] newArray(int size) {
			// Returns an array of the requested size with every slot null; the framework fills it
			// afterwards.
			return new ADI0001[size];
		}
	};

	public VIP0001 getVipInfo() {
		return vipInfo;
	}

	public void setVipInfo(VIP0001 vipInfo) {
		this.vipInfo = vipInfo;
	}

	public ADP0001 getAdTip() {
		return adTip;
	}

	public void setAdTip(ADP0001 adTip) {
		this.adTip = adTip;
	}

	public String getSid() {
		return this.sid;
	}

	public String getBookcode() {
		return this.bookcode;
	}

	public String getCommonbookcode() {
		return this.commonbookcode;
	}

	public String getBooktitle() {
		return this.booktitle;
	}

	public String getAuthor() {
		return this.author;
	}

	public String getAnchor() {
		return this.anchor;
	}

	public String getPublishtime() {
		return this.publishtime;
	}

	public int getStatus() {
		return this.status;
	}

	public int getAmountofplay() {
		return this.amountofplay;
	}

	public int getSalecount() {
		return this.salecount;
	}

	public double getAppprice() {
		return this.appprice;
	}

	public double getProprice() {
		return this.proprice;
	}

	public double getSaleprice() {
		return this.saleprice;
	}

	public double getPrice() {
		return this.price;
	}

	public String getCommonbookcover() {
		return this.commonbookcover;
	}

	public String getListcover() {
		return this.listcover;
	}

	public String getProstarttime() {
		return this.prostarttime;
	}

	public String getProendtime() {
		return this.proendtime;
	}

	public String getIspromotion() {
		return this.ispromotion;
	}

	public String getFreestarttime() {
		return this.freestarttime;
	}

	public String getFreeendtime() {
		return this.freeendtime;
	}

	public String getIsFree() {
		return this.isFree;
	}

	public String getKeyword() {
		return this.keyword;
	}

	public int getCategory() {
		return this.category;
	}

	/**
	 * Returns the last segment of a semicolon-joined value, for example "A01;A0105;A010502" gives
	 * "A010502"; values without a semicolon, or that StringUtils treats as empty, come back
	 * exactly as stored.
	 */
	public String getClassifyCode() {
		if (!StringUtils.isEmpty(classifyCode) && classifyCode.contains(";")) {
			// String.split drops trailing empty strings, so "A01;A0105;" yields two parts and the
			// method returns "A0105".
			String[] codes = classifyCode.split(";");
			return codes[codes.length - 1];
		}
		return classifyCode;
	}

	/**
	 * Same rule as getClassifyCode: "Fiction;Mystery" gives "Mystery", and a value without a
	 * semicolon is returned unchanged.
	 */
	public String getClassifyName() {
		if (!StringUtils.isEmpty(classifyName) && classifyName.contains(";")) {
			String[] names = classifyName.split(";");
			return names[names.length - 1];
		}
		return classifyName;
	}

	public String getExtend() {
		return this.extend;
	}

	public String getIntroduction() {
		return this.introduction;
	}

	public String getPublish() {
		return this.publish;
	}

	public String getPublishName() {
		return publishName;
	}

	public String getMemo() {
		return this.memo;
	}

	public String getOrgCode() {
		return this.orgCode;
	}

	public String getOrgName() {
		return this.orgName;
	}

	public String getOrgContent() {
		return this.orgContent;
	}

	public String getTotalpart() {
		return this.totalpart;
	}

	public boolean isIsbuy() {
		return this.isbuy;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public void setBookcode(String bookcode) {
		this.bookcode = bookcode;
	}

	public void setCommonbookcode(String commonbookcode) {
		this.commonbookcode = commonbookcode;
	}

	public void setBooktitle(String booktitle) {
		this.booktitle = booktitle;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setAnchor(String anchor) {
		this.anchor = anchor;
	}

	public void setPublishtime(String publishtime) {
		this.publishtime = publishtime;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setAmountofplay(int amountofplay) {
		this.amountofplay = amountofplay;
	}

	public void setSalecount(int salecount) {
		this.salecount = salecount;
	}

	public void setAppprice(double appprice) {
		this.appprice = appprice;
	}

	public void setProprice(double proprice) {
		this.proprice = proprice;
	}

	public void setSaleprice(double saleprice) {
		this.saleprice = saleprice;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public void setCommonbookcover(String commonbookcover) {
		this.commonbookcover = commonbookcover;
	}

	public void setListcover(String listcover) {
		this.listcover = listcover;
	}

	public void setProstarttime(String prostarttime) {
		this.prostarttime = prostarttime;
	}

	public void setProendtime(String proendtime) {
		this.proendtime = proendtime;
	}

	public void setIspromotion(String ispromotion) {
		this.ispromotion = ispromotion;
	}

	public void setFreestarttime(String freestarttime) {
		this.freestarttime = freestarttime;
	}

	public void setFreeendtime(String freeendtime) {
		this.freeendtime = freeendtime;
	}

	public void setIsFree(String isFree) {
		this.isFree = isFree;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setCategory(int category) {
		this.category = category;
	}

	public void setClassifyCode(String classifyCode) {
		this.classifyCode = classifyCode;
	}

	public void setClassifyName(String classifyName) {
		this.classifyName = classifyName;
	}

	public void setExtend(String extend) {
		this.extend = extend;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public void setPublish(String publish) {
		this.publish = publish;
	}

	public void setPublishName(String publishName) {
		this.publishName = publishName;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public void setOrgContent(String orgContent) {
		this.orgContent = orgContent;
	}

	public void setTotalpart(String totalpart) {
		this.totalpart = totalpart;
	}

	public void setIsbuy(boolean isbuy) {
		this.isbuy = isbuy;
	}

	/**
	 * Builds the text through the getters, so the classification fields show only their last
	 * segment, and the nested objects appear through their own toString.
	 */
	@Override
	public String toString() {
		return "ADI0001(sid=" + this.getSid() + ", bookcode=" + this.getBookcode() + ", commonbookcode=" + this.getCommonbookcode() + ", booktitle=" + this.getBooktitle() + ", author=" + this.getAuthor() + ", anchor=" + this.getAnchor() + ", publishtime=" + this.getPublishtime() + ", status=" + this.getStatus() + ", amountofplay=" + this.getAmountofplay() + ", salecount=" + this.getSalecount() + ", appprice=" + this.getAppprice() + ", proprice=" + this.getProprice() + ", saleprice=" + this.getSaleprice() + ", price=" + this.getPrice() + ", commonbookcover=" + this.getCommonbookcover() + ", listcover=" + this.getListcover() + ", prostarttime=" + this.getProstarttime() + ", proendtime=" + this.getProendtime() + ", ispromotion=" + this.getIspromotion() + ", freestarttime=" + this.getFreestarttime() + ", freeendtime=" + this.getFreeendtime() + ", isFree=" + this.getIsFree() + ", keyword=" + this.getKeyword() + ", category=" + this.getCategory() + ", classifyCode=" + this.getClassifyCode() + ", classifyName=" + this.getClassifyName() + ", extend=" + this.getExtend() + ", introduction=" + this.getIntroduction() + ", publish=" + this.getPublish() + ", publishName=" + this.getPublishName() + ", memo=" + this.getMemo() + ", orgCode=" + this.getOrgCode() + ", orgName=" + this.getOrgName() + ", orgContent=" + this.getOrgContent() + ", totalpart=" + this.getTotalpart() + ", isbuy=" + this.isIsbuy() + ", adTip=" + this.getAdTip() + ", vipInfo=" + this.getVipInfo() + ")";
	}

	/**
	 * Field-by-field equality that reads values through the getters, so two books whose stored
	 * classifyCode differs ("A;B" against "B") are still equal when their last segments match.
	 */
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof ADI0001)) return false;
		final ADI0001 other = (ADI0001) o;
		// Asking the other object whether it accepts this one keeps equality symmetric when a
		// subclass overrides canEqual to refuse plain ADI0001 instances.
		if (!other.canEqual((Object) this)) return false;
		// Primitive fields are checked first because they are cheap; the first mismatch returns
		// false without touching the String fields.
		if (this.getStatus() != other.getStatus()) return false;
		if (this.getAmountofplay() != other.getAmountofplay()) return false;
		if (this.getSalecount() != other.getSalecount()) return false;
		// Double.compare compares the exact values: NaN equals NaN, while 0.0 and -0.0 count as
		// different, so this stays consistent with the bit-based hashing below.
		if (Double.compare(this.getAppprice(), other.getAppprice()) != 0) return false;
		if (Double.compare(this.getProprice(), other.getProprice()) != 0) return false;
		if (Double.compare(this.getSaleprice(), other.getSaleprice()) != 0) return false;
		if (Double.compare(this.getPrice(), other.getPrice()) != 0) return false;
		if (this.getCategory() != other.getCategory()) return false;
		if (this.isIsbuy() != other.isIsbuy()) return false;
		final Object this$sid = this.getSid();
		final Object other$sid = other.getSid();
		// Null-safe comparison: two nulls match, a null against a non-null does not, and otherwise
		// String.equals decides.
		if (this$sid == null ? other$sid != null : !this$sid.equals(other$sid))
			return false;
		final Object this$bookcode = this.getBookcode();
		final Object other$bookcode = other.getBookcode();
		if (this$bookcode == null ? other$bookcode != null : !this$bookcode.equals(other$bookcode))
			return false;
		final Object this$commonbookcode = this.getCommonbookcode();
		final Object other$commonbookcode = other.getCommonbookcode();
		if (this$commonbookcode == null ? other$commonbookcode != null : !this$commonbookcode.equals(other$commonbookcode))
			return false;
		final Object this$booktitle = this.getBooktitle();
		final Object other$booktitle = other.getBooktitle();
		if (this$booktitle == null ? other$booktitle != null : !this$booktitle.equals(other$booktitle))
			return false;
		final Object this$author = this.getAuthor();
		final Object other$author = other.getAuthor();
		if (this$author == null ? other$author != null : !this$author.equals(other$author))
			return false;
		final Object this$anchor = this.getAnchor();
		final Object other$anchor = other.getAnchor();
		if (this$anchor == null ? other$anchor != null : !this$anchor.equals(other$anchor))
			return false;
		final Object this$publishtime = this.getPublishtime();
		final Object other$publishtime = other.getPublishtime();
		if (this$publishtime == null ? other$publishtime != null : !this$publishtime.equals(other$publishtime))
			return false;
		final Object this$commonbookcover = this.getCommonbookcover();
		final Object other$commonbookcover = other.getCommonbookcover();
		if (this$commonbookcover == null ? other$commonbookcover != null : !this$commonbookcover.equals(other$commonbookcover))
			return false;
		final Object this$listcover = this.getListcover();
		final Object other$listcover = other.getListcover();
		if (this$listcover == null ? other$listcover != null : !this$listcover.equals(other$listcover))
			return false;
		final Object this$prostarttime = this.getProstarttime();
		final Object other$prostarttime = other.getProstarttime();
		if (this$prostarttime == null ? other$prostarttime != null : !this$prostarttime.equals(other$prostarttime))
			return false;
		final Object this$proendtime = this.getProendtime();
		final Object other$proendtime = other.getProendtime();
		if (this$proendtime == null ? other$proendtime != null : !this$proendtime.equals(other$proendtime))
			return false;
		final Object this$ispromotion = this.getIspromotion();
		final Object other$ispromotion = other.getIspromotion();
		if (this$ispromotion == null ? other$ispromotion != null : !this$ispromotion.equals(other$ispromotion))
			return false;
		final Object this$freestarttime = this.getFreestarttime();
		final Object other$freestarttime = other.getFreestarttime();
		if (this$freestarttime == null ? other$freestarttime != null : !this$freestarttime.equals(other$freestarttime))
			return false;
		final Object this$freeendtime = this.getFreeendtime();
		final Object other$freeendtime = other.getFreeendtime();
		if (this$freeendtime == null ? other$freeendtime != null : !this$freeendtime.equals(other$freeendtime))
			return false;
		final Object this$isFree = this.getIsFree();
		final Object other$isFree = other.getIsFree();
		if (this$isFree == null ? other$isFree != null : !this$isFree.equals(other$isFree))
			return false;
		final Object this$keyword = this.getKeyword();
		final Object other$keyword = other.getKeyword();
		if (this$keyword == null ? other$keyword != null : !this$keyword.equals(other$keyword))
			return false;
		// Compares the trimmed value from the getter, not the raw field, so hashCode must also use
		// the getter to keep the two consistent.
		final Object this$classifyCode = this.getClassifyCode();
		final Object other$classifyCode = other.getClassifyCode();
		if (this$classifyCode == null ? other$classifyCode != null : !this$classifyCode.equals(other$classifyCode))
			return false;
		final Object this$classifyName = this.getClassifyName();
		final Object other$classifyName = other.getClassifyName();
		if (this$classifyName == null ? other$classifyName != null : !this$classifyName.equals(other$classifyName))
			return false;
		final Object this$extend = this.getExtend();
		final Object other$extend = other.getExtend();
		if (this$extend == null ? other$extend != null : !this$extend.equals(other$extend))
			return false;
		final Object this$introduction = this.getIntroduction();
		final Object other$introduction = other.getIntroduction();
		if (this$introduction == null ? other$introduction != null : !this$introduction.equals(other$introduction))
			return false;
		final Object this$publish = this.getPublish();
		final Object other$publish = other.getPublish();
		if (this$publish == null ? other$publish != null : !this$publish.equals(other$publish))
			return false;
		final Object this$publishName = this.getPublishName();
		final Object other$publishName = other.getPublishName();
		if (this$publishName == null ? other$publishName != null : !this$publishName.equals(other$publishName))
			return false;
		final Object this$memo = this.getMemo();
		final Object other$memo = other.getMemo();
		if (this$memo == null ? other$memo != null : !this$memo.equals(other$memo))
			return false;
		final Object this$orgCode = this.getOrgCode();
		final Object other$orgCode = other.getOrgCode();
		if (this$orgCode == null ? other$orgCode != null : !this$orgCode.equals(other$orgCode))
			return false;
		final Object this$orgName = this.getOrgName();
		final Object other$orgName = other.getOrgName();
		if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName))
			return false;
		final Object this$orgContent = this.getOrgContent();
		final Object other$orgContent = other.getOrgContent();
		if (this$orgContent == null ? other$orgContent != null : !this$orgContent.equals(other$orgContent))
			return false;
		final Object this$totalpart = this.getTotalpart();
		final Object other$totalpart = other.getTotalpart();
		if (this$totalpart == null ? other$totalpart != null : !this$totalpart.equals(other$totalpart))
			return false;
		// Delegates to ADP0001's own equals, so how two activity tags compare depends on that
		// class.
		final Object this$adTip = this.getAdTip();
		final Object other$adTip = other.getAdTip();
		if (this$adTip == null ? other$adTip != null : !this$adTip.equals(other$adTip))
			return false;
		final Object this$vipInfo = this.getVipInfo();
		final Object other$vipInfo = other.getVipInfo();
		if (this$vipInfo == null ? other$vipInfo != null : !this$vipInfo.equals(other$vipInfo))
			return false;
		return true;
	}

	/**
	 * Subclasses that add state can override this to return false for instances of other types,
	 * which equals then uses to refuse the match from both sides.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof ADI0001;
	}

	/**
	 * Combines every field that equals checks, in the same form and through the same getters, so
	 * equal objects always hash alike; int overflow simply wraps around.
	 */
	public int hashCode() {
		// Each step multiplies the running value by 59 and adds the next field, for example status
		// 2 then amountofplay 10 gives 1*59+2 = 61, then 61*59+10 = 3609.
		final int PRIME = 59;
		int result = 1;
		result = result * PRIME + this.getStatus();
		result = result * PRIME + this.getAmountofplay();
		result = result * PRIME + this.getSalecount();
		final long $appprice = Double.doubleToLongBits(this.getAppprice());
		// Folds the 64 raw bits of the double into an int by XOR-ing the high 32 bits with the low
		// 32 bits, the same folding Double.hashCode uses.
		result = result * PRIME + (int) ($appprice >>> 32 ^ $appprice);
		final long $proprice = Double.doubleToLongBits(this.getProprice());
		result = result * PRIME + (int) ($proprice >>> 32 ^ $proprice);
		final long $saleprice = Double.doubleToLongBits(this.getSaleprice());
		result = result * PRIME + (int) ($saleprice >>> 32 ^ $saleprice);
		final long $price = Double.doubleToLongBits(this.getPrice());
		result = result * PRIME + (int) ($price >>> 32 ^ $price);
		result = result * PRIME + this.getCategory();
		// True and false add fixed odd constants, 79 and 97, instead of 1 and 0.
		result = result * PRIME + (this.isIsbuy() ? 79 : 97);
		final Object $sid = this.getSid();
		// A null field adds the constant 43, so a null and a present value still change the hash
		// differently.
		result = result * PRIME + ($sid == null ? 43 : $sid.hashCode());
		final Object $bookcode = this.getBookcode();
		result = result * PRIME + ($bookcode == null ? 43 : $bookcode.hashCode());
		final Object $commonbookcode = this.getCommonbookcode();
		result = result * PRIME + ($commonbookcode == null ? 43 : $commonbookcode.hashCode());
		final Object $booktitle = this.getBooktitle();
		result = result * PRIME + ($booktitle == null ? 43 : $booktitle.hashCode());
		final Object $author = this.getAuthor();
		result = result * PRIME + ($author == null ? 43 : $author.hashCode());
		final Object $anchor = this.getAnchor();
		result = result * PRIME + ($anchor == null ? 43 : $anchor.hashCode());
		final Object $publishtime = this.getPublishtime();
		result = result * PRIME + ($publishtime == null ? 43 : $publishtime.hashCode());
		final Object $commonbookcover = this.getCommonbookcover();
		result = result * PRIME + ($commonbookcover == null ? 43 : $commonbookcover.hashCode());
		final Object $listcover = this.getListcover();
		result = result * PRIME + ($listcover == null ? 43 : $listcover.hashCode());
		final Object $prostarttime = this.getProstarttime();
		result = result * PRIME + ($prostarttime == null ? 43 : $prostarttime.hashCode());
		final Object $proendtime = this.getProendtime();
		result = result * PRIME + ($proendtime == null ? 43 : $proendtime.hashCode());
		final Object $ispromotion = this.getIspromotion();
		result = result * PRIME + ($ispromotion == null ? 43 : $ispromotion.hashCode());
		final Object $freestarttime = this.getFreestarttime();
		result = result * PRIME + ($freestarttime == null ? 43 : $freestarttime.hashCode());
		final Object $freeendtime = this.getFreeendtime();
		result = result * PRIME + ($freeendtime == null ? 43 : $freeendtime.hashCode());
		final Object $isFree = this.getIsFree();
		result = result * PRIME + ($isFree == null ? 43 : $isFree.hashCode());
		final Object $keyword = this.getKeyword();
		result = result * PRIME + ($keyword == null ? 43 : $keyword.hashCode());
		// Uses the getter for the same reason as equals: "A;B" and "B" must hash alike because
		// they compare equal.
		final Object $classifyCode = this.getClassifyCode();
		result = result * PRIME + ($classifyCode == null ? 43 : $classifyCode.hashCode());
		final Object $classifyName = this.getClassifyName();
		result = result * PRIME + ($classifyName == null ? 43 : $classifyName.hashCode());
		final Object $extend = this.getExtend();
		result = result * PRIME + ($extend == null ? 43 : $extend.hashCode());
		final Object $introduction = this.getIntroduction();
		result = result * PRIME + ($introduction == null ? 43 : $introduction.hashCode());
		final Object $publish = this.getPublish();
		result = result * PRIME + ($publish == null ? 43 : $publish.hashCode());
		final Object $publishName = this.getPublishName();
		result = result * PRIME + ($publishName == null ? 43 : $publishName.hashCode());
		final Object $memo = this.getMemo();
		result = result * PRIME + ($memo == null ? 43 : $memo.hashCode());
		final Object $orgCode = this.getOrgCode();
		result = result * PRIME + ($orgCode == null ? 43 : $orgCode.hashCode());
		final Object $orgName = this.getOrgName();
		result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
		final Object $orgContent = this.getOrgContent();
		result = result * PRIME + ($orgContent == null ? 43 : $orgContent.hashCode());
		final Object $totalpart = this.getTotalpart();
		result = result * PRIME + ($totalpart == null ? 43 : $totalpart.hashCode());
		final Object $adTip = this.getAdTip();
		result = result * PRIME + ($adTip == null ? 43 : $adTip.hashCode());
		final Object $vipInfo = this.getVipInfo();
		result = result * PRIME + ($vipInfo == null ? 43 : $vipInfo.hashCode());
		return result;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(sid);
		parcel.writeString(bookcode);
		parcel.writeString(commonbookcode);
		parcel.writeString(booktitle);
		parcel.writeString(author);
		parcel.writeString(anchor);
		parcel.writeString(publishtime);
		parcel.writeInt(status);
		parcel.writeInt(amountofplay);
		parcel.writeInt(salecount);
		parcel.writeDouble(appprice);
		parcel.writeDouble(proprice);
		parcel.writeDouble(saleprice);
		parcel.writeDouble(price);
		parcel.writeString(commonbookcover);
		parcel.writeString(listcover);
		parcel.writeString(prostarttime);
		parcel.writeString(proendtime);
		parcel.writeString(ispromotion);
		parcel.writeString(freestarttime);
		parcel.writeString(freeendtime);
		parcel.writeString(isFree);
		parcel.writeString(keyword);
		parcel.writeInt(category);
		// Writes the raw field, not the getter, so the full semicolon-joined classification
		// survives the round trip and the getter still trims it afterwards.
		parcel.writeString(classifyCode);
		parcel.writeString(classifyName);
		parcel.writeString(extend);
		parcel.writeString(introduction);
		parcel.writeString(publish);
		parcel.writeString(publishName);
		parcel.writeString(memo);
		parcel.writeString(orgCode);
		parcel.writeString(orgName);
		parcel.writeString(orgContent);
		parcel.writeString(totalpart);
		// Parcel has no boolean writer used here, so the flag is stored as a single byte that the
		// constructor turns back into a boolean.
		parcel.writeByte((byte) (isbuy ? 1 : 0));
		// Passes the caller's flags through to the nested objects; a null tag or VIP object is
		// written as null and comes back as null.
		parcel.writeParcelable(adTip, flags);
		parcel.writeParcelable(vipInfo, flags);
	}

	/**
	 * 转化成 ADU0200 实体
	 */

	public ADU0200 toADU0200() {
		// Builds a fresh ADU0200 on every call; only the book code, title and category are set
		// here, and later changes to this book do not reach the returned object.
		ADU0200 adu0200 = new ADU0200();
		adu0200.setBookcode(bookcode);
		// The book title becomes ADU0200's bookname, so the two classes use different names for
		// the same value.
		adu0200.setBookname(booktitle);
		adu0200.setCategory(category);
		return adu0200;
	}
}
