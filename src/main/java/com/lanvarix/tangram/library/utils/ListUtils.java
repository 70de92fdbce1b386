package com.lanvarix.tangram.library.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers of the tangram screens.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /**
     * The first max elements of list, in order; a shorter list is copied whole.
     */
    public static <T> List<T> limit(List<T> list, int max) {
        List<T> result = new ArrayList<>();
        if (list == null) return result;
        result.addAll(list.size() > max ? list.subList(0, max) : list);
        return result;
    }
}
