/*
 * Carries one subscription record as nine string fields and lets it pass between Android
 * components as a Parcelable. writeToParcel and the private Parcel constructor must handle the
 * fields in the same order, and CREATOR is how the platform rebuilds an instance from a Parcel.
 * equals matches two records on six of the fields.
 */
package com.drarorel.client.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SubscribeBean implements Parcelable {

	private String username;
	private String type;
	private String code;
	private String title;
	private String year;
	private String period;
	private String day;
	private String coverurl;
	private String isnew;

	public SubscribeBean() {
		super();
	}

	public SubscribeBean(String code) {
		super();
		this.code = code;
	}

	public SubscribeBean(String username, String type, String code,
			String title, String year, String period, String day,
			String coverurl, String isnew) {
		super();
		this.username = username;
		this.type = type;
		this.code = code;
		this.title = title;
		this.year = year;
		this.period = period;
		this.day = day;
		this.coverurl = coverurl;
		this.isnew = isnew;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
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

	public String getIsnew() {
		return isnew;
	}

	public void setIsnew(String isnew) {
		this.isnew = isnew;
	}

	/**
	 * Compares type, code, title, year, period and day, and ignores username, coverurl and isnew.
	 * For example, the same issue with two different cover URLs still matches.
	 */
	public boolean equals(SubscribeBean subscribeBean) {
		if (this == subscribeBean)
			return true;
		if (subscribeBean == null)
			return false;
		// If any of this object's six compared fields is null, the result is false, even when the
		// other object has the same nulls. This also keeps the calls below from throwing a
		// NullPointerException.
		if (type == null || code == null || title == null || year == null
				|| period == null || day == null)
			return false;
		return type.equals(subscribeBean.getType())
				&& code.equals(subscribeBean.getCode())
				&& title.equals(subscribeBean.getTitle())
				&& year.equals(subscribeBean.getYear())
				&& period.equals(subscribeBean.getPeriod())
				&& day.equals(subscribeBean.getDay());
	}

	@Override
	public String toString() {
		return "SubscribeBean [username=" + username + ", type=" + type
				+ ", code=" + code + ", title=" + title + ", year=" + year
				+ ", period=" + period + ", day=" + day + ", coverurl="
				+ coverurl + ", isnew=" + isnew + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(username);
		parcel.writeString(type);
		parcel.writeString(code);
		parcel.writeString(title);
		parcel.writeString(year);
		parcel.writeString(period);
		parcel.writeString(day);
		parcel.writeString(coverurl);
		parcel.writeString(isnew);
	}

	/**
	 * Reads in exactly the order writeToParcel wrote, from username through isnew. Null strings
	 * come back as null.
	 */
	private SubscribeBean(Parcel parcel) {
		username = parcel.readString();
		type = parcel.readString();
		code = parcel.readString();
		title = parcel.readString();
		year = parcel.readString();
		period = parcel.readString();
		day = parcel.readString();
		coverurl = parcel.readString();
		isnew = parcel.readString();
	}

	/**
	 * The platform looks up this public static CREATOR by name to unparcel instances and to create
	 * typed arrays of them.
	 */
	public static final Parcelable.Creator<SubscribeBean> CREATOR = new Creator<SubscribeBean>() {

		@Override
		public SubscribeBean createFromParcel(Parcel source) {
			return new SubscribeBean(source);// 调用私有的构造方法进行实例化
		}

		@Override
		public SubscribeBean[] newArray(int size) {
			return new SubscribeBean[size];
		}
	};
}
