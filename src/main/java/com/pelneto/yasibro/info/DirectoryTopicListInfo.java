/*
 * Holds an evaluation count, a directory name and exactly four section objects, one per field;
 * each section stays null until assigned.
 */
package com.pelneto.yasibro.info;

/**
 * 说明:目录题库details
 */
public class DirectoryTopicListInfo {

    public int evaluation_num;
    public String directory_name;//目录名字

    public DirectoryListSectionInfo section1Info;
    public DirectoryListSectionInfo section2Info;
    public DirectoryListSectionInfo section3Info;
    public DirectoryListSectionInfo section4Info;
}
