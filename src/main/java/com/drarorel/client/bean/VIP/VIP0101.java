/*
 * Holds one VIP entry of the kind listed in VIP0001 (name, type, code, start time and expire time)
 * and lets Android copy it through a Parcel. All five fields are strings, so the times are kept as
 * text and are not parsed or compared here.
 */
package com.drarorel.client.bean.VIP;

import android.os.Parcel;
import android.os.Parcelable;

public class VIP0101 implements Parcelable {
	public static final Creator<VIP0101> CREATOR = new Creator<VIP0101>() {
		@Override
		public VIP0101 createFromParcel(Parcel source) {
			return new VIP0101(source);
		}

		@Override
		public VIP0101[] newArray(int size) {
			return new VIP0101[size];
		}
	};
	private String vipName;
	private String vipType;
	private String vipCode;
	private String startTime;
	private String expireTime;

	public VIP0101() {
	}

	public String getExpireTime() {
		return expireTime;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getVipCode() {
		return vipCode;
	}

	public String getVipName() {
		return vipName;
	}

	public String getVipType() {
		return vipType;
	}

	public void setExpireTime(String expireTime) {
		this.expireTime = expireTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setVipCode(String vipCode) {
		this.vipCode = vipCode;
	}

	public void setVipName(String vipName) {
		this.vipName = vipName;
	}

	public void setVipType(String vipType) {
		this.vipType = vipType;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The five strings are written in a fixed order that the Parcel constructor reads back one
		// to one, so a new field must be added at the same position in both.
		dest.writeString(this.vipName);
		dest.writeString(this.vipType);
		dest.writeString(this.vipCode);
		dest.writeString(this.startTime);
		dest.writeString(this.expireTime);
	}

	public VIP0101(String vipName, String vipType, String vipCode, String startTime, String expireTime) {
		this.vipName = vipName;
		this.vipType = vipType;
		this.vipCode = vipCode;
		this.startTime = startTime;
		this.expireTime = expireTime;
	}

	protected VIP0101(Parcel in) {
		// Parcel.readString returns null where null was written, so null fields survive the round
		// trip.
		this.vipName = in.readString();
		this.vipType = in.readString();
		this.vipCode = in.readString();
		this.startTime = in.readString();
		this.expireTime = in.readString();
	}
}
