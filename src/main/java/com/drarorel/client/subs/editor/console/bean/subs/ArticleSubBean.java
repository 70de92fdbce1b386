/*
 * Carries the editable text fields of a literature entry as seven plain strings, set one by one
 * through the setters or all at once through the seven-argument constructor, and printed by
 * toString.
 */
package com.drarorel.client.subs.editor.console.bean.subs;

import com.drarorel.client.subs.editor.console.base.EditorSubBase;

/*
 * 描述：文献-可编辑的区域
 * */
public class ArticleSubBean extends EditorSubBase {
	private String Title;// 文章其题目
	private String Code;
	private String Year;// 发表时间
	private String Period;// 发表期刊
	private String Source;// 来源库
	private String Author;// 作者
	private String Magazine;// 期刊

	public String getAuthor() {
		return Author;
	}

	public String getCode() {
		return Code;
	}

	public String getMagazine() {
		return Magazine;
	}

	public String getPeriod() {
		return Period;
	}

	public String getSource() {
		return Source;
	}

	public String getTitle() {
		return Title;
	}

	public String getYear() {
		return Year;
	}

	public void setAuthor(String author) {
		Author = author;
	}

	public void setCode(String code) {
		Code = code;
	}

	public void setMagazine(String magazine) {
		Magazine = magazine;
	}

	public void setPeriod(String period) {
		Period = period;
	}

	public void setSource(String source) {
		Source = source;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public void setYear(String year) {
		Year = year;
	}

	public ArticleSubBean() {
	}

	/**
	 * Arguments map onto the fields in their declared order; since all seven are String, two
	 * swapped arguments still compile and land in the wrong fields.
	 */
	public ArticleSubBean(String title, String code, String year, String period, String source, String author, String magazine) {
		Title = title;
		Code = code;
		Year = year;
		Period = period;
		Source = source;
		Author = author;
		Magazine = magazine;
	}

	@Override
	public String toString() {
		// Each value is wrapped in single quotes, and a field never set prints as the text null,
		// for example Title='null'.
		return "ArticleSubBean{" +
				"Title='" + Title + '\'' +
				", Code='" + Code + '\'' +
				", Year='" + Year + '\'' +
				", Period='" + Period + '\'' +
				", Source='" + Source + '\'' +
				", Author='" + Author + '\'' +
				", Magazine='" + Magazine + '\'' +
				'}';
	}
}
