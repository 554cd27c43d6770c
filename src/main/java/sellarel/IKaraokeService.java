/*
 * Declares a binder interface for registering and unregistering a caller with a remote service by
 * package name, together with a client-side Proxy that sends those two calls over an IBinder. Each
 * Proxy call writes the interface token and its arguments into a request parcel and transacts with
 * a fixed code. It then rethrows any remote exception carried by the reply and reads back an int
 * result. register also writes the given binder as a strong binder reference.
 */
package sellarel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IKaraokeService extends IInterface {

    int register(IBinder binder, String packageName) throws RemoteException;

    int unregister(String packageName) throws RemoteException;

    public abstract class Stub extends Binder implements IKaraokeService {
        public static final int DEFAULT_RESULT = 0;

        public static class Proxy implements IKaraokeService {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public int register(IBinder iBinder, String str) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    // The same token string is written by unregister and is used for the local
                    // lookup in KaraokeServiceConnection.
                    parcelObtain.writeInterfaceToken("com.coloros.ocs.sellarel.IKaraokeService");
                    parcelObtain.writeStrongBinder(iBinder);
                    parcelObtain.writeString(str);
                    // Transaction code 1 selects register, and flags 0 make this a blocking call
                    // that waits for the reply.
                    if (!this.remote.transact(1, parcelObtain, parcelObtain2, 0)) {
                        int defaultResult = Stub.DEFAULT_RESULT;
                    }
                    // readException must come before readInt, because a remote failure is written
                    // into the reply ahead of the result and is rethrown here.
                    parcelObtain2.readException();
                    return parcelObtain2.readInt();
                } finally {
                    // Both parcels are recycled in finally, on success or on exception.
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }

            @Override
            public int unregister(String str) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("com.coloros.ocs.sellarel.IKaraokeService");
                    parcelObtain.writeString(str);
                    // Transaction code 2 selects unregister, and the reply is read the same way as
                    // for register.
                    if (!this.remote.transact(2, parcelObtain, parcelObtain2, 0)) {
                        int defaultResult = Stub.DEFAULT_RESULT;
                    }
                    parcelObtain2.readException();
                    return parcelObtain2.readInt();
                } finally {
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }
        }
    }
}
