package util.lazy;

/**
 * Marks a lazy value that has not been computed yet; compared by identity with its one instance.
 */
final class UninitializedValue {

    static final UninitializedValue INSTANCE = new UninitializedValue();

    private UninitializedValue() {
    }
}
