/*
 * AMap location listener whose callback ignores every update, for places that need a listener but
 * no handling.
 */
package app.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

public final class NoOpLocationListener implements AMapLocationListener {
    /**
     * The class holds no state, so this one instance can be shared.
     */
    public static final NoOpLocationListener INSTANCE = new NoOpLocationListener();

    @Override // com.amap.api.location.AMapLocationListener
    public final void onLocationChanged(AMapLocation aMapLocation) {
    }
}
