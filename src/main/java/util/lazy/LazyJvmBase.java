/*
 * Package-private link passing LazyKt's static lazy helpers to LazyJvm.
 */
package util.lazy;

abstract class LazyJvmBase extends LazyKt {

}
