// Stand-in for the OAID provider interface of ByteDance's AppLog SDK (not served); under the obfuscated name the app imports.
package oaid;

import android.content.Context;

public interface OaidProvider {
    String getOaid(Context context);
}
