/*
 * Holds one user's membership status: a description, whether they are a member, whether they are
 * logged in, whether they were ever a member, type, code and name strings, and a list of VIP0101
 * entries. Android rebuilds instances through CREATOR, which calls the Parcel constructor. That
 * constructor must read fields in the same order writeToParcel writes them.
 */
package com.drarorel.client.bean.VIP;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VIP0001 implements Parcelable {
	/**
	 * Android looks up this static CREATOR to rebuild instances; each one is built by the
	 * protected Parcel constructor.
	 */
	public static final Creator<VIP0001> CREATOR = new Creator<VIP0001>() {
		@Override
		public VIP0001 createFromParcel(Parcel source) {
			return new VIP0001(source);
		}

		@Override
		public VIP0001[] newArray(int size) {
			// Returns an array of nulls of the requested length.
			return new VIP0001[size];
		}
	};
	private String des;
	private boolean vip;
	private boolean login;
	private String vipType;
	private String vipCode;
	private String vipName;
	private boolean onceVip;
	private List<VIP0101> vipList;

	/**
	 * Leaves the strings and the list null and all flags false until the setters fill them.
	 */
	public VIP0001() {
	}

	public String getDes() {
		return des;
	}

	public String getVipCode() {
		return vipCode;
	}

	public List<VIP0101> getVipList() {
		return vipList;
	}

	public String getVipName() {
		return vipName;
	}

	public String getVipType() {
		return vipType;
	}

	public boolean isLogin() {
		return login;
	}

	public boolean isOnceVip() {
		return onceVip;
	}

	public boolean isVip() {
		return vip;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public void setLogin(boolean login) {
		this.login = login;
	}

	public void setOnceVip(boolean onceVip) {
		this.onceVip = onceVip;
	}

	public void setVip(boolean vip) {
		this.vip = vip;
	}

	public void setVipCode(String vipCode) {
		this.vipCode = vipCode;
	}

	public void setVipList(List<VIP0101> vipList) {
		this.vipList = vipList;
	}

	public void setVipName(String vipName) {
		this.vipName = vipName;
	}

	public void setVipType(String vipType) {
		this.vipType = vipType;
	}

	@Override
	public int describeContents() {
		// Zero means the parcel carries no special objects such as file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.des);
		// Each boolean is written as one byte, 1 or 0; the reader treats any non-zero byte as
		// true.
		dest.writeByte(this.vip ? (byte) 1 : (byte) 0);
		dest.writeByte(this.login ? (byte) 1 : (byte) 0);
		dest.writeString(this.vipType);
		dest.writeString(this.vipCode);
		dest.writeString(this.vipName);
		dest.writeByte(this.onceVip ? (byte) 1 : (byte) 0);
		dest.writeList(this.vipList);
	}

	public VIP0001(String des, boolean vip, boolean login, String vipType, String vipCode, String vipName, boolean onceVip, List<VIP0101> vipList) {
		this.des = des;
		this.vip = vip;
		this.login = login;
		this.vipType = vipType;
		this.vipCode = vipCode;
		this.vipName = vipName;
		this.onceVip = onceVip;
		this.vipList = vipList;
	}

	/**
	 * Reads in the same order as writeToParcel: des, vip, login, vipType, vipCode, vipName,
	 * onceVip, vipList. Reordering or adding a field on one side only shifts every later value.
	 */
	protected VIP0001(Parcel in) {
		this.des = in.readString();
		this.vip = in.readByte() != 0;
		this.login = in.readByte() != 0;
		this.vipType = in.readString();
		this.vipCode = in.readString();
		this.vipName = in.readString();
		this.onceVip = in.readByte() != 0;
		// The element class loader lets the Parcel recreate VIP0101 entries; the result is an
		// ArrayList, whatever List type was written.
		this.vipList = in.readArrayList(VIP0101.class.getClassLoader());
	}
}
