package app.util4

import kotlin.reflect.KClass

/**
 * type cast to check type at runtime
 */
@SuppressWarnings("unused")
fun <T : Any> KClass<T>.castToType(value: Any?): T {
    // isInstance is false for null, so null also throws.
    if (this.isInstance(value)) {
        return value as T
    } else {
        throw ClassCastException("Value cannot be cast to $qualifiedName")
    }
}
