/*
 * Carries a profile edit between screens as a Parcelable. The wrapped user travels by Java
 * serialization and the field code as an int, in that order. Each field setter writes straight
 * into the wrapped UserData, so the object passed to the constructor collects the edits.
 */
package com.drarorel.client.app.user.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The profile being edited, handed to the edit screens: the user with the values changed so far,
 * and the code of the field being edited (the request code the edit screen answers with).
 */
public class CollectParams implements Parcelable {

    /**
     * Kept as given, not copied, so the setters below change the caller's UserData; a null user
     * makes them throw NullPointerException.
     */
    private final UserData user;
    /**
     * Stays 0 until setCode is called.
     */
    private int code;

    public CollectParams(UserData user) {
        this.user = user;
    }

    /**
     * Reads user, then code, in the order writeToParcel writes them; changing one side alone
     * breaks unparceling.
     */
    protected CollectParams(Parcel in) {
        user = (UserData) in.readSerializable();
        code = in.readInt();
    }

    public UserData getUser() {
        return user;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setFace(String face) {
        user.setFace(face);
    }

    public void setNick(String nick) {
        user.setNick(nick);
    }

    public void setCareer(String career) {
        user.setCareer(career);
    }

    public void setUnit(String unit) {
        user.setUnit(unit);
    }

    public void setEducation(String education) {
        user.setEducation(education);
    }

    public void setTrade(String trade) {
        user.setTrade(trade);
    }

    public void setMain(String main) {
        user.setMain(main);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(user);
        dest.writeInt(code);
    }

    /**
     * The platform calls this to rebuild an instance from a parcel. The user comes back as a
     * deserialized copy, not the sender's object.
     */
    public static final Creator<CollectParams> CREATOR = new Creator<CollectParams>() {
        @Override
        public CollectParams createFromParcel(Parcel in) {
            return new CollectParams(in);
        }

        @Override
        public CollectParams[] newArray(int size) {
            return new CollectParams[size];
        }
    };
}
