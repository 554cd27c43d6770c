/*
 * Supplies a string ValueCallback for the Tencent web SDK that does nothing with the value, with
 * shared instances for modes 0 and 1.
 */
package app.web;

import com.tencent.smtt.sdk.ValueCallback;

/**
 * @classname WebStringCallback
 */
public final class WebStringCallback implements ValueCallback<String> {
    public static final WebStringCallback zeroCaseInstance = new WebStringCallback(0);
    public static final WebStringCallback oneCaseInstance = new WebStringCallback(1);

    /**
     * This picks a switch branch, but both branches are empty.
     */
    public final int mode;

    public WebStringCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onReceiveValue(String value) {
        // The received value is ignored in every mode.
        switch (this.mode) {
            case 0:
                break;
            default:

                break;
        }
    }
}
