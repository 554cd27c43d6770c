/*
 * Pairs a question id string with a Boolean practiced flag. Because the flag is boxed, null is a
 * third state alongside true and false.
 */
package com.pelneto.yasibro.dbentities;

public class IsPracticedEntity {

    private String questionId;
    private Boolean isPracticed;

    public IsPracticedEntity(String questionId, Boolean isPracticed) {
        this.questionId = questionId;
        this.isPracticed = isPracticed;
    }

    public IsPracticedEntity() {
    }

    /**
     * Sets only questionId; isPracticed stays null until setIsPracticed is called.
     */
    public IsPracticedEntity(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionId() {
        return this.questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public Boolean getIsPracticed() {
        return this.isPracticed;
    }

    public void setIsPracticed(Boolean isPracticed) {
        this.isPracticed = isPracticed;
    }

}
