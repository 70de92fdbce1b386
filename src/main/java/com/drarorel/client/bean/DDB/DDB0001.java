/*
 * Carries the arguments that open a dictionary entry page as a Parcelable of three strings. They
 * are written and read in the same order: code, name, sort. Lombok adds accessors, an empty
 * constructor and one taking code, name and sort.
 */
package com.drarorel.client.bean.DDB;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 打开词典条目页的参数：条目或图书编码、名称，以及 sort（DDB0000.COVER 打开封面，DDB0000.ENTRY 打开正文）
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DDB0001 implements Parcelable {

  private String code;
  private String name;
  private String sort;

  /**
   * Reads the fields in the order writeToParcel writes them.
   */
  protected DDB0001(Parcel in) {
    code = in.readString();
    name = in.readString();
    sort = in.readString();
  }

  /**
   * The platform calls this to rebuild an instance; it hands the parcel to the protected
   * constructor.
   */
  public static final Creator<DDB0001> CREATOR = new Creator<DDB0001>() {
    @Override
    public DDB0001 createFromParcel(Parcel in) {
      return new DDB0001(in);
    }

    @Override
    public DDB0001[] newArray(int size) {
      return new DDB0001[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order must match the Parcel constructor; a new field has to be added in the same place
    // on both sides.
    dest.writeString(code);
    dest.writeString(name);
    dest.writeString(sort);
  }
}
