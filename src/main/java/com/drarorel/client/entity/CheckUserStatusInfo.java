/*
 * Gathers login details: user name, password, user type, coordinates, device serial, platform,
 * auto-login flag and UID. They are used in two ways. getJson turns them into a JSON string under
 * capitalized keys, and the Parcelable methods let Android pass the object between components.
 * writeToParcel and the private Parcel constructor must handle fields in the same order, because a
 * Parcel is read back in sequence, without field names.
 */
package com.drarorel.client.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckUserStatusInfo implements Parcelable {
	// <!--用户名-->
	private String userName;
	// <!--用户名对应的密码-->
	private String userPassword;
	// <!--用户类型 个人 机构等-->
	private String userType;
	// <!--经度-->
	private String longitude;
	// <!--纬度-->
	private String latitude;
	// <!--设备序列号-->
	private String deviceSn;
	// <!--平台类型 安卓 苹果-->
	private String platform;
	// <!--是否自动登录 0手动登录 1自动登陆-->
	private int autoLogin;
	// <!--移动用户UID-->
	private String uid;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserPassword() {
		return userPassword;
	}

	public void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public void setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
	}

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	/**
	 * Per the field note, 0 means manual login and 1 automatic login; as a primitive int the value
	 * defaults to 0, that is, manual.
	 */
	public int getAutoLogin() {
		return autoLogin;
	}

	public void setAutoLogin(int autoLogin) {
		this.autoLogin = autoLogin;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public CheckUserStatusInfo() {

	}

	/**
	 * Builds a new JSONObject on each call, so values changed through setters show up in the next
	 * result.
	 */
	public String getJson() {

		JSONObject obj = null;
		try {
			obj = new JSONObject();
			// A null field is written as the four-letter string "null", not as JSON null, so each
			// key appears in the output even when the field is unset.
			obj.put("UserName", userName == null ? "null" : userName);
			obj.put("UserPassword",
					userPassword == null ? "null" : userPassword);
			obj.put("UserType", userType == null ? "null" : userType);
			obj.put("Longitude", longitude == null ? "null" : longitude);
			obj.put("Latitude", latitude == null ? "null" : latitude);
			obj.put("DeviceSn", deviceSn == null ? "null" : deviceSn);
			obj.put("Platform", platform == null ? "null" : platform);
			// A zero value goes in as the string "0" and any other value as a JSON number; for
			// example, 0 becomes "0" in quotes and 1 becomes 1 without quotes.
			obj.put("AutoLogin", autoLogin == 0 ? "0" : Integer.valueOf(autoLogin));
			obj.put("UID", uid == null ? "null" : uid);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return obj.toString();

	}

	@Override
	public int describeContents() {
		// Returns 0 because no file descriptors are written, so no special content flags are
		// reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Nine values are written in a fixed order, which the Parcel constructor reads back in
		// exactly this order. A new field must be added at the same position in both places.
		dest.writeString(userName);
		dest.writeString(userPassword);
		dest.writeString(userType);
		dest.writeString(longitude);
		dest.writeString(latitude);
		dest.writeString(deviceSn);
		dest.writeString(platform);
		dest.writeInt(autoLogin);
		dest.writeString(uid);
	}

	/**
	 * Android uses this static creator to rebuild instances from a Parcel; newArray only allocates
	 * an array of the requested size, filled with nulls.
	 */
	public static final Parcelable.Creator<CheckUserStatusInfo> CREATOR = new Parcelable.Creator<CheckUserStatusInfo>() {
		public CheckUserStatusInfo createFromParcel(Parcel in) {
			return new CheckUserStatusInfo(in);
		}

		public CheckUserStatusInfo[] newArray(int size) {
			return new CheckUserStatusInfo[size];
		}
	};

	/**
	 * Private, so objects are rebuilt from a Parcel only through CREATOR; each read must match the
	 * write order in writeToParcel, or values land in the wrong fields.
	 */
	private CheckUserStatusInfo(Parcel parcel) {

		userName = parcel.readString();
		userPassword = parcel.readString();
		userType = parcel.readString();
		longitude = parcel.readString();
		latitude = parcel.readString();
		deviceSn = parcel.readString();
		platform = parcel.readString();
		autoLogin = parcel.readInt();
		uid = parcel.readString();
	}
}
