package com.drarorel.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * The item a ConferenceHowNetActivity shows: its file name and its title. The title holds the item's
 * code (the converters and the screen read it as such).
 */
@Data
public class ConferenceBean implements Parcelable {
	private String fileName;
	private String title;

	public ConferenceBean() {
	}

	public ConferenceBean(String code) {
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

	public static final Creator<ConferenceBean> CREATOR = new Creator<ConferenceBean>() {
		@Override
		public ConferenceBean createFromParcel(Parcel source) {
			ConferenceBean bean = new ConferenceBean();
			bean.fileName = source.readString();
			bean.title = source.readString();
			return bean;
		}

		@Override
		public ConferenceBean[] newArray(int size) {
			return new ConferenceBean[size];
		}
	};
}
