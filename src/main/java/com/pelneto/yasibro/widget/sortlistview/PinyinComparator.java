/*
 * Orders SortModel entries by their sortLetters strings, with "#" as a special value.
 */
package com.pelneto.yasibro.widget.sortlistview;

import java.util.Comparator;

/**
 * 按首字母排序,"#" 排在最后。
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        if (o1.getSortLetters().equals("#")) {
            return o2.getSortLetters().equals("#") ? 0 : 1;
        } else if (o2.getSortLetters().equals("#")) {
            return -1;
        } else {
            // Plain String.compareTo, so "A" precedes "B" and uppercase precedes lowercase.
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }
}
