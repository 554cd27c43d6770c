/*
 * Adds a FollowedEntity list, starting empty, to the RequestStatusInfo fields.
 */
package com.pelneto.yasibro.info;

import java.util.ArrayList;
import java.util.List;

public class FollowedResponse extends RequestStatusInfo{
    public List<FollowedEntity> contents=new ArrayList<>();
}
