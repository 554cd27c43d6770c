/*
 * Plain mutable record with the same eight fields, in the same order and with the same types, as
 * OralPracticePartInfo. Every field is a boxed type, so each one can be null, including the id and
 * the isNew flag.
 */
package com.pelneto.yasibro.dbentities;

/**
 * 说明:口语题卡的一题(OralPracticePart2InfoDao 的表), Part 2/3 的题存入这张表
 */
public class OralPracticePart2Info {

    private Long id;//题目ID
    private Integer part;//所属部分
    private String topic;//题目
    private String description;//描述
    private String tags;//标签
    private Integer comments;//评论数
    private Integer collections;//收藏数
    /**
     * A Boolean rather than a boolean, so it has three states: true, false and null for not set.
     */
    private Boolean isNew;//是否为新题(本地表中还没有的)

    public OralPracticePart2Info() {
    }

    /**
     * Arguments are positional: topic, description and tags are all Strings, and comments and
     * collections are both Integers, so swapping two of them compiles without error and silently
     * mixes the values up.
     */
    public OralPracticePart2Info(Long id, Integer part, String topic, String description, String tags,
            Integer comments, Integer collections, Boolean isNew) {
        this.id = id;
        this.part = part;
        this.topic = topic;
        this.description = description;
        this.tags = tags;
        this.comments = comments;
        this.collections = collections;
        this.isNew = isNew;
    }

    /**
     * Returns null until an id has been assigned; no default is filled in.
     */
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getPart() {
        return this.part;
    }

    public void setPart(Integer part) {
        this.part = part;
    }

    public String getTopic() {
        return this.topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTags() {
        return this.tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public Integer getComments() {
        return this.comments;
    }

    public void setComments(Integer comments) {
        this.comments = comments;
    }

    public Integer getCollections() {
        return this.collections;
    }

    public void setCollections(Integer collections) {
        this.collections = collections;
    }

    public Boolean getIsNew() {
        return this.isNew;
    }

    public void setIsNew(Boolean isNew) {
        this.isNew = isNew;
    }

}
