/*
 * Holds one record of whether an item is collected: a Long position, a collect_type string, a Long
 * id and a Boolean isCollected. Every field is boxed, so any of them may be null.
 */
package com.pelneto.yasibro.dbentities;

public class CollectDBEntity {

    /**
     * position is the only field the one-argument constructor sets; the others stay null until
     * their setters run.
     */
    private Long position;
    private String collect_type;
    private Long id;
    private Boolean isCollected;
    public CollectDBEntity(Long position, String collect_type, Long id,
            Boolean isCollected) {
        this.position = position;
        this.collect_type = collect_type;
        this.id = id;
        this.isCollected = isCollected;
    }
    /**
     * The no-argument constructor leaves every field null, including isCollected, which is then
     * neither true nor false.
     */
    public CollectDBEntity() {
    }
    public CollectDBEntity(Long position) {
        this.position = position;
    }
    public Long getPosition() {
        return this.position;
    }
    public void setPosition(Long position) {
        this.position = position;
    }
    public String getCollect_type() {
        return this.collect_type;
    }
    public void setCollect_type(String collect_type) {
        this.collect_type = collect_type;
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public Boolean getIsCollected() {
        return this.isCollected;
    }
    public void setIsCollected(Boolean isCollected) {
        this.isCollected = isCollected;
    }

    
}
