/*
 * One answer with an id, author, content and is_default, which is a String rather than a Boolean;
 * toString wraps the string fields in single quotes.
 */
package com.pelneto.yasibro.info;

public class TongueAnswerInfo {
    public Integer id;
    public String username;
    public String is_default;
    public String content;
    @Override
    public String toString() {
        return "TongueAnswerInfo{" +
                "id=" + id +
                ", username='" + username + '\'' +
                ", is_default='" + is_default + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
