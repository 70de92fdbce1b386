/*
 * Holds one newspaper issue, identified by code, year, month and period, together with its list of
 * article beans, and moves it between Android components as a Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, four strings then the typed list, because
 * a Parcel is read back by position. CREATOR is the hook the framework calls to rebuild instances
 * and arrays.
 */
package com.drarorel.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class NewsPaperDaysBean implements Parcelable {
	private String                     code;
	private String                     year;
	private String                     month;
	private String                     period;
	/**
	 * Held by reference: the constructor and setter store the caller's list, so later changes to
	 * that list show through here.
	 */
	private ArrayList<NewsPaperAritleBean> aritles ;
	
	public ArrayList<NewsPaperAritleBean> getAritles() {
		return aritles;
	}
	public String getCode() {
		return code;
	}
	public String getMonth() {
		return month;
	}
	
	public String getPeriod() {
		return period;
	}
	public String getYear() {
		return year;
	}
	public void setAritles(ArrayList<NewsPaperAritleBean> aritles) {
		this.aritles = aritles;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setMonth(String month) {
		this.month = month;
	}
	public void setPeriod(String period) {
		this.period = period;
	}
	public void setYear(String year) {
		this.year = year;
	}
	@Override
	public String toString() {
		return "NewsPaperDaysBean [code=" + code + ", year=" + year
				+ ", month=" + month + ", period=" + period + ", aritles="
				+ aritles + "]";
	}
	
	
	public NewsPaperDaysBean(String code, String year, String month,
			String period, ArrayList<NewsPaperAritleBean> aritles) {
		super();
		this.code = code;
		this.year = year;
		this.month = month;
		this.period = period;
		this.aritles = aritles;
	}
	public NewsPaperDaysBean() {
		super();
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.code);
		dest.writeString(this.year);
		dest.writeString(this.month);
		dest.writeString(this.period);
		// A null list is written as a marker and comes back as null from createTypedArrayList, not
		// as an empty list.
		dest.writeTypedList(aritles);
	}
	
	protected NewsPaperDaysBean(Parcel in) {
		this.code = in.readString();
		this.year = in.readString();
		this.month = in.readString();
		this.period = in.readString();
		// This order must mirror writeToParcel exactly; swapping two reads would silently put,
		// say, year into code.
		this.aritles = in.createTypedArrayList(NewsPaperAritleBean.CREATOR);
	}
	
	public static final Creator<NewsPaperDaysBean> CREATOR = new Creator<NewsPaperDaysBean>() {
		@Override
		public NewsPaperDaysBean createFromParcel(Parcel source) {
			return new NewsPaperDaysBean(source);
		}
		
		@Override
		public NewsPaperDaysBean[] newArray(int size) {
			return new NewsPaperDaysBean[size];
		}
	};
	
	@Override
	public int describeContents() {
		return 0;
	}
}
