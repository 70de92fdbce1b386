/*
 * Parcelable record of a sort number, a code, a name and a condition string, so it can be carried
 * in an Intent or Bundle.
 */
package com.drarorel.client.core.chart.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class ContrastBean implements Parcelable {

	/**
	 * Android uses CREATOR to rebuild single instances and arrays when unparcelling.
	 */
	public static final Creator<ContrastBean> CREATOR = new Creator<ContrastBean>() {
		@Override
		public ContrastBean createFromParcel(Parcel source) {
			return new ContrastBean(source);
		}

		@Override
		public ContrastBean[] newArray(int size) {
			return new ContrastBean[size];
		}
	};

	public static final int WORD = 0;
	public static final int QIKN = 1;

	private int sort;
	private String code;
	private String name;
	private String condition;

	@Override
	public int describeContents() {
		return 0;
	}



	/**
	 * The write order here must match the protected constructor's read order (the int, then code,
	 * name and condition), or values end up in the wrong fields.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.sort);
		dest.writeString(this.code);
		dest.writeString(this.name);
		dest.writeString(this.condition);
	}

	protected ContrastBean(Parcel in) {
		this.sort = in.readInt();
		this.code = in.readString();
		this.name = in.readString();
		this.condition = in.readString();
	}

	public ContrastBean(int sort, String code, String name, String condition) {
		this.sort = sort;
		this.code = code;
		this.name = name;
		this.condition = condition;
	}
}
