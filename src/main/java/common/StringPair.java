/*
 * An immutable pair of strings, set once in the constructor and Serializable so it can pass
 * through Java serialization.
 */
package common;

import java.io.Serializable;

public class StringPair implements Serializable {
    private final String first;
    private final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
