package com.drarorel.client.reader.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.NoArgsConstructor;

/**
 * Details of the opened document that the share and poster screens show: name, author, source,
 * degree, summary, cover, origin and full text, with its code and sort code.
 */
@lombok.Data
@NoArgsConstructor
public class Data implements Parcelable {
	private String code;
	private String name;
	private String author;
	private String source;
	private String sort;
	private String degree;
	private String summary;
	private String cover;
	private String origin;
	private String fullText;

	/**
	 * Reads the fields in the order writeToParcel writes them.
	 */
	protected Data(Parcel in) {
		code = in.readString();
		name = in.readString();
		author = in.readString();
		source = in.readString();
		sort = in.readString();
		degree = in.readString();
		summary = in.readString();
		cover = in.readString();
		origin = in.readString();
		fullText = in.readString();
	}

	public static final Creator<Data> CREATOR = new Creator<Data>() {
		@Override
		public Data createFromParcel(Parcel in) {
			return new Data(in);
		}

		@Override
		public Data[] newArray(int size) {
			return new Data[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(code);
		dest.writeString(name);
		dest.writeString(author);
		dest.writeString(source);
		dest.writeString(sort);
		dest.writeString(degree);
		dest.writeString(summary);
		dest.writeString(cover);
		dest.writeString(origin);
		dest.writeString(fullText);
	}
}
