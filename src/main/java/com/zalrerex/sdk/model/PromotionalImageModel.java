/*
 * Reports a click on a promotional image through ApiClient. Its observer returns "success" or the
 * server's failure message to the caller's callback.
 */
package com.zalrerex.sdk.model;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.http.ApiClient;

public class PromotionalImageModel extends BaseModel{

    public void setPromotionalImageClick(String id,int actType,int dataType,String sourceUrl,String toUrl,final Callback<String> callback){
        ApiClient.setPromotionalImageClick(id, actType, dataType, sourceUrl, toUrl, new PromotionalImageClickObserver(this, callback));
    }
}
