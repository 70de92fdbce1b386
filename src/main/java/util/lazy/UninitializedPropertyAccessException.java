/*
 * Unchecked exception with no message or extra state.
 */
package util.lazy;

public final class UninitializedPropertyAccessException extends RuntimeException {

}
