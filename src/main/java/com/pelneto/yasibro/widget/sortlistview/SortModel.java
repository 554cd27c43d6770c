/*
 * Mutable holder for one entry: an id, the shown name, and sortLetters, which PinyinComparator
 * orders by and SortAdapter uses for headers.
 */
package com.pelneto.yasibro.widget.sortlistview;

/**
 * 按拼音首字母排序列表中的一项
 */
public class SortModel {
    private String id;
    private String name;
    /**
     * Must be non-null and non-empty before sorting or display.
     */
    private String sortLetters;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
