// Stand-in for the OAID SDK's identifier getter (an outside library that is not served); in the
// app it appears only under its shrunk name, implemented by app.api.ApiRequests.
package a4;

import android.content.Context;

public interface a_2 {
    String a(Context context);
}
