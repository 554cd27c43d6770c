// Stand-in for the phone maker's media-kit client SDK (not served): the base of a service client, which
// reports its name. The stand-in binds to no service.
package clientapi;

import android.content.Context;
import android.os.Looper;

public abstract class ServiceClient {
    public final Context context;
    public final Looper looper;

    public ServiceClient(Context context, Looper looper) {
        this.context = context;
        this.looper = looper;
    }

    public abstract String getClientName();
}
