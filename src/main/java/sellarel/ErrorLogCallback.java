/*
 * Failure listener that logs only the error code, at error level, under the SellaRelClientImpl
 * tag; the message is dropped.
 */
package sellarel;

import android.util.Log;

import clientapi.Callbacks;

public class ErrorLogCallback implements Callbacks.OnFailureListener<Void> {
    public ErrorLogCallback(SellaRelClientImpl sellaRelClientImpl) {
    }

    @Override
    public void onFailure(Void result, int errorCode, String message) {
        Log.e("SellaRelClientImpl", "errorCode -- " + errorCode);
    }
}
