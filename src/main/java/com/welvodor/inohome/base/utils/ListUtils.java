/*
 * Null-tolerant checks on collections and list indexes: a null collection counts as empty, as size
 * 0, and as having no valid index.
 */
package com.welvodor.inohome.base.utils;

import java.util.Collection;
import java.util.List;

/**
 * 列表判空与下标检查
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * 下标不在 [0, size) 内（列表为 null 也算越界）
     */
    public static boolean isOutOfBounds(List<?> list, int index) {
        return list == null || index < 0 || index >= list.size();
    }

    /**
     * Gives the same result as isOutOfBounds. For example, index 3 on a three-element list is out,
     * and so is index 0 on a null list.
     */
    public static boolean isOutOfRange(List<?> list, int index) {
        return isOutOfBounds(list, index);
    }

    /**
     * 元素个数不超过 max（null 为 0 个）
     */
    public static boolean isSizeAtMost(Collection<?> list, int max) {
        return (list == null ? 0 : list.size()) <= max;
    }
}
