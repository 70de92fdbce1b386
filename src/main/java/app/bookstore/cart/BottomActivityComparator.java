/*
 * Reverses the argument order passed to Comparisons.compare, and HomeFragment uses it to sort the
 * shown bottom activities before they go into the recommended panel.
 */
package app.bookstore.cart;

import app.functions.Comparisons;

import com.drarorel.client.bean.bsd.SHP0202;

import java.util.Comparator;

// Orders activities by display order, highest first
public final class BottomActivityComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Comparisons.compare(((SHP0202) second).getDisplayOrder(),
                ((SHP0202) first).getDisplayOrder());
    }
}
