package com.lanvarix.cube.library;

/**
 * Holder of the dismissal callback of the cube dialogs.
 */
public final class DialogEvents {

    private DialogEvents() {
    }

    /**
     * Told when a cube dialog goes away.
     */
    public interface OnDismissListener extends a_2.a_3 {
    }
}
