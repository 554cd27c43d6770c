/*
 * Holds one star flag per item: a Long itemId paired with a Boolean isStared, both null until set.
 */
package com.pelneto.yasibro.dbentities;

/**
 * 说明:记录各种资源是否被点赞过
 */
public class IsStaredEntity {

    private Long itemId;//每个资源的id
    private Boolean isStared;

    public IsStaredEntity(Long itemId, Boolean isStared) {
        this.itemId = itemId;
        this.isStared = isStared;
    }

    public IsStaredEntity() {
    }

    /**
     * Sets only itemId; isStared stays null, so getIsStared returns null rather than false until
     * setIsStared runs.
     */
    public IsStaredEntity(Long itemId) {
        this.itemId = itemId;
    }

    public Long getItemId() {
        return this.itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Boolean getIsStared() {
        return this.isStared;
    }

    public void setIsStared(Boolean isStared) {
        this.isStared = isStared;
    }

}
