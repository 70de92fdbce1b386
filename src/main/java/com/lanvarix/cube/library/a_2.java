package com.lanvarix.cube.library;

/**
 * Holder of the cube dialogs' dismissal callback.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * Told when a cube dialog goes away.
     */
    public interface a_3 {

        void a(int type);
    }
}
