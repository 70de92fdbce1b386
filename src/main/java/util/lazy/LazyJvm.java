/*
 * Public entry point that adds nothing to LazyJvmBase's inherited helpers.
 */
package util.lazy;

public abstract class LazyJvm extends LazyJvmBase {

}
