/*
 * The same user and count fields as ExamTopEntity plus an Integer rank; all are boxed and may be
 * null.
 */
package com.pelneto.yasibro.info;

public class GroupRankEntity {
    public Integer user_id;
    public Integer relationship;
    public String usericon;
    public String username;
    public Integer stars;
    public Integer practices;
    public Integer rank;
}
