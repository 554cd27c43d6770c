// Stand-in for the live UI SDK's BJYHttpLoggingInterceptor (not served by the registry): passes each request through unchanged (the SDK's request logging is not rebuilt).
package com.baijiayun.network.interceptor;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

public class BJYHttpLoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
