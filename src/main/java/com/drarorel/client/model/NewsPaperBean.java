/*
 * Carries a newspaper issue between Android components as a Parcelable, with accessors from
 * Lombok.
 */
package com.drarorel.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * A newspaper issue: its code, title and the file name of the issue.
 */
@Data
public class NewsPaperBean implements Parcelable {
	private String code;
	private String title;
	private String fileName;

	public NewsPaperBean() {
	}

	/**
	 * Only code is set; title and fileName stay null, which writeString and readString carry
	 * through unchanged.
	 */
	public NewsPaperBean(String code) {
		this.code = code;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.code);
		dest.writeString(this.title);
		dest.writeString(this.fileName);
	}

	public static final Creator<NewsPaperBean> CREATOR = new Creator<NewsPaperBean>() {
		@Override
		public NewsPaperBean createFromParcel(Parcel source) {
			return new NewsPaperBean(source);
		}

		@Override
		public NewsPaperBean[] newArray(int size) {
			return new NewsPaperBean[size];
		}
	};

	/**
	 * Reads code, title and fileName in the same order writeToParcel writes them; changing one
	 * order without the other swaps fields.
	 */
	private NewsPaperBean(Parcel in) {
		this.code = in.readString();
		this.title = in.readString();
		this.fileName = in.readString();
	}
}
