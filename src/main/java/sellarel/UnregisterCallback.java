package sellarel;

import android.os.RemoteException;

import clientapi.Callbacks;
import listutil.ListUtils;

public class UnregisterCallback implements Callbacks.OnSuccessListener<Void> {

    public final SellaRelClientImpl client;

    public UnregisterCallback(SellaRelClientImpl sellaRelClientImpl) {
        this.client = sellaRelClientImpl;
    }

    @Override
    public void onSuccess(ListUtils result) {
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
