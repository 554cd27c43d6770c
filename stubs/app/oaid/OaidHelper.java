// Stand-in for the OAID SDK's Meizu open-id helper (the OAID SDK is not served), as app.api.ApiRequests names it:
// support is whether the device has the Flyme open-id content provider; parseCursor reads one provider row.
package app.oaid;

import android.content.Context;
import android.database.Cursor;

import java.lang.reflect.Method;

public final class OaidHelper {
    private static final OaidHelper INSTANCE = new OaidHelper();

    /** ActivityThread.currentApplication, looked up once by the caller. */
    public static Method currentApplication;

    public final OaidCache cache = new OaidCache("oaid");
    private Boolean supported;

    public static OaidHelper getInstance() {
        return INSTANCE;
    }

    public boolean isSupported(Context context, boolean forceQuery) {
        if (supported == null || forceQuery) {
            supported = context.getPackageManager().resolveContentProvider("com.meizu.flyme.openidsdk", 0) != null;
        }
        return supported;
    }

    public void reset(Context context) {
        supported = null;
    }

    public static OaidResult parseCursor(Cursor cursor) {
        OaidResult result = new OaidResult();
        if (cursor.moveToFirst()) {
            int value = cursor.getColumnIndex("value");
            int code = cursor.getColumnIndex("code");
            int expired = cursor.getColumnIndex("expired");
            if (value >= 0) {
                result.oaid = cursor.getString(value);
            }
            if (code >= 0) {
                result.code = cursor.getInt(code);
            }
            if (expired >= 0) {
                result.expireTime = cursor.getLong(expired);
            }
        }
        return result;
    }
}
