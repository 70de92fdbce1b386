/*
 * Float counterpart of the pooled point, with a larger store and a public constructor so points
 * can also be made outside the store, plus value equality so points can serve as hash keys.
 */
package app.geometry;

/**
 * Class for describing points with float x and y values.
 */
public final class ChartPointF extends ListStore.Poolable {

    private static ListStore pool = ListStore.create(256, new ChartPointF(0, 0));

    static {
        pool.setReplenishPercentage(0.5f);
    }

    public float x;

    public float y;

    /**
     * constructor
     *
     * @param x position on x-axis
     * @param y position on y-axis
     */
    public ChartPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static ChartPointF obtain(float x, float y) {
        ChartPointF result = (ChartPointF) pool.get();
        result.x = x;
        result.y = y;
        return result;
    }

    public static void recycle(ChartPointF instance) {
        pool.recycle(instance);
    }

    @Override
    protected ListStore.Poolable createEmpty() {
        return new ChartPointF(0, 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        if (obj instanceof ChartPointF) {
            // Plain == comparison, so a point holding NaN equals only itself, through the identity
            // check above.
            return (x == ((ChartPointF) obj).x && y == ((ChartPointF) obj).y);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // XOR of the two bit patterns is symmetric, so (1,2) and (2,1) get the same hash.
        return Float.floatToIntBits(x) ^ Float.floatToIntBits(y);
    }

    @Override
    public String toString() {
        // For x=1 and y=2 this yields "1.0x2.0".
        return x + "x" + y;
    }
}
