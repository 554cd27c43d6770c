/*
 * Holds a list of FeatureVideoListItemDBEntity items with a getter and setter; contents is null
 * until set, so callers must check before iterating.
 */
package com.pelneto.yasibro.dbentities;

import java.util.List;

/**
 * 说明:精品视频列表的响应,解析成数据库实体后整体存入 FeatureVideoListItemDBEntityDao
 */
public class FeatureVideoDBEntity {

    private List<FeatureVideoListItemDBEntity> contents;

    public List<FeatureVideoListItemDBEntity> getContents() {
        return contents;
    }

    public void setContents(List<FeatureVideoListItemDBEntity> contents) {
        this.contents = contents;
    }
}
