package com.lanvarix.utils.library;

/**
 * App settings under the name these screens use; see SettingsUtils.
 */
public final class SettingUtils extends SettingsUtils {

    private SettingUtils() {
    }
}
