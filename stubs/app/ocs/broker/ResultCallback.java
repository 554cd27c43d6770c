// Stand-in for the callback AIDL interface of the OEM service broker SDK (its IServiceBroker copy
// lives in src/main/java/app/ocs/broker): only the Binder-side Stub type IServiceBroker.Proxy
// casts the callback to when it writes it into the parcel.
package app.ocs.broker;

import android.os.Binder;
import android.os.IInterface;

public interface ResultCallback extends IInterface {
    abstract class Stub extends Binder implements ResultCallback {
    }
}
