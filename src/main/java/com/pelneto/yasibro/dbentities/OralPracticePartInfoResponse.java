/*
 * Adds a contents list of OralPracticePartInfo, starting empty, to the fields inherited from
 * RequestStatusInfo, such as status and message.
 */
package com.pelneto.yasibro.dbentities;

import com.pelneto.yasibro.info.RequestStatusInfo;

import java.util.ArrayList;
import java.util.List;

public class OralPracticePartInfoResponse extends RequestStatusInfo{
    public List<OralPracticePartInfo> contents=new ArrayList<>();

    public List<OralPracticePartInfo> getContents() {
        return contents;
    }

    public void setContents(List<OralPracticePartInfo> contents) {
        this.contents = contents;
    }

    @Override
    public String toString() {
        return "OralPracticePartInfoResponse{" +
                "contents=" + contents +
                '}';
    }
}
