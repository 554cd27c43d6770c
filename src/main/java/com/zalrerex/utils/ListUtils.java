package com.zalrerex.utils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ListUtils {
    /**
     * 将源集合按照指定大小拆分
     * @param source 源集合
     * @param groupSize 每组的元素个数上限
     * @return 拆分后的分组集合
     */
    public static <T> List<List<T>> splitList(List<T> source, int groupSize){
        // Ceiling division: 5 items with groupSize 2 gives 3 groups. groupSize 0 throws
        // ArithmeticException.
        int remder = source.size() % groupSize;
        int groupNum = source.size() / groupSize + (remder == 0 ? 0 : 1);
        List<List<T>> targetList = new ArrayList<>();
        for (int i = 0; i < groupNum; i++) {
            //保存每组的成员
            List<T> group = new ArrayList<>();
            for(int j = 0, size = source.size(); j < size; j++) {
                // (j + groupSize) / groupSize equals j / groupSize + 1, so item j goes into group
                // j / groupSize.
                if((j + groupSize) / groupSize == i + 1) {
                    group.add(source.get(j));
                }
                if(j + 1 == groupSize * (i + 1)) {
                    break;
                }
            }
            targetList.add(group);
        }
        return targetList;
    }
    /** Time (ms) of the last opening that was let through; see its callers. */
    public static long lastOpenTime;

    /** Thrown when a counted index passes Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Adds {@code exception} to the suppressed exceptions of {@code target}. */
    public static void addSuppressed(Throwable target, Throwable exception) {
        if (target != exception) {
            target.addSuppressed(exception);
        }
    }

    /** A list holding just {@code item}. */
    public static <T> List<T> asList(T item) {
        return Collections.singletonList(item);
    }

    /** A list of the given items. */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return Arrays.asList(items);
    }

    /** A new ArrayList of the given items. */
    @SafeVarargs
    public static <T> ArrayList<T> toArrayList(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /**
     * The value under {@code key} in the JSON object text {@code json}, or {@code defaultValue} when
     * the text is not a JSON object or has no such value. Type code 2 reads the value as a long.
     */
    public static Object getValue(String json, String key, Object defaultValue, byte typeCode) {
        try {
            JSONObject object = new JSONObject(json);
            Object value = object.opt(key);
            if (value == null || value == JSONObject.NULL) {
                return defaultValue;
            }
            if (typeCode == 2 && value instanceof Number) {
                return ((Number) value).longValue();
            }
            return value;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /** The string under {@code key} in the JSON object text {@code json}, else {@code defaultValue}. */
    public static String getString(String json, String key, String defaultValue) {
        Object value = getValue(json, key, defaultValue, (byte) 0);
        return value == null ? null : value.toString();
    }

    /** The string under {@code key} in the JSON object text {@code json}, else "". */
    public static String getString(String json, String key) {
        return getString(json, key, "");
    }

    /** The int under {@code key} in the JSON object text {@code json}, else {@code defaultValue}. */
    public static int getInt(String json, String key, int defaultValue) {
        Object value = getValue(json, key, defaultValue, (byte) 0);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return Integer.parseInt(value.toString());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
