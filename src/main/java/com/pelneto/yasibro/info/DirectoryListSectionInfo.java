/*
 * Public fields for one section: a name and three int counters that default to 0.
 */
package com.pelneto.yasibro.info;

/**
 * 说明:目录分区详情
 */
public class DirectoryListSectionInfo {
    public String section_name;
    public int total_num;
    public int right_num;
    public int current_progress;
}
