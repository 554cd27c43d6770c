// Stand-in for the AMap location SDK's listener (com.amap.api.location.AMapLocationListener). The served
// AMap location jars don't fit the calls: the ones with the privacy calls declare a checked Exception on
// the constructor that the Java callers don't catch.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
