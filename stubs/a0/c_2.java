// Stand-in for androidx.camera.core.impl.utils.ContextUtil (androidx.camera is not served), under the
// obfuscated name elrania.CallbackDispatcher calls: a(context) is getApplicationContext(context).
package a0;

import android.content.Context;

public final class c_2 {
    private c_2() {
    }

    public static Context a(Context context) {
        Context application = context.getApplicationContext();
        return application != null ? application : context;
    }
}
