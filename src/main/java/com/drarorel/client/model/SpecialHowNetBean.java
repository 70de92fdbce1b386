/*
 * Holds one interpretation item of topic data and implements Parcelable so it can pass between
 * Android components; Lombok generates the accessors.
 */
package com.drarorel.client.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 专题数据里面的知网解读数据
 */

@lombok.Data
public class SpecialHowNetBean implements Parcelable {

	private String Type;

	private String Title;

	private String FileName;

	private boolean HadDownloadEpub;

	public static final Parcelable.Creator<SpecialHowNetBean> CREATOR = new Parcelable.Creator<SpecialHowNetBean>() {

		@Override
		public SpecialHowNetBean createFromParcel(Parcel source) {
			return new SpecialHowNetBean(source);
		}

		@Override
		public SpecialHowNetBean[] newArray(int size) {
			return new SpecialHowNetBean[size];
		}
	};

	public SpecialHowNetBean() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the fields in a fixed order that the Parcel constructor reads back in the same order.
	 * The boolean is written as byte 1 or 0, and any nonzero byte reads back as true.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(Type);
		dest.writeString(Title);
		dest.writeString(FileName);
		dest.writeByte(this.HadDownloadEpub ? (byte) 1 : (byte) 0);
	}

	protected SpecialHowNetBean(Parcel in) {
		Type = in.readString();
		Title = in.readString();
		FileName = in.readString();
		HadDownloadEpub = in.readByte() != 0;
	}

}
