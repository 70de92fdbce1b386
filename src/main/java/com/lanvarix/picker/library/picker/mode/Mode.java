package com.lanvarix.picker.library.picker.mode;

/**
 * One choice of a ModePickerBox, shown by its name.
 */
public interface Mode {

    String getMode();
}
