/*
 * Wraps a list of OralPracticePart2Info items in contents. The list starts empty, so it can be
 * iterated without a null check unless setContents is given null.
 */
package com.pelneto.yasibro.dbentities;

import java.util.ArrayList;
import java.util.List;

public class OralPracticePart2InfoResponse {
    public List<OralPracticePart2Info> contents=new ArrayList<>();

    public List<OralPracticePart2Info> getContents() {
        return contents;
    }

    public void setContents(List<OralPracticePart2Info> contents) {
        this.contents = contents;
    }

    @Override
    public String toString() {
        return "OralPracticePart2InfoResponse{" +
                "contents=" + contents +
                '}';
    }
}
