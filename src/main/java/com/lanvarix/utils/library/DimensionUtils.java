package com.lanvarix.utils.library;

/**
 * dp and pixel conversion under the name these screens use; see DensityUtils.
 */
public final class DimensionUtils extends DensityUtils {

    private DimensionUtils() {
    }
}
