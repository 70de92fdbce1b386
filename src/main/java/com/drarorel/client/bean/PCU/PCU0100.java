/*
 * Holds a Code and Name string pair with Lombok-generated accessors, equality and constructors,
 * and implements Parcelable so Android can pass it between components.
 */
package com.drarorel.client.bean.PCU;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class PCU0100 implements Parcelable {
    private String Code;
    private String Name;

    /**
     * Reads Code and then Name, the same order writeToParcel writes them; changing only one side
     * swaps the two values.
     */
    protected PCU0100(Parcel in) {
        Code = in.readString();
        Name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Code);
        dest.writeString(Name);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR when unparceling.
     */
    public static final Creator<PCU0100> CREATOR = new Creator<PCU0100>() {
        @Override
        public PCU0100 createFromParcel(Parcel in) {
            return new PCU0100(in);
        }

        @Override
        public PCU0100[] newArray(int size) {
            return new PCU0100[size];
        }
    };
}
