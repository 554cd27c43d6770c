/*
 * Presenter that fetches one page of document items for a keyword through its DocumentModel and
 * passes the outcome on to one caller callback. The callback is kept in a field and looked up only
 * when the model answers, so clear() both releases the model and drops any reply still on its way.
 */
package com.zalrerex.sdk.documentdownload.presenter;

import com.zalrerex.sdk.documentdownload.bean.DocumentItem;
import com.zalrerex.sdk.documentdownload.model.DocumentModel;
import com.zalrerex.sdk.event.Callback;

import java.util.List;

public class DocumentPresenterImpl {
    private DocumentModel documentModel;
    Callback<List<DocumentItem>> mCallback;

    public DocumentPresenterImpl() {
        documentModel = new DocumentModel();
    }

    public void clear() {
        if (documentModel != null) {
            documentModel.release();
        }
        this.mCallback = null;
    }

    /**
     * Each call replaces the stored callback, so a late reply to an earlier query goes to the
     * newest caller.
     */
    public void getDocumentList(String keyWord,int page ,Callback<List<DocumentItem>> callback){
        this.mCallback = callback;
        if (documentModel == null){
            callback.failed("数据加载失败");
            return;
        }
        documentModel.getDocumentList(keyWord, page,new Callback<List<DocumentItem>>() {
            @Override
            public void failed(String errMsg) {
                if (mCallback != null) {
                    mCallback.failed(errMsg);
                }
            }

            @Override
            public void success(List<DocumentItem> items) {
                if (mCallback != null) {
                    mCallback.success(items);
                }
            }
        });
    }
}
