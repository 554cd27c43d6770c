// Stand-in for the live-room SDK's LoadErrorStatisticalInterceptor (not in the tree, not served by the registry): the owner type of the in-tree load-error report task.
package com.zalrerex.sdk.http.okhttp.interceptor;

class LoadErrorStatisticalInterceptor {
}
