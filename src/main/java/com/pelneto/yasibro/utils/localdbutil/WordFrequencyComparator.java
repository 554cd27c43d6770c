/*
 * Sorts Words by frequency, highest first, by comparing the right value against the left.
 */
package com.pelneto.yasibro.utils.localdbutil;

import java.util.Comparator;

public class WordFrequencyComparator implements Comparator<Words> {

    @Override
    public int compare(Words lhs, Words rhs) {

        return rhs.getFrequency().compareTo(lhs.getFrequency());
    }
}
