// Stand-in for the RTC engine's CameraType (not served by the registry): which capture source a preview/encoder setting is for.
package org.jaltavia.sdk.adapter.vloudcore;

public enum CameraType {
    TypeBRTCCamera
}
