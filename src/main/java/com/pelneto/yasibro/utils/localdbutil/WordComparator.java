/*
 * Orders Words alphabetically ignoring letter case, by comparing uppercase copies of each word.
 */
package com.pelneto.yasibro.utils.localdbutil;

import java.util.Comparator;

public class WordComparator implements Comparator<Words> {

    @Override
    public int compare(Words lhs, Words rhs) {
        String a = lhs.getWord().toUpperCase();
        String b = rhs.getWord().toUpperCase();
        return a.compareTo(b);
    }
}
