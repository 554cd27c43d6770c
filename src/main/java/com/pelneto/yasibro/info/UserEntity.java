/*
 * Boxed id and relationship with a name and two icon strings; all are null until set.
 */
package com.pelneto.yasibro.info;

public class UserEntity {
    public Integer id;
    public String username;
    public String usericon;
    public String usericon_hd;
    public Integer relationship;
}
