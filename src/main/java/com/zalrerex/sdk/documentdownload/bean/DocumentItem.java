/*
 * Holds one downloadable document's metadata, built from JSON through ViewStyler.fromJson or from
 * database rows, and flattens itself into ContentValues for the download table. The column-name
 * constants are shared with the open helper and the controller, so table creation, inserts and
 * cursor reads all key on the same strings.
 */
package com.zalrerex.sdk.documentdownload.bean;

import android.content.ContentValues;

import style.ViewStyler;

public class DocumentItem {

    /**
     * Column names used as ContentValues keys here and as column names when the table is created
     * and queried, so renaming one changes the schema and every read together; ID is the integer
     * primary key.
     */
    public final static String ID = "_id";
    public final static String MD5 = "md5";
    public final static String NAME = "name";
    public final static String PATH = "path";
    public final static String DOWN_URL = "downUrl";
    public final static String EXT = "ext";
    public final static String IMAGE_URL = "imageUrl";
    public final static String SIZE = "size";
    public final static String PAGE = "page";
    public final static byte ERROR = -1;
    public final static byte PENDING = 1;
    public final static byte PROGRESS = 3;
    public final static byte COMPLETED = -3;
    public final static byte PAUSED = -2;

    public String downURL;
    public String ext;
    public String md5;
    public String name;
    public String size;
    public String thumbnail;
    public String path;
    /**
     * url is what the controller takes the file extension from, while downURL is the address
     * stored and used for the task id; url is not written by toContentValues.
     */
    public String url;
    public int pages;
    /**
     * Filled by the controller from FileDownloadUtils.generateId(downURL, path) and stored as the
     * primary key; stays 0 until set.
     */
    private int taskId;

    /**
     * Parsing is delegated to ViewStyler.fromJson with this class as the target type.
     */
    public static DocumentItem objectFromData(String str) {
        return ViewStyler.fromJson(str, DocumentItem.class);
    }

    public String getDownURL() {
        return downURL;
    }

    public String getExt() {
        return ext;
    }

    public String getMd5() {
        return md5;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setDownURL(String downURL) {
        this.downURL = downURL;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    /**
     * Builds one row keyed by the column constants; thumbnail goes under IMAGE_URL and pages under
     * PAGE, and url is left out, so an item read back from the table has a null url.
     */
    public ContentValues toContentValues(){
        ContentValues contentValues = new ContentValues();
        contentValues.put(ID, taskId);
        contentValues.put(MD5, md5);
        contentValues.put(NAME, name);
        contentValues.put(PATH, path);
        contentValues.put(DOWN_URL, downURL);
        contentValues.put(EXT, ext);
        contentValues.put(IMAGE_URL, thumbnail);
        contentValues.put(SIZE, size);
        contentValues.put(PAGE, pages);
        return contentValues;
    }
}
