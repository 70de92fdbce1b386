/*
 * A second-level category that can be passed between screens as a Parcelable and turned into the
 * FCP0000 selection. Its five string fields go into a Parcel and come back in one fixed order.
 */
package com.drarorel.client.bean.cci;

import android.os.Parcel;
import android.os.Parcelable;

import com.drarorel.client.bean.fcm.FCM0000;
import com.drarorel.client.bean.fcm.FCM0200;
import com.drarorel.client.bean.fcp.FCP0000;

/**
 * 微课二级分类。parentcode and parentname are not sent by the server; the list sets them from
 * the first-level category before toFCP0000.
 */
public class CCI0002 implements Parcelable {
    public String code;
    public String name;
    public String cover;
    public String parentcode;
    public String parentname;

    public CCI0002() {
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them; changing one order without
     * the other mixes up the values.
     */
    protected CCI0002(Parcel in) {
        code = in.readString();
        name = in.readString();
        cover = in.readString();
        parentcode = in.readString();
        parentname = in.readString();
    }

    /** The parent as first level and this category as second level. */
    public FCP0000 toFCP0000() {
        // Null fields become empty strings, so the FCM0000 and FCM0200 constructors never receive
        // null; for example, a category with no parentcode yields a first level whose code and
        // name are empty.
        FCM0000 oneLevel = new FCM0000(parentcode == null ? "" : parentcode, parentname == null ? "" : parentname);
        FCP0000 fcp = new FCP0000(new FCM0200(code == null ? "" : code, name == null ? "" : name));
        fcp.setOneLevel(oneLevel);
        return fcp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(cover);
        dest.writeString(parentcode);
        dest.writeString(parentname);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable contract to rebuild single instances and arrays.
     */
    public static final Creator<CCI0002> CREATOR = new Creator<CCI0002>() {
        @Override
        public CCI0002 createFromParcel(Parcel in) {
            return new CCI0002(in);
        }

        @Override
        public CCI0002[] newArray(int size) {
            return new CCI0002[size];
        }
    };
}
