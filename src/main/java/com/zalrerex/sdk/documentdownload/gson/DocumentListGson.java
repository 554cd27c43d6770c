/*
 * Holds one server response for a document list (message, status code, total count and the items)
 * and builds it from a JSON string through ViewStyler.fromJson.
 */
package com.zalrerex.sdk.documentdownload.gson;

import com.zalrerex.sdk.documentdownload.bean.DocumentItem;

import java.util.List;

import style.ViewStyler;

public class DocumentListGson {
    public String msg;
    public int code;
    public int total;
    public List<DocumentItem> data;

    public static DocumentListGson objectFromData(String str) {
        return (DocumentListGson) ViewStyler.fromJson(str, DocumentListGson.class);
    }
}
