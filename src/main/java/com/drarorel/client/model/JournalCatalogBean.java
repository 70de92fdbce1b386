/*
 * Holds one journal catalog entry as seven string fields and lets Android pass it between
 * components as a Parcelable. Equality and hashing cover six fields and leave out coverurl, so two
 * entries that differ only in cover URL compare equal. Writing to a Parcel and the private Parcel
 * constructor must use the same field order.
 */
package com.drarorel.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * 期刊目录数据
 */
public class JournalCatalogBean implements Parcelable {

	private String Code;
	private String type;
	private String title;
	private String year;
	private String period;
	private String day;
	private String coverurl;


	public JournalCatalogBean() {

	}

	public JournalCatalogBean(String Code) {
		this.Code = Code;
	}

	public JournalCatalogBean(String type, String Code, String title, String year, String period, String day, String coverurl) {
		this.type = type;
		this.Code = Code;
		this.title = title;
		this.year = year;
		this.period = period;
		this.day = day;
		this.coverurl = coverurl;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCode() {
		return Code;
	}

	public void setCode(String Code) {
		this.Code = Code;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getPeriod() {
		return period;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public String getDay() {
		return day;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public String getCoverurl() {
		return coverurl;
	}

	public void setCoverurl(String coverurl) {
		this.coverurl = coverurl;
	}

	/**
	 * If any of this object's six compared fields is null, the entry equals only itself by
	 * reference. Otherwise each of those fields must equal the matching getter of the other entry.
	 */
	public boolean equals(JournalCatalogBean catalogBean) {
		if (this == catalogBean) return true;

		if (catalogBean == null) return false;

		if (type != null && Code != null && title != null && year != null && period != null && day != null) {
			return type.equals(catalogBean.getType()) &&
					Code.equals(catalogBean.getCode()) &&
					title.equals(catalogBean.getTitle()) &&
					year.equals(catalogBean.getYear()) &&
					period.equals(catalogBean.getPeriod()) &&
					day.equals(catalogBean.getDay());
		}

		return false;
	}

	@Override
	public boolean equals(Object o) {
		// Sends Object comparisons to the typed overload; instanceof is false for null, so null
		// gives false.
		return o instanceof JournalCatalogBean && equals((JournalCatalogBean) o);
	}

	@Override
	public int hashCode() {
		// Hashes the same six fields equals compares, so equal entries hash alike; Arrays.hashCode
		// accepts null elements.
		return Arrays.hashCode(new Object[]{type, Code, title, year, period, day});
	}

	@Override
	public String toString() {
		return "JournalCatalogBean{" +
				"Code='" + Code + '\'' +
				", type='" + type + '\'' +
				", title='" + title + '\'' +
				", year='" + year + '\'' +
				", period='" + period + '\'' +
				", day='" + day + '\'' +
				", coverurl='" + coverurl + '\'' +
				'}';
	}

	/**
	 * Android calls this to rebuild an entry from a Parcel and to allocate typed arrays.
	 */
	public static final Parcelable.Creator<JournalCatalogBean> CREATOR = new Parcelable.Creator<JournalCatalogBean>() {
		@Override
		public JournalCatalogBean createFromParcel(Parcel in) {
			return new JournalCatalogBean(in);
		}

		@Override
		public JournalCatalogBean[] newArray(int size) {
			return new JournalCatalogBean[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The order is type, Code, title, year, period, day, coverurl, which differs from
		// declaration order, where Code comes first.
		out.writeString(type);
		out.writeString(Code);
		out.writeString(title);
		out.writeString(year);
		out.writeString(period);
		out.writeString(day);
		out.writeString(coverurl);
	}

	/**
	 * Reads in exactly the order writeToParcel writes. Swapping two reads, such as type and Code,
	 * would put each value into the other field.
	 */
	private JournalCatalogBean(Parcel in) {
		type = in.readString();
		Code = in.readString();
		title = in.readString();
		year = in.readString();
		period = in.readString();
		day = in.readString();
		coverurl = in.readString();
	}
}
