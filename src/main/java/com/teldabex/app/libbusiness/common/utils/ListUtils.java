/*
 * One null-tolerant emptiness check for code that handles lists.
 */
package com.teldabex.app.libbusiness.common.utils;

import java.util.List;

public class ListUtils {
    /** True for a null or empty list. */
    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }
}
