/*
 * Gson model of one emoji expression, exposing its key, names and image URL through
 * IExpressionModel.
 */
package com.baijiayun.livebase.models;

import com.baijiayun.livebase.widgets.emoji.IExpressionModel;

import com.google.gson.annotations.SerializedName;

public class LPExpressionModel implements IExpressionModel {
    public String key;
    public String name;
    @SerializedName("name_en")
    public String nameEn;
    public String url;

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getNameEn() {
        return nameEn;
    }

    @Override
    public String getUrl() {
        return url;
    }

    /**
     * Puts the name in square brackets, so "smile" gives "[smile]" and a null name gives "[null]".
     */
    @Override
    public String getBoxName() {
        return "[" + name + "]";
    }
}
