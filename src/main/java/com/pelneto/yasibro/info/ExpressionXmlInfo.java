/*
 * Holds three public String fields that callers may read or write directly; image_desc is the only
 * one that also has a getter.
 */
package com.pelneto.yasibro.info;

/**
 * 表情配置(xml)中的一个表情
 */
public class ExpressionXmlInfo {
    public String image_name;
    public String image_url;
    public String image_desc;

    public String getImage_desc() {
        return image_desc;
    }
}
