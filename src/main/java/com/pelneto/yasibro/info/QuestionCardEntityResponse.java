/*
 * Adds a list of QuestionCard items, starting empty, to RequestStatusInfo.
 */
package com.pelneto.yasibro.info;

import java.util.ArrayList;
import java.util.List;

public class QuestionCardEntityResponse extends RequestStatusInfo {
    public List<QuestionCard> contents=new ArrayList<>();
    /**
     * An inner, not static, class, so each QuestionCard holds a reference to an enclosing
     * response, and code creating one with new needs such an instance.
     */
    public class QuestionCard{
        public Integer id;
        public String topic;
        public String description;
        public Integer comment_count;
        public String uu;
        public String vu;
    }
}
