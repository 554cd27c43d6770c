/*
 * Adds two ExamTopEntity summaries and a list of GalnoVelList entries, starting empty, to the
 * RequestStatusInfo fields.
 */
package com.pelneto.yasibro.info;

import java.util.ArrayList;
import java.util.List;

public class GalnoVelListResponse extends RequestStatusInfo {

   public ExamTopEntity top_practice;

   public ExamTopEntity top_star;

   public List<GalnoVelList> contents = new ArrayList<>();
}
