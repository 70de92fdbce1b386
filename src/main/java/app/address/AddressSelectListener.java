package app.address;

/**
 * Told when the binding made in a dialog has succeeded.
 */
public interface AddressSelectListener {
    void onSuccess();
}
