/*
 * Provides one shared AMap location listener, singleInstance, whose onLocationChanged has an empty
 * body, so every update passed to it is discarded.
 */
package app.callbacks2;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

/**
 * Location listener that ignores every update.
 */
public final class EmptyAmapLocationListener implements AMapLocationListener {
  public static final EmptyAmapLocationListener singleInstance = new EmptyAmapLocationListener();

  @Override
  public final void onLocationChanged(AMapLocation location) {
  }
}
