// Stand-in for the live UI SDK's ApiService (not served by the registry): no connection, no stream.
package com.baijiayun.blive.network;

import com.baijiayun.blive.bean.ResponModel;
import io.reactivex.Observable;
import java.io.IOException;

import okhttp3.RequestBody;

public class ApiService {
    public Observable<ResponModel> getTokenBySign(RequestBody requestBody) {
        return Observable.error(new IOException("not connected"));
    }
}
