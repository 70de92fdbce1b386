package com.lanvarix.cube.library;

/**
 * Holder of the button callback of the cube dialogs.
 */
public final class CubeDialog {

    private CubeDialog() {
    }

    /**
     * A dismissal callback told which button closed the dialog.
     */
    public interface OnButtonClickListener extends a_2.a_3 {

        void onClick(int which);

        @Override
        default void a(int type) {
            onClick(type);
        }
    }
}
