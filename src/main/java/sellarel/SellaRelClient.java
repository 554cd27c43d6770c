/*
 * ServiceClient bound to the given context and looper, which reports MEDIA_CLIENT as its client
 * name.
 */
package sellarel;

import android.content.Context;
import android.os.Looper;

import clientapi.ServiceClient;

public class SellaRelClient extends ServiceClient {

    public SellaRelClient(Context context, Looper looper) {
        super(context, looper);
    }

    @Override
    public String getClientName() {
        return "MEDIA_CLIENT";
    }
}
