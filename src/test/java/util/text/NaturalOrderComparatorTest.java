/*
 * Checks that NaturalOrderComparator sorts item1, Item2, item10 by their numbers' values, where
 * plain String order would give Item2, item1, item10.
 */
package util.text;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class NaturalOrderComparatorTest {

    @Test
    @SuppressWarnings("unchecked")
    public void numbersInsideNamesSortByValue() {
        List<String> names = Arrays.asList("item10", "Item2", "item1");
        names.sort(new NaturalOrderComparator());
        assertEquals(Arrays.asList("item1", "Item2", "item10"), names);
    }
}
