/*
 * NullPointerException subtype that adds no fields or messages.
 */
package util.lazy;

public class NullValueException extends NullPointerException {
}
