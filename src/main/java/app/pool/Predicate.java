/*
 * Single-method check that tells whether a value of type T is accepted.
 */
package app.pool;

/**
 * 断言接口
 */

public interface Predicate<T> {

    boolean test(final T t);

}
