// Stand-in for China Mobile's one-tap login SDK token callback (com.cmic.sso.sdk.auth.TokenListener), which
// is not served.
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {
    void onGetTokenComplete(int requestCode, JSONObject result);
}
