/*
 * On success, unregisters the app's package name from the connected service if one is set. With no
 * service nothing happens, and a remote failure is only printed.
 */
package sellarel;

import android.os.RemoteException;

import clientapi.Callbacks;

public class UnregisterCallback implements Callbacks.OnSuccessListener<Void> {

    public final SellaRelClientImpl client;

    public UnregisterCallback(SellaRelClientImpl sellaRelClientImpl) {
        this.client = sellaRelClientImpl;
    }

    @Override
    public void onSuccess(Void result) {
        IKaraokeService service = this.client.service;
        if (service != null) {
            try {
                service.unregister(this.client.context.getPackageName());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
