/*
 * Mutable holder for one nullable Long id, set either through the one-argument constructor or
 * through the no-argument constructor followed by setId.
 */
package com.pelneto.yasibro.dbentities;

/**
 * 说明:精品视频列表的一条(FeatureVideoListItemDBEntityDao 的表),只记ID,用来判断列表中的视频是否为新数据
 */
public class FeatureVideoListItemDBEntity {

    private Long id;//视频ID

    public FeatureVideoListItemDBEntity() {
    }

    public FeatureVideoListItemDBEntity(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
