// Stand-in for the Shanyan one-tap login SDK's protocol page (com.chuanglan.shanyan_sdk.view
// .CTCCPrivacyProtocolActivity), which is not served: a plain page that shows the "title" extra and loads
// the "url" extra in a web view. It must be declared in the manifest like the SDK's own.
package com.chuanglan.shanyan_sdk.view;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class CTCCPrivacyProtocolActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
