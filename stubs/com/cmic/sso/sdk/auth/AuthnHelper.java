// Stand-in for China Mobile's one-tap login SDK (com.cmic.sso.sdk.auth.AuthnHelper), which is not served.
// A plain stand-in that lets the code run: it holds the theme it is given and keeps no pre-fetched number,
// so there is nothing to delete.
package com.cmic.sso.sdk.auth;

import android.content.Context;

public class AuthnHelper {
    private static AuthnHelper instance;

    private Object authThemeConfig;

    private AuthnHelper() {
    }

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthnHelper();
        }
        return instance;
    }

    /** The theme object built by the caller's AuthThemeConfig builder. */
    public void setAuthThemeConfig(Object config) {
        this.authThemeConfig = config;
    }

    public void delScrip() {
    }
}
