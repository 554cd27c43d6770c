/*
 * Holds the state shared by this client's callbacks: the connected service, the context, the
 * connection and a Binder token. KaraokeServiceConnection fills in the service and registers the
 * token under the context's package name.
 */
package sellarel;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;

import java.util.ArrayList;

import app.messaging.MessageRouter;
import clientapi.Api;
import clientapi.ApiClient;

public final class SellaRelClientImpl extends ApiClient<Object, SellaRelClientImpl> {
    public static SellaRelClientImpl instance;
    public static final Api<Object> API = new Api<>("MediaClient.API", new MediaClientSettings(), new Api.ClientKey<>());
    public IKaraokeService service;
    public Context context;
    public ServiceConnection connection;
    /**
     * Created once per instance, so each registration from this client passes the same binder.
     */
    public final IBinder token = new Binder();

    public SellaRelClientImpl(Context context) {
        super(context, (Api<Object>) API, null, new MessageRouter(context.getPackageName(), 1, new ArrayList()));
        this.context = context;
    }
}
