// Stand-in for the RTC engine's VloudFakeCameraCapturer (not served by the registry): the capturer used when no camera is available; captures nothing.
package com.baijiayun;

public class VloudFakeCameraCapturer implements CameraVideoCapturer {
}
