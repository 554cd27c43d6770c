/*
 * Sorts newest first; zero-padded year-month-day text from queryList makes string order follow
 * date order.
 */
package com.pelneto.yasibro.utils.localdbutil;

import java.util.Comparator;

public class WordDateComparator implements Comparator<Words> {

    @Override
    public int compare(Words lhs, Words rhs) {

        return rhs.getUpdated_at().compareTo(lhs.getUpdated_at());
    }
}
