/*
 * Holds a list of WrittenMemoryListItemDBEntity items with a getter and setter; contents is null
 * until set.
 */
package com.pelneto.yasibro.dbentities;

import java.util.List;

/**
 * 说明:机经列表的响应,解析成数据库实体后整体存入 WrittenMemoryListItemDBEntityDao
 */
public class WrittenMemoryDBEntity {

    private List<WrittenMemoryListItemDBEntity> contents;

    public List<WrittenMemoryListItemDBEntity> getContents() {
        return contents;
    }

    public void setContents(List<WrittenMemoryListItemDBEntity> contents) {
        this.contents = contents;
    }
}
