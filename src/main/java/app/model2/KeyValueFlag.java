/*
 * Holds a string key, a string value and a mutable enabled flag; the two-argument constructor
 * starts the flag as false.
 */
package app.model2;

public class KeyValueFlag {
    public String key;
    public String value;
    public boolean enabled;

    public KeyValueFlag(String key, String value) {
        this.key = key;
        this.value = value;
        this.enabled = false;
    }

    public KeyValueFlag(String key, String value, boolean enabled) {
        this.key = key;
        this.value = value;
        this.enabled = enabled;
    }
}
