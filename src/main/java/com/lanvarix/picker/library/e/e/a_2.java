package com.lanvarix.picker.library.e.e;

/**
 * Holder of the year range picker's callback.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * Told the first and last year picked.
     */
    public interface c_2 {
        void a(int startYear, int endYear);

        void onCancel();
    }
}
