/*
 * Adds a GroupRankEntity list, starting empty, to the RequestStatusInfo fields.
 */
package com.pelneto.yasibro.info;

import java.util.ArrayList;
import java.util.List;

public class GroupRankResponse extends RequestStatusInfo {
    public List<GroupRankEntity> contents = new ArrayList<>();
}
