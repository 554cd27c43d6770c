/*
 * Receives a security SDK init result, copies its apdid token into tokens[0] and opens the
 * condition to wake the waiting thread; tokens must hold at least one slot.
 */
package app.network;

import android.os.ConditionVariable;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;

public class TokenResultListener implements APSecuritySdk.InitResultListener {
    public final String[] tokens;
    public final ConditionVariable condition;

    /**
     * The fragment argument is not stored.
     */
    public TokenResultListener(HomeTabFragment fragment, String[] tokens, ConditionVariable condition) {
        this.tokens = tokens;
        this.condition = condition;
    }

    @Override
    public void onResult(APSecuritySdk.TokenResult tokenResult) {
        if (tokenResult != null) {
            tokens[0] = tokenResult.apdidToken;
        }
        // The condition opens even for a null result, so a thread blocked on it is released and
        // finds tokens[0] unchanged.
        condition.open();
    }
}
