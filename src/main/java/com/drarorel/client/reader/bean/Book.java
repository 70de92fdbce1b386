package com.drarorel.client.reader.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A document opened in the reader: its code, name and author, the local file path, the category
 * (cate), the sort code (ART, JOU, BOK, COR …) and the copy id (cid).
 */
@Data
@NoArgsConstructor
public class Book implements Parcelable {
	private String code;
	private String name;
	private String author;
	private String path;
	private String cate;
	private String sort;
	private String cid;

	/**
	 * Reads the fields in the order writeToParcel writes them.
	 */
	protected Book(Parcel in) {
		code = in.readString();
		name = in.readString();
		author = in.readString();
		path = in.readString();
		cate = in.readString();
		sort = in.readString();
		cid = in.readString();
	}

	public static final Creator<Book> CREATOR = new Creator<Book>() {
		@Override
		public Book createFromParcel(Parcel in) {
			return new Book(in);
		}

		@Override
		public Book[] newArray(int size) {
			return new Book[size];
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
		dest.writeString(path);
		dest.writeString(cate);
		dest.writeString(sort);
		dest.writeString(cid);
	}
}
