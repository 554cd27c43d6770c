/*
 * Update data held only as strings, including version, emotion_version and force_update, so
 * callers must parse or compare them as text.
 */
package com.pelneto.yasibro.info;

/**
 * 说明:与更新相关的自定义实体bean
 */
public class UpdataInfo {
    public String version;
    public String description;
    public String url;
    public String emotion_xml_url;
    public String emotion_version;
    public String force_update;
}
