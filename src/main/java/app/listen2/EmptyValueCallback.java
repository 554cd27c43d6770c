/*
 * A single shared ValueCallback whose onReceiveValue only casts the received value to String and
 * otherwise does nothing.
 */
package app.listen2;

import com.tencent.smtt.sdk.ValueCallback;

public final class EmptyValueCallback implements ValueCallback {
    public static final EmptyValueCallback INSTANCE = new EmptyValueCallback();

    @Override // com.tencent.smtt.sdk.ValueCallback
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
    }
}
