/*
 * Provides a string ValueCallback for the Tencent web SDK that takes no action on what it
 * receives, with shared instances for modes 0 and 1.
 */
package app.web;

import com.tencent.smtt.sdk.ValueCallback;

/**
 * @classname EmptyStringCallback
 */
public final class EmptyStringCallback implements ValueCallback<String> {
    public static final EmptyStringCallback zeroCaseInstance = new EmptyStringCallback(0);
    public static final EmptyStringCallback oneCaseInstance = new EmptyStringCallback(1);

    /**
     * This only chooses a switch branch, and each branch does nothing.
     */
    public final int mode;

    public EmptyStringCallback(int mode) {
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
