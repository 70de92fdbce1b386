/*
 * Immutable integer range with a weight that can be serialized or passed through an Android
 * Parcel; contains tests membership in the half-open range from start to end.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class BorderSpec implements Serializable, Parcelable {
    public static final Creator<BorderSpec> CREATOR = new Creator<BorderSpec>() {
        @Override
        public BorderSpec createFromParcel(Parcel in) {
            return new BorderSpec(in);
        }

        @Override
        public BorderSpec[] newArray(int size) {
            return new BorderSpec[size];
        }
    };
    private int start;
    private int end;
    private int weight;

    public int getStart() {
        return this.start;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getWeight() {
        return this.weight;
    }

    public int getEnd() {
        return this.end;
    }

    /**
     * Half-open test: with start 2 and end 5, indices 2, 3 and 4 match but 5 does not; if end is
     * not above start, nothing matches.
     */
    public boolean contains(int index) {
        if (index < this.start || index >= this.end) {
            return false;
        }
        return true;
    }

    /**
     * Writes start, end, weight in the same order the Parcel constructor reads them back; changing
     * one order without the other swaps the fields.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.start);
        out.writeInt(this.end);
        out.writeInt(this.weight);
    }

    /**
     * No check is made that start is below end.
     */
    public BorderSpec(int start, int end, int weight) {
        this.start = start;
        this.end = end;
        this.weight = weight;
    }

    private BorderSpec(Parcel in) {
        this.start = in.readInt();
        this.end = in.readInt();
        this.weight = in.readInt();
    }
}
