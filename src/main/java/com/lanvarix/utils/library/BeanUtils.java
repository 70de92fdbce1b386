package com.lanvarix.utils.library;

import java.io.Serializable;

/**
 * Deep copies of beans; see CloneUtils.
 */
public final class BeanUtils {

    private BeanUtils() {
    }

    public static Object copy(Serializable bean) {
        return CloneUtils.deepClone(bean);
    }
}
