/*
 * Holds a count, a year range and a set of prices, and moves them between Android components as a
 * Parcelable. Journal writes its count, then its Years and Price children, each of which writes
 * its own strings; each protected Parcel constructor reads the same fields in the same order, and
 * the CREATOR fields let the framework rebuild instances and arrays. Changing any write order
 * without the matching read order would shift every later field.
 */
package com.drarorel.client.core.pay.trunk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class Journal implements Parcelable {

    private int count;
    private Years years;
    private Price price;

    public int getCount() {
        return count;
    }

    public Price getPrice() {
        return price;
    }

    public Years getYears() {
        return years;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public void setYears(Years years) {
        this.years = years;
    }

    /**
     * Returns 0 because no field holds a file descriptor; Years and Price do the same.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        dest.writeParcelable(this.years, flags);
        dest.writeParcelable(this.price, flags);
    }

    /**
     * Leaves count at 0 and both children null; writeParcelable accepts null and readParcelable
     * returns null for it on the other side.
     */
    public Journal() {
    }

    public Journal(int count, Years years, Price price) {
        this.count = count;
        this.years = years;
        this.price = price;
    }

    /**
     * Reads in the order writeToParcel wrote, passing each child class's own class loader so
     * readParcelable can resolve Years and Price.
     */
    protected Journal(Parcel in) {
        this.count = in.readInt();
        this.years = in.readParcelable(Years.class.getClassLoader());
        this.price = in.readParcelable(Price.class.getClassLoader());
    }

    /**
     * The framework looks this static field up by name to build a Journal from a parcel or to size
     * arrays of them.
     */
    public static final Parcelable.Creator<Journal> CREATOR = new Parcelable.Creator<Journal>() {
        @Override
        public Journal createFromParcel(Parcel source) {
            return new Journal(source);
        }

        @Override
        public Journal[] newArray(int size) {
            return new Journal[size];
        }
    };

    @Keep
    public static class Years implements Parcelable {

        private String minYear;
        private String maxYear;

        public String getMaxYear() {
            return maxYear;
        }

        public String getMinYear() {
            return minYear;
        }

        public void setMaxYear(String maxYear) {
            this.maxYear = maxYear;
        }

        public void setMinYear(String minYear) {
            this.minYear = minYear;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.minYear);
            dest.writeString(this.maxYear);
        }

        public Years() {
        }

        public Years(String minYear, String maxYear) {
            this.minYear = minYear;
            this.maxYear = maxYear;
        }

        /**
         * Reads minYear then maxYear, matching writeToParcel; a null written by writeString comes
         * back as null.
         */
        protected Years(Parcel in) {
            this.minYear = in.readString();
            this.maxYear = in.readString();
        }

        public static final Parcelable.Creator<Years> CREATOR = new Parcelable.Creator<Years>() {
            @Override
            public Years createFromParcel(Parcel source) {
                return new Years(source);
            }

            @Override
            public Years[] newArray(int size) {
                return new Years[size];
            }
        };
    }

    @Keep
    public static class Price implements Parcelable {

        private String termOriPrice;
        private String termDisPrice;
        private String yearOriPrice;
        private String yearDisPrice;

        public String getTermDisPrice() {
            return termDisPrice;
        }

        public String getTermOriPrice() {
            return termOriPrice;
        }

        public String getYearDisPrice() {
            return yearDisPrice;
        }

        public String getYearOriPrice() {
            return yearOriPrice;
        }

        public void setTermDisPrice(String termDisPrice) {
            this.termDisPrice = termDisPrice;
        }

        public void setTermOriPrice(String termOriPrice) {
            this.termOriPrice = termOriPrice;
        }

        public void setYearDisPrice(String yearDisPrice) {
            this.yearDisPrice = yearDisPrice;
        }

        public void setYearOriPrice(String yearOriPrice) {
            this.yearOriPrice = yearOriPrice;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.termOriPrice);
            dest.writeString(this.termDisPrice);
            dest.writeString(this.yearOriPrice);
            dest.writeString(this.yearDisPrice);
        }

        public Price() {
        }

        public Price(String termOriPrice, String termDisPrice, String yearOriPrice, String yearDisPrice) {
            this.termOriPrice = termOriPrice;
            this.termDisPrice = termDisPrice;
            this.yearOriPrice = yearOriPrice;
            this.yearDisPrice = yearDisPrice;
        }

        protected Price(Parcel in) {
            this.termOriPrice = in.readString();
            this.termDisPrice = in.readString();
            this.yearOriPrice = in.readString();
            this.yearDisPrice = in.readString();
        }

        public static final Parcelable.Creator<Price> CREATOR = new Parcelable.Creator<Price>() {
            @Override
            public Price createFromParcel(Parcel source) {
                return new Price(source);
            }

            @Override
            public Price[] newArray(int size) {
                return new Price[size];
            }
        };
    }
}
