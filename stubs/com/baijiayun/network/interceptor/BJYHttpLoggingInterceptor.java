// Stand-in for the live UI SDK's BJYHttpLoggingInterceptor (not served by the registry): no connection, no stream.
package com.baijiayun.network.interceptor;

public class BJYHttpLoggingInterceptor {
}
