// Stand-in for the payment provider's device-security SDK entry point (not served), as
// app.network.TokenResultListener implements its listener: the stand-in starts nothing, so no token result is
// ever delivered.
package com.alipay.apmobilesecuritysdk.face;

public class APSecuritySdk {
    public interface InitResultListener {
        void onResult(TokenResult tokenResult);
    }

    public static class TokenResult {
        public String apdidToken;
    }
}
