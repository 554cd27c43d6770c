/*
 * Public boxed fields for one user's summary (id, relationship, icon, name, stars and practices),
 * all null until set.
 */
package com.pelneto.yasibro.info;

public class ExamTopEntity {

    public Integer user_id;

    public Integer relationship;

    public String usericon;

    public String username;

    public Integer stars;

    public Integer practices;
}
