// Stand-in for the live-room SDK's DocumentModel (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.documentdownload.model;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.documentdownload.bean.DocumentItem;
import java.util.List;

public class DocumentModel {
    public void release() { }
    public void getDocumentList(String text, int value, Callback<List<DocumentItem>> callback) { }
}
