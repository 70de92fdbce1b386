/*
 * Pooled float point that can also be rebuilt from a Parcel: readFromParcel fills an existing
 * instance, and CREATOR makes new, unpooled ones through it.
 */
package app.geometry;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelablePointF extends ListStore.Poolable {

    private static ListStore pool = ListStore.create(32, new ParcelablePointF(0, 0));

    static {
        pool.setReplenishPercentage(0.5f);
    }

    public float x;

    public float y;

    public ParcelablePointF() {

    }

    public ParcelablePointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Neither coordinate is set here, so the caller sees whatever values the store's instance
     * holds.
     */
    public static ParcelablePointF obtainEmpty() {
        return (ParcelablePointF) pool.get();
    }

    public static ParcelablePointF obtain(float x, float y) {
        ParcelablePointF result = (ParcelablePointF) pool.get();
        result.x = x;
        result.y = y;
        return result;
    }

    /**
     * Copies the values, not the reference; a null point throws NullPointerException on the field
     * read.
     */
    public static ParcelablePointF obtainCopy(ParcelablePointF point) {
        ParcelablePointF result = (ParcelablePointF) pool.get();
        result.x = point.x;
        result.y = point.y;
        return result;
    }

    public static void recycle(ParcelablePointF instance) {
        pool.recycle(instance);
    }

    @Override
    protected ListStore.Poolable createEmpty() {
        return new ParcelablePointF(0, 0);
    }

    /**
     * Reads x before y, so the writing side must write the two floats in that order.
     */
    public void readFromParcel(Parcel source) {
        this.x = source.readFloat();
        this.y = source.readFloat();
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

        @Override
        public ParcelablePointF createFromParcel(Parcel source) {
            // Allocated directly rather than taken from the pool.
            ParcelablePointF pf = new ParcelablePointF(0, 0);
            pf.readFromParcel(source);
            return pf;
        }

        @Override
        public ParcelablePointF[] newArray(int size) {
            return new ParcelablePointF[size];
        }
    };
}
