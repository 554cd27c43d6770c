/*
 * Gson model of a group: id, name, color, member count and the cache_group flag, read here as
 * addGroup.
 */
package com.baijiayun.livebase.models;

import com.google.gson.annotations.SerializedName;

public class GroupItem {
    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("color")
    public String color;

    @SerializedName("cache_group")
    public boolean addGroup;

    @SerializedName("count")
    public int count;

    public GroupItem(int id) {
        this.id = id;
    }
}
