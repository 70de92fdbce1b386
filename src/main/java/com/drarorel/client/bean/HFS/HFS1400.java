/*
 * Holds one periodical issue record, with its article list kept as raw JSON text in Articles and
 * bound to the item_hfs_1400 layout. getArticleDatas parses that text into HFS1401 objects on each
 * call, and getPubTime turns Pubdate into epoch milliseconds. toCourseBean copies the display
 * fields into a CourseBean and re-serializes the article JSON on the way.
 */
package com.drarorel.client.bean.HFS;

import com.drarorel.client.bean.sync.HFS0000;

import app.util.DateUtils2;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.drarorel.client.R;
import com.drarorel.client.model.CourseBean;

import annotation.BeanLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * HFS中期刊期扩展信息
 * 
 *
 */
@BeanLayout(R.layout.item_hfs_1400)
public class HFS1400 extends HFS0000 {

	private String Code;
	private String Name;
	private String Year;
	private String Month;
	private String Day;
	private String Ads;
	private String IsNew;
	private String IsTop;
	/**
	 * Raw JSON array text; getArticleDatas and toCourseBean both parse it again on every call.
	 */
	private String Articles;
	private long GensId;

	private int version;
	private String Period;
	private String Pubdate;

	public HFS1400() {
		super();
	}

	public String getAds() {
		return Ads;
	}

	/**
	 * Any exception thrown while parsing is swallowed and gives an empty list, so malformed
	 * article JSON shows as no articles.
	 */
	public List<HFS1401> getArticleDatas() {
		List<HFS1401> articles;
		try {
			articles = JSON.parseArray(Articles, HFS1401.class);
		} catch (Exception e) {
			articles = new ArrayList<>();
		}
		return articles;
	}

	public String getArticles() {
		return Articles;
	}

	public String getCode() {
		return Code;
	}

	public String getDay() {
		return Day;
	}

	public long getGensId() {
		return GensId;
	}

	public String getIsNew() {
		return IsNew;
	}

	public String getIsTop() {
		return IsTop;
	}

	public String getMonth() {
		return Month;
	}

	public String getName() {
		return Name;
	}

	public String getPeriod() {
		return Period;
	}

	/**
	 * Pubdate must match "yyyy-MM-dd". Any failure, such as a wrong format, returns 0 instead of
	 * throwing.
	 */
	public long getPubTime() {
		try {
			return DateUtils2.parseToMillis(Pubdate, "yyyy-MM-dd");
		} catch (Exception e) {
			return 0;
		}
	}

	public String getPubdate() {
		return Pubdate;
	}

	public int getVersion() {
		return version;
	}

	public String getYear() {
		return Year;
	}

	public void setAds(String ads) {
		Ads = ads;
	}

	public void setArticles(String articles) {
		Articles = articles;
	}

	public void setCode(String code) {
		Code = code;
	}

	public void setDay(String day) {
		Day = day;
	}

	public void setGensId(long gensId) {
		GensId = gensId;
	}

	public void setIsNew(String isNew) {
		IsNew = isNew;
	}

	public void setIsTop(String isTop) {
		IsTop = isTop;
	}

	public void setMonth(String month) {
		Month = month;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setPeriod(String period) {
		Period = period;
	}

	public void setPubdate(String pubdate) {
		Pubdate = pubdate;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public void setYear(String year) {
		Year = year;
	}

	/**
	 * Only the display fields are copied. GensId, version, Period and Pubdate do not reach the
	 * CourseBean.
	 */
	public CourseBean toCourseBean() {
		CourseBean bean = new CourseBean();
		bean.setCode(Code);
		bean.setName(Name);
		bean.setYear(Year);
		bean.setMonth(Month);
		bean.setDay(Day);
		bean.setAds(Ads);
		bean.setIsNew(IsNew);
		bean.setIsTop(IsTop);
		// Parsed as a generic JSONArray and written back as a string. Unlike getArticleDatas, a
		// parse error here is not caught and reaches the caller. A null array is passed on as
		// null.
		JSONArray articleArray = JSON.parseArray(Articles);
		bean.setArticles(articleArray == null ? null : articleArray.toJSONString());
		return bean;
	}

	@Override
	public String toString() {
		return "HFS1400(Code=" + getCode() + ", Name=" + getName() + ", Year=" + getYear()
				+ ", Month=" + getMonth() + ", Day=" + getDay() + ", Ads=" + getAds()
				+ ", IsNew=" + getIsNew() + ", IsTop=" + getIsTop() + ", Articles="
				+ getArticles() + ", GensId=" + getGensId() + ", version=" + getVersion()
				+ ", Period=" + getPeriod() + ", Pubdate=" + getPubdate() + ")";
	}

	/**
	 * Arguments come in the same order as the fields are declared.
	 */
	public HFS1400(String code, String name, String year, String month, String day,
						String ads, String isNew, String isTop, String articles, long gensId, int version, String period,
						String pubdate) {
		super();
		Code = code;
		Name = name;
		Year = year;
		Month = month;
		Day = day;
		Ads = ads;
		IsNew = isNew;
		IsTop = isTop;
		Articles = articles;
		GensId = gensId;
		this.version = version;
		Period = period;
		Pubdate = pubdate;
	}
}
