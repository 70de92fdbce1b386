/*
 * Thrown by LazyKt.lazy when the mode matches no switch case.
 */
package util.lazy;

public class NoWhenBranchException extends RuntimeException {

}
