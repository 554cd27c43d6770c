/*
 * Shared ValueCallback for String results. It holds no state, and onReceiveValue has no visible
 * effect beyond reading PracticeWebView.defaultFlag.
 */
package app.listen2;

import com.pelneto.yasibro.modules.practice.listen.views.PracticeWebView;
import com.tencent.smtt.sdk.ValueCallback;

public final class PracticeWebViewValueCallback implements ValueCallback<String> {
    public static final PracticeWebViewValueCallback INSTANCE = new PracticeWebViewValueCallback();

    @Override // com.tencent.smtt.sdk.ValueCallback
    public final void onReceiveValue(String obj) {
        String str = obj;
        int i = PracticeWebView.defaultFlag;
    }
}
