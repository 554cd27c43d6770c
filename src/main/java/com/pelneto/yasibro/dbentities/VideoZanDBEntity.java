/*
 * Pairs a Long id with a Boolean is_liked flag. Both are boxed, so either may be null, and the
 * one-argument constructor leaves is_liked null.
 */
package com.pelneto.yasibro.dbentities;

/**
 * 说明:视频点赞
 */
public class VideoZanDBEntity {
    private Long id;//视频ID
    private Boolean is_liked;//是否已经赞过
    public VideoZanDBEntity(Long id, Boolean is_liked) {
        this.id = id;
        this.is_liked = is_liked;
    }
    public VideoZanDBEntity() {
    }
    public VideoZanDBEntity(Long id) {
        this.id = id;
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public Boolean getIs_liked() {
        return this.is_liked;
    }
    public void setIs_liked(Boolean is_liked) {
        this.is_liked = is_liked;
    }

}
