// Stand-in for the Getui push SDK's service (com.igexin.sdk.PushService), which is not served. Push sends
// and receives nothing: the service binds to nothing.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
