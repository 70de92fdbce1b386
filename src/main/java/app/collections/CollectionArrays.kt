package app.collections

private val EMPTY_ARRAY = arrayOfNulls<Any>(0)

/**
 * Copies the elements of this collection into a new array, growing it while the iterator
 * yields more elements than [size] reported and trimming it when it yields fewer.
 */
fun Collection<*>.toObjectArray(): Array<Any?> {
    val size = this.size
    if (size == 0) return EMPTY_ARRAY

    val iterator = this.iterator()
    // largest capacity used when growing the array
    val maxSize = Int.MAX_VALUE - 2
    // size can disagree with what the iterator yields. An iterator that yields nothing still
    // returns the shared empty array.
    if (!iterator.hasNext()) return EMPTY_ARRAY

    var result = arrayOfNulls<Any>(size)
    var index = 0

    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            // Grows by half. For example, index 10 gives (31 ushr 1) = 15. If index * 3 + 1
            // overflows, ushr keeps the result non-negative, and a value not above index falls
            // back to maxSize.
            var newSize = index * 3 + 1 ushr 1
            if (newSize <= index) {
                newSize = maxSize
                if (index >= maxSize) throw OutOfMemoryError()
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // The iterator yielded fewer elements than size, so the array is trimmed to the filled
            // length.
            return result.copyOf(index)
        }
    }
}

/**
 * Copies this collection into the given [array], or into a new array of the same component type
 * when it is too small. When the elements fit into [array], the slot after the last one is set to null.
 */
fun <T> Collection<T?>.copyToArray(array: Array<T?>): Array<T?> {
    val size = this.size
    var index = 0

    if (size == 0) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    val iterator = this.iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }

    // The caller's array is reused when it is large enough. Otherwise a new array with the same
    // component type is created.
    var result = if (size <= array.size) array
    else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T?>

    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            var newSize = (index * 3 + 1).ushr(1)
            if (newSize <= index) {
                newSize = Int.MAX_VALUE - 2
                if (index >= newSize) throw OutOfMemoryError()
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // Index is below result.size here, so the slot after the last element exists and is
            // set to null to mark the end.
            return if (result !== array) result.copyOf(index) else array.also { it[index] = null }
        }
    }
}
