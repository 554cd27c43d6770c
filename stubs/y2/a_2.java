// Stand-in for NineOldAndroids' AnimatorProxy (com.nineoldandroids.view.animation, not served), under the
// obfuscated name app.api.ApiRequests reads: e is NEEDS_PROXY (true only before API 11), f the per-view proxies,
// a the proxied view.
package y2;

import android.os.Build;
import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class a_2 extends Animation {
    public static final boolean e = Build.VERSION.SDK_INT < 11;
    public static final WeakHashMap<View, a_2> f = new WeakHashMap<>();
    public final WeakReference<View> a;

    public a_2(View view) {
        setDuration(0);
        setFillAfter(true);
        view.setAnimation(this);
        a = new WeakReference<>(view);
    }
}
