/*
 * A Parcelable pair of strings, a text and an idea, that can be passed between Android components.
 * The no-argument constructor leaves both fields null.
 */
package org.geometerplus.fbreader.book;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class Copy implements Parcelable {

    private String text;
    private String idea;

    public Copy() {

    }

    public String getIdea() {
        return idea;
    }

    public String getText() {
        return text;
    }

    public void setIdea(String idea) {
        this.idea = idea;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Copy(String text) {
        this.text = text;
    }

    public Copy(String text, String idea) {
        this.text = text;
        this.idea = idea;
    }

    /**
     * Reads text and then idea, in the same order that writeToParcel writes them. Changing one
     * order without the other swaps the two fields.
     */
    protected Copy(Parcel in) {
        text = in.readString();
        idea = in.readString();
    }

    /**
     * Android finds this static CREATOR field by name when it rebuilds instances from a Parcel.
     */
    public static final Creator<Copy> CREATOR = new Creator<Copy>() {
        @Override
        public Copy createFromParcel(Parcel in) {
            return new Copy(in);
        }

        @Override
        public Copy[] newArray(int size) {
            return new Copy[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(idea);
    }
}
