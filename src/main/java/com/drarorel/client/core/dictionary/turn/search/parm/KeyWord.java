/*
 * Holds one search keyword with its condition and operator, passable between Android components as
 * a Parcelable and sortable by keyword text. The parcel constructor and writeToParcel must keep
 * the same field order.
 */
package com.drarorel.client.core.dictionary.turn.search.parm;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 检索关键词
 *
 * @param condition 检索主题
 * @param keyword   检索关键词
 * @param operator  关键条件
 */
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class KeyWord implements Parcelable, Comparable<KeyWord> {
    private String condition;
    private String keyword;
    private String operator;

    protected KeyWord(Parcel in) {
        condition = in.readString();
        keyword = in.readString();
        operator = in.readString();
    }

    /**
     * Leaves condition and operator null, so calling equals on such an instance throws
     * NullPointerException.
     */
    public KeyWord(String keyword) {
        this.keyword = keyword;
    }

    public KeyWord(String condition, String keyword) {
        this.condition = condition;
        this.keyword = keyword;
    }

    public static final Creator<KeyWord> CREATOR = new Creator<KeyWord>() {
        @Override
        public KeyWord createFromParcel(Parcel in) {
            return new KeyWord(in);
        }

        @Override
        public KeyWord[] newArray(int size) {
            return new KeyWord[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Matches only when all three fields are equal; every field of this instance, and the argument
     * itself, must be non-null.
     */
    public boolean equals(KeyWord keyWord) {
        return condition.equals(keyWord.getCondition()) && keyword.equals(keyWord.getKeyword()) && operator.equals(keyWord.getOperator());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(condition);
        dest.writeString(keyword);
        dest.writeString(operator);
    }

    /**
     * Orders by keyword text alone, so two keywords with the same text but a different condition
     * compare as 0.
     */
    @Override
    public int compareTo(KeyWord o) {
        return keyword.compareTo(o.getKeyword());
    }
}
