/*
 * Carries a search filter (a sort order, a single keyword and a keyword list) between Android
 * components as a Parcelable, with Lombok generating accessors, equality and toString.
 */
package com.drarorel.client.core.dictionary.turn.search.parm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class Filter implements Parcelable {
    public Order order;
    public KeyWord keyWord;
    public List<KeyWord> keywords;

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one side without the
     * other misaligns every later field.
     */
    protected Filter(Parcel in) {
        order = in.readParcelable(Order.class.getClassLoader());
        keyWord = in.readParcelable(KeyWord.class.getClassLoader());
        keywords = in.createTypedArrayList(KeyWord.CREATOR);
    }

    public static final Creator<Filter> CREATOR = new Creator<Filter>() {
        @Override
        public Filter createFromParcel(Parcel in) {
            return new Filter(in);
        }

        @Override
        public Filter[] newArray(int size) {
            return new Filter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(order, flags);
        dest.writeParcelable(keyWord, flags);
        // The list goes through KeyWord's typed writer, matching createTypedArrayList with
        // KeyWord.CREATOR on the read side.
        dest.writeTypedList(keywords);
    }
}
