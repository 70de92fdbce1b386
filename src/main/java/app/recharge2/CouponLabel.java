/*
 * Maps a recharge amount to a promotional coupon label, using thresholds in steps of 100 from 0 to
 * 3000, with each amount getting the label of the highest threshold it reaches.
 */
package app.recharge2;

import android.util.ArrayMap;

public abstract class CouponLabel {
    /**
     * ArrayMap orders entries by key hash, and an Integer's hash is its own value, so the indices
     * run in ascending threshold order, which getLabel depends on.
     */
    private static ArrayMap amounts;

    static {
        CouponLabel.amounts = new ArrayMap();
        // The threshold 0 holds a general label that covers any amount from 0 up to just below
        // 100.
        CouponLabel.amounts.put(0, (Object) "满百赠券");
        CouponLabel.amounts.put(100, "赠20元券");
        CouponLabel.amounts.put(200, "赠50元券");
        CouponLabel.amounts.put(300, "赠100元券");
        CouponLabel.amounts.put(400, "赠120元券");
        CouponLabel.amounts.put(500, "赠200元券");
        CouponLabel.amounts.put(600, "赠220元");
        CouponLabel.amounts.put(700, "赠250元");
        CouponLabel.amounts.put(800, "赠300元");
        CouponLabel.amounts.put(900, "赠320元");
        CouponLabel.amounts.put(1000, "赠450元");
        CouponLabel.amounts.put(1100, "赠470元");
        CouponLabel.amounts.put(1200, "赠500元 ");
        CouponLabel.amounts.put(1300, "赠550元");
        CouponLabel.amounts.put(1400, "赠570元");
        CouponLabel.amounts.put(1500, "赠650元");
        CouponLabel.amounts.put(1600, "赠670元");
        CouponLabel.amounts.put(1700, "赠700元");
        CouponLabel.amounts.put(1800, "赠750元");
        CouponLabel.amounts.put(1900, "赠770元");
        CouponLabel.amounts.put(2000, "赠1000元");
        CouponLabel.amounts.put(2100, "赠1020元");
        CouponLabel.amounts.put(2200, "赠1050元");
        CouponLabel.amounts.put(2300, "赠1100元");
        CouponLabel.amounts.put(2400, "赠1120元");
        CouponLabel.amounts.put(2500, "赠1200元");
        CouponLabel.amounts.put(2600, "赠1220元");
        CouponLabel.amounts.put(2700, "赠1250元");
        CouponLabel.amounts.put(2800, "赠1300元");
        CouponLabel.amounts.put(2900, "赠1320元");
        CouponLabel.amounts.put(3000, "赠1500元");
    }

    // Returns the label of the highest threshold not above the amount, or the first label if none matches.
    public static String getLabel(float v) {
        // Scans from the largest threshold down. For v = 250, 3000 through 300 fail and 200
        // matches, giving "赠50元券"; for v = 5000 the first check passes and returns the 3000 label.
        for (int i = CouponLabel.amounts.size() - 1; i >= 0; --i) {
            if (v >= ((Integer) CouponLabel.amounts.keyAt(i)).intValue()) {
                return (String) CouponLabel.amounts.valueAt(i);
            }
        }
        // Reached only when no threshold matches, that is when v is negative or NaN, since every
        // comparison with NaN is false.
        return (String) CouponLabel.amounts.valueAt(0);
    }
}
