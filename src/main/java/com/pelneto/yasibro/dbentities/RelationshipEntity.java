/*
 * Pairs a nullable Long userId with a nullable Long relationship value, with plain getters and
 * setters. Nothing here restricts or interprets the values of relationship.
 */
package com.pelneto.yasibro.dbentities;

/**
 * 说明:缓存与各个用户的关注关系(RelationshipEntityDao 的表)
 */
public class RelationshipEntity {

    private Long userId;//用户ID
    private Long relationship;//关系

    public RelationshipEntity() {
    }

    /**
     * Both arguments are Long, so passing them in swapped order compiles without any error.
     */
    public RelationshipEntity(Long userId, Long relationship) {
        this.userId = userId;
        this.relationship = relationship;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getRelationship() {
        return this.relationship;
    }

    public void setRelationship(Long relationship) {
        this.relationship = relationship;
    }

}
