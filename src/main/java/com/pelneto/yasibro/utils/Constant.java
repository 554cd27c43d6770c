/*
 * Shared string constants that other classes compare or pass as keys; the class holds no logic, so
 * changing a value changes it at every use.
 */
package com.pelneto.yasibro.utils;

/**
 * 常量
 */
public class Constant {

    /**
     * 地点选择
     */
    public static final String SELECT_EXAM_LOCATION = "select.exam.location";

    public static final String SELECT_EXAM_DATE = "select.exam.date";


    public static final String SEARCH_USER = "userSearch";
    public static final String SEARCH_PRACTICE = "practiceSearch";
    public static final String SEARCH_QUESTION_CARD = "questionCardSearch";
    public static final String INTENT_SINGLE_CARD = "single_card";
    public static final String INTENT_ALL_CARD = "all_card";
}
