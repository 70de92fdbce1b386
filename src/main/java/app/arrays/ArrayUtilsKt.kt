/*
 * Creates typed arrays by reflection and rejects a range end that lies beyond an array's size.
 */
package app.arrays

fun <T> newArrayOfType(reference: Array<T>, size: Int): Array<T> {
    return java.lang.reflect.Array.newInstance(reference.javaClass.componentType, size) as Array<T>
}

fun checkRangeBounds(toIndex: Int, size: Int) {
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}
