// Stand-in for the Baijiahulian network library's HTTP client (com.baijiahulian.common.networkv2
// .BJNetworkClient), which is not served: the served OkHttp client, built with the given ping interval.
// Certificates are always checked.
package com.baijiahulian.common.networkv2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class BJNetworkClient {
    private final OkHttpClient okHttpClient;

    private BJNetworkClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public static class Builder {
        private int pingIntervalSeconds;

        public Builder pingIntervalAtSeconds(int seconds) {
            this.pingIntervalSeconds = seconds;
            return this;
        }

        public Builder setUnCheckCertificate(boolean unCheck) {
            return this;
        }

        public BJNetworkClient build() {
            return new BJNetworkClient(new OkHttpClient.Builder()
                    .pingInterval(pingIntervalSeconds, TimeUnit.SECONDS)
                    .build());
        }
    }
}
