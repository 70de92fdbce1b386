/*
 * Carries seven public string fields and makes them Android Parcelable, so instances can be
 * flattened into a Parcel and rebuilt from it. writeToParcel and the Parcel constructor must
 * handle the fields in the same fixed order, and CREATOR is the entry point that rebuilds single
 * instances and arrays. The fields can be set through the setters, the seven-argument constructor,
 * or by direct assignment to the public fields.
 */
package com.drarorel.client.bean.cpa;

import android.os.Parcel;
import android.os.Parcelable;

import annotation.BeanLayout;

@BeanLayout(2131559922)
public class CPA0100 extends CPA0000 implements Parcelable {
	/** 文章名称 */
	public String title;

	/** 文章作者 */
	public String author;

	/** 发布时间 */
	public String pubTime;

	/** 摘要 */
	public String summary;

	/** 文件名 */
	public String fileName;

	/** 数据库名 */
	public String dbName;

	/** 出处 */
	public String source;

	public String getAuthor() {
		return author;
	}

	public String getDbName() {
		return dbName;
	}

	public String getFileName() {
		return fileName;
	}

	public String getPubTime() {
		return pubTime;
	}

	public String getSource() {
		return source;
	}

	public String getSummary() {
		return summary;
	}

	public String getTitle() {
		return title;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setDbName(String dbName) {
		this.dbName = dbName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setPubTime(String pubTime) {
		this.pubTime = pubTime;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public int describeContents() {
		// Returns 0 because no field holds a file descriptor or other special object.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order is the parcel layout: title, author, pubTime, summary, fileName, dbName,
		// source. The Parcel constructor reads in exactly this order, so adding or reordering a
		// field needs matching changes in both places.
		dest.writeString(this.title);
		dest.writeString(this.author);
		dest.writeString(this.pubTime);
		dest.writeString(this.summary);
		dest.writeString(this.fileName);
		dest.writeString(this.dbName);
		dest.writeString(this.source);
	}

	/**
	 * Leaves every field null until it is set through a setter or a public field.
	 */
	public CPA0100() {
	}

	/**
	 * Parameters follow the parcel order, and all seven are Strings, so swapping two arguments
	 * still compiles but stores values in the wrong fields.
	 */
	public CPA0100(String title,String author,String pubTime,String summary,
							 String fileName,String dbName,String source
							 ) {
		this.title = title;
		this.author = author;
		this.pubTime = pubTime;
		this.summary=summary;
		this.fileName = fileName;
		this.dbName = dbName;
		this. source =  source;
	}

	/**
	 * Reads the strings back in writeToParcel's order; readString returns null where a null was
	 * written, so null fields survive the round trip.
	 */
	protected CPA0100(Parcel in) {
		this.title = in.readString();
		this.author = in.readString();
		this.pubTime = in.readString();
		this.summary=in.readString();
		this.fileName = in.readString();
		this.dbName = in.readString();
		this.source = in.readString();
	}

	/**
	 * Parcelable lookup needs this public static field named CREATOR; newArray only allocates an
	 * array of nulls of the requested size.
	 */
	public static final Creator<CPA0100> CREATOR = new Creator<CPA0100>() {
		@Override
		public CPA0100 createFromParcel(Parcel source) {
			return new CPA0100(source);
		}

		@Override
		public CPA0100[] newArray(int size) {
			return new CPA0100[size];
		}
	};
}
