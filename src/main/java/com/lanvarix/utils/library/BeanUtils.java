/*
 * Delegates to CloneUtils.deepClone, which copies by serializing and reading back, returning null
 * for null or unserializable beans.
 */
package com.lanvarix.utils.library;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;

/**
 * Deep copies of beans; see CloneUtils.
 */
public final class BeanUtils {

    private BeanUtils() {
    }

    public static Object copy(Serializable bean) throws IllegalAccessException,
            InstantiationException, InvocationTargetException, NoSuchMethodException {
        return CloneUtils.deepClone(bean);
    }
}
