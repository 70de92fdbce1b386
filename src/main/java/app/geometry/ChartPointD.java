/*
 * Hands out reusable double-precision points from a shared static store: obtain overwrites both
 * coordinates of whatever instance the store returns, and recycle passes it back for later reuse.
 */
package app.geometry;

/**
 * Class for describing points with double x and y values.
 */
public class ChartPointD extends ListStore.Poolable {

    private static ListStore pool = ListStore.create(64, new ChartPointD(0, 0));

    static {
        pool.setReplenishPercentage(0.5f);
    }

    public double x;
    public double y;

    private ChartPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static ChartPointD obtain(double x, double y) {
        ChartPointD result = (ChartPointD) pool.get();
        result.x = x;
        result.y = y;
        return result;
    }

    public static void recycle(ChartPointD instance) {
        pool.recycle(instance);
    }

    @Override
    protected ListStore.Poolable createEmpty() {
        // Builds a zeroed point for the store; obtain sets the real coordinates afterwards.
        return new ChartPointD(0, 0);
    }

    @Override
    public String toString() {
        return "MPPointD, x: " + x + ", y: " + y;
    }
}
