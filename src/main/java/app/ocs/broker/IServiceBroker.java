/*
 * Defines a binder interface with two calls, one returning a service binder for a package name and
 * key and one registering a callback binder, together with a client-side Proxy that marshals each
 * call over a wrapped IBinder. Each proxy method writes the interface token and its arguments into
 * a fresh data parcel, sends it with its own transaction code, rethrows any remote exception from
 * the reply, and recycles both parcels in finally.
 */
package app.ocs.broker;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IServiceBroker extends IInterface {
    IBinder getService(String packageName, String serviceName) throws RemoteException;

    void registerCallback(String packageName, String callerName, ResultCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IServiceBroker {
        public static final int defaultFlags;

        public static class Proxy implements IServiceBroker {
            /**
             * Every proxy call is sent through this binder, and asBinder returns it.
             */
            public IBinder remote;

            public Proxy(IBinder _aidl) {
                remote = _aidl;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void registerCallback(String __packageName, String __accessKey, ResultCallback __callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token must come before the arguments, since the receiver checks it first
                    // and then reads the strings in this same order.
                    _data.writeInterfaceToken("com.coloros.ocs.base.IServiceBroker");
                    _data.writeString(__packageName);
                    _data.writeString(__accessKey);
                    // Only a ResultCallback.Stub can be passed here; any other implementation
                    // fails this cast with ClassCastException.
                    _data.writeStrongBinder((ResultCallback.Stub) __callback);
                    // Code 1 selects registerCallback on the remote side, and flags 0 make the
                    // call synchronous, so the reply parcel is filled before transact returns.
                    if (!remote.transact(1, _data, _reply, 0)) {
                        // A failed transaction is not handled separately.
                        int ignored = Stub.defaultFlags;
                    }
                    // readException must be read before anything else in the reply, because the
                    // remote side writes the exception header first.
                    _reply.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder getService(String __packageName, String __accessKey) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IBinder _result;
                try {
                    _data.writeInterfaceToken("com.coloros.ocs.base.IServiceBroker");
                    _data.writeString(__packageName);
                    _data.writeString(__accessKey);
                    if (!remote.transact(2, _data, _reply, 0)) {
                        // A failed transaction is not handled separately.
                        int ignored = Stub.defaultFlags;
                    }
                    _reply.readException();
                    // The binder follows the exception header in the reply and can be null if the
                    // remote side wrote none.
                    _result = _reply.readStrongBinder();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }


        static {
            defaultFlags = 0;
        }
    }

}
