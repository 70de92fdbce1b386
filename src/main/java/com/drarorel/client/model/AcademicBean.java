package com.drarorel.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * The item a AcademicHowNetActivity shows: its file name and its title. The title holds the item's
 * code (the converters and the screen read it as such).
 */
@Data
public class AcademicBean implements Parcelable {
	private String fileName;
	private String title;

	public AcademicBean() {
	}

	public AcademicBean(String code) {
		this.title = code;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.fileName);
		dest.writeString(this.title);
	}

	public static final Creator<AcademicBean> CREATOR = new Creator<AcademicBean>() {
		@Override
		public AcademicBean createFromParcel(Parcel source) {
			AcademicBean bean = new AcademicBean();
			bean.fileName = source.readString();
			bean.title = source.readString();
			return bean;
		}

		@Override
		public AcademicBean[] newArray(int size) {
			return new AcademicBean[size];
		}
	};
}
