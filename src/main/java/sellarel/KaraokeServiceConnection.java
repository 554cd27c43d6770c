/*
 * Links the service binder to the client. On connect it stores an IKaraokeService in
 * client.service and immediately registers client.token under the app's package name. On
 * disconnect it clears client.service, so UnregisterCallback then skips the remote call.
 */
package sellarel;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public class KaraokeServiceConnection implements ServiceConnection {

    public final SellaRelClientImpl client;

    public KaraokeServiceConnection(SellaRelClientImpl sellaRelClientImpl) {
        this.client = sellaRelClientImpl;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        SellaRelClientImpl sellaRelClientImpl = this.client;
        int defaultResult = IKaraokeService.Stub.DEFAULT_RESULT;
        IKaraokeService karaokeService;
        if (iBinder == null) {
            karaokeService = null;
        } else {
            IInterface localInterface = iBinder.queryLocalInterface("com.coloros.ocs.sellarel.IKaraokeService");
            // A binder in the same process returns its own implementation from queryLocalInterface
            // and is used directly; otherwise calls go through a Proxy.
            karaokeService = (localInterface == null || !(localInterface instanceof IKaraokeService)) ? new IKaraokeService.Stub.Proxy(iBinder) : (IKaraokeService) localInterface;
        }
        sellaRelClientImpl.service = karaokeService;
        try {
            this.client.service.register(this.client.token, this.client.context.getPackageName());
        } catch (RemoteException e) {
            // A failed registration is only printed, and the service reference stays set.
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        this.client.service = null;
    }
}
