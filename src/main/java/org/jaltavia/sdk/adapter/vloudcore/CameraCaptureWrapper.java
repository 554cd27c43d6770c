/*
 * Builds and owns one camera video capturer for the SDK. getCameraCapture creates it on demand,
 * and returns a placeholder VloudFakeCameraCapturer when camera permission is missing. Creation
 * first picks an enumerator: a type set through setCameraEnumerator, otherwise Camera2 when
 * supported. It then chooses a device by preferred id, then by facing, then the first listed name,
 * and caches that device's capture formats with duplicates removed and sorted by area. Camera and
 * switch callbacks update the shared name, facing and enumerator fields and forward to the
 * registered listener.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.content.Context;

import com.baijiayun.Camera1Enumerator;
import com.baijiayun.Camera2Enumerator;
import com.baijiayun.CameraEnumerationAndroid;
import com.baijiayun.CameraEnumerationAndroid.CaptureFormat;
import com.baijiayun.CameraEnumerator;
import com.baijiayun.CameraVideoCapturer;
import com.baijiayun.Logging;
import com.baijiayun.Size;
import com.baijiayun.VideoCapturer;
import com.baijiayun.VloudFakeCameraCapturer;
import com.baijiayun.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jaltavia.webrtc.sdk.BRTCUtils;

public class CameraCaptureWrapper {
    private static final String TAG = "CameraCaptureWrapper";
    /**
     * Null until a creation succeeds. It may hold a VloudFakeCameraCapturer, which creation treats
     * as absent and replaces with a real capturer.
     */
    private CameraVideoCapturer cameraCapture;
    /**
     * Kept across creations. The error, disconnected and closed callbacks clear it, so the next
     * creation builds a fresh enumerator, and name and format queries return empty until then.
     */
    private CameraEnumerator cameraEnumerator;
    private Context context;

    /**
     * Filled at creation with the selected device's formats, then deduplicated by size and sorted
     * ascending by width*height.
     */
    private List<CaptureFormat> cameraFormatList = new ArrayList<>();
    /**
     * One Size per entry of cameraFormatList, in the same ascending order.
     * getClosestSizeByResolution searches it.
     */
    private List<Size> cameraSize = new ArrayList<>();
    /**
     * 当前镜头朝向
     */
    private CameraFacing cameraFacing = CameraFacing.FRONT;
    private CameraDeviceEventListener eventListener;
    /**
     * Compared case-insensitively with device names at creation. Empty means the device is chosen
     * by facing.
     */
    private String preferredCameraId = "";
    /**
     * Set at creation, then overwritten by onCameraOpened and by a completed switch.
     * switchCameraWithId compares against it to skip switching to the current device.
     */
    private String selectedCameraName = "";
    /**
     * Null or empty keeps the automatic choice. "camera1" or "camera2", in any case, forces that
     * API.
     */
    private String cameraEnumType;
    /**
     * Only passed to Camera1Enumerator. Camera2Enumerator ignores it.
     */
    private boolean cameraToTexture = true;
    /**
     * True only after getCameraCapture handed out the placeholder because permission was missing.
     */
    private boolean isCameraFake = false;

    public enum CameraFacing {
        /**
         * FRONT has id 0 and BACK has id 1. toString gives the label used in log lines.
         */
        FRONT(0, "FRONT"), BACK(1, "BACK");
        private int id;
        private String type;

        CameraFacing(int i, String name) {
            this.id = i;
            this.type = name;
        }

        public int getId() {
            return this.id;
        }

        @Override
        public String toString() {
            return type;
        }
    }

    public CameraCaptureWrapper(Context context) {
        this.context = context;
    }

    /**
     * Returns true at once when a real capturer already exists, so later preference or facing
     * changes do not reopen the device. Returns false when permission is missing, no enumerator
     * can be built, or no device is listed.
     */
    private boolean createCameraCapturer() {
        if (cameraCapture != null && !(cameraCapture instanceof VloudFakeCameraCapturer)) {
            return true;
        }

        if (!BRTCUtils.hasCameraPermission(context)) {
            BRTCUtils.reportAndLogout(Logging.Severity.LS_ERROR, TAG, "Failed to create camera capture because insufficient permissions");
            return false;
        }

        // The requested enumerator type is tried first. An unrecognised type only logs a warning
        // and falls through to the default choice. Both builders keep an existing enumerator, so
        // one left from an earlier creation wins over both.
        if (cameraEnumType != null && !cameraEnumType.equals("")) {
            if (!preCreateCameraEnumerator()) {
                LogUtil.w(TAG, "Prepare selection camera: " + cameraEnumType + "(toTexture: " + cameraToTexture + ") is not support, Use the default creation method");
            }
        }
        if (!createCameraEnumerator()) {
            LogUtil.w(TAG, "Failed to create camera capture because CameraEnumerator is null object");
            return false;
        }

        String[] deviceNames = cameraEnumerator.getDeviceNames();
        if (deviceNames.length == 0) {
            LogUtil.e(TAG, "Failed to create camera capture because not found any camera device name");
            return false;
        }
        for (String name : deviceNames) {
            LogUtil.i(TAG, "Found camera device name: " + name);
        }
        // Reset so that a name from a previous creation cannot bypass the preference and facing
        // lookups below.
        selectedCameraName = "";
        // 指定使用某个摄像头
        if (!preferredCameraId.isEmpty()) {
            for (String name : deviceNames) {

                // The stored value is the preferred id as given, not the device's own spelling, so
                // its case may differ from the enumerator's name.
                if (name.compareToIgnoreCase(preferredCameraId) == 0) {
                    selectedCameraName = preferredCameraId;
                    break;
                }
            }
        }

        // 没有指定使用某个摄像头，则利用cameraFacing属性，使用默认的
        if (selectedCameraName.isEmpty()) {
            LogUtil.i(TAG, "Create camera capture with facing " + cameraFacing.toString());
            for (String name : deviceNames) {
                if (cameraFacing == CameraFacing.FRONT) {
                    if (cameraEnumerator.isFrontFacing(name)) {
                        selectedCameraName = name;
                        break;
                    }
                } else if (cameraFacing == CameraFacing.BACK) {
                    if (cameraEnumerator.isBackFacing(name)) {
                        selectedCameraName = name;
                        break;
                    }
                }
            }
        }
        // When nothing matches the facing, the first device is used, but cameraFacing keeps its
        // requested value.
        if (selectedCameraName.isEmpty()) {
            LogUtil.w(TAG, "Not found camera device name by facing(" + cameraFacing.toString() + "), use the first one");
            selectedCameraName = deviceNames[0];
        }

        LogUtil.i(TAG, "Select camera (" + selectedCameraName + "), facing: " + cameraFacing.toString());
        cameraCapture =
                cameraEnumerator.createCapturer(selectedCameraName, new CameraVideoCapturer.CameraEventsHandler() {
                    @Override
                    public void onCameraError(String s) {
                        cameraEnumerator = null;
                        if (eventListener != null) {
                            eventListener.onCameraError(s);
                        }
                    }

                    @Override
                    public void onCameraOpening(String s) {
                    }

                    @Override
                    public void onCameraDisconnected() {
                        cameraEnumerator = null;
                        if (eventListener != null) {
                            eventListener.onCameraDisconnected();
                        }
                    }

                    @Override
                    public void onCameraFreezed(String s) {
                        if (eventListener != null) {
                            eventListener.onCameraFreezed(s);
                        }
                    }

                    @Override
                    public void onCameraOpened(String s) {
                        LogUtil.i(TAG, "Camera opened: " + s);
                        selectedCameraName = s;
                        if (eventListener != null) {
                            eventListener.onCameraOpened();
                        }
                    }

                    @Override
                    public void onCameraClosed() {
                        cameraEnumerator = null;
                        if (eventListener != null) {
                            eventListener.onCameraClosed();
                        }
                    }

                    @Override
                    public void onFirstFrameAvailable() {
                        if (eventListener != null) {
                            eventListener.onFirstFrameAvailable();
                        }
                    }

                });

        // 获取相机支持的宽、高、帧率
        cameraFormatList.clear();
        cameraSize.clear();
        // Both lists were just cleared so that a re-creation does not mix in an earlier device's
        // formats. Formats are copied into the owned list because the steps below edit it in
        // place.
        for (CaptureFormat info : cameraEnumerator.getSupportedFormats(selectedCameraName)) {
            cameraFormatList.add(info);
        }
        // 重复对比
        removeRepeatFormat();

        // 排序，宽*高小的排在前面
        sortCaptureFormat();

        // Must run after deduplication and sorting so that cameraSize has the same ascending
        // order. It appends to cameraSize, which relies on the clear above.
        formatCameraSize();
        // False only if the enumerator returned no capturer.
        return cameraCapture != null;
    }

    /**
     * With no enumerator, Camera2 is used when the platform reports support; otherwise Camera1 is
     * used with cameraToTexture. An existing enumerator is left untouched.
     */
    private boolean createCameraEnumerator() {
        if (cameraEnumerator == null) {
            if (Camera2Enumerator.isSupported(context)) {
                cameraEnumerator = new Camera2Enumerator(context);
                LogUtil.i(TAG, "Use Camera2 API.");
            } else {
                cameraEnumerator = new Camera1Enumerator(cameraToTexture);
                LogUtil.i(TAG, "Does not support Camera2 API, use Camera1 instead");
            }
        }
        return cameraEnumerator != null;
    }

    /**
     * Converts each format to its width and height and logs its fps range.
     */
    private List<Size> formatCameraSize() {
        if (cameraFormatList != null && !cameraFormatList.isEmpty()) {
            for (int i = 0; i < cameraFormatList.size(); i++) {
                Size size = new Size(cameraFormatList.get(i).width, cameraFormatList.get(i).height);
                LogUtil.i(TAG, "Camera size: [" + size.width + "x" + size.height + ", fps range: [" + cameraFormatList.get(i).framerate.min + "~" + cameraFormatList.get(i).framerate.max + "]");

                cameraSize.add(size);
            }
        }
        return cameraSize;
    }

    /**
     * Called only when cameraEnumType is non-empty. Returns false only when no enumerator existed
     * and the type matched neither name.
     */
    private boolean preCreateCameraEnumerator() {
        if (cameraEnumerator == null) {
            if (cameraEnumType.equalsIgnoreCase("camera1")) {
                cameraEnumerator = new Camera1Enumerator(cameraToTexture);
                LogUtil.i(TAG, "PreSelection Use Camera1 API.(toTexture: " + cameraToTexture + ")");
            } else if (cameraEnumType.equalsIgnoreCase("camera2")) {
                cameraEnumerator = new Camera2Enumerator(context);
                LogUtil.i(TAG, "PreSelection Use Camera2 API.");
            } else {
                LogUtil.i(TAG, "PreSelection Use " + cameraEnumType + " API is not support");
            }
        }
        return cameraEnumerator != null;
    }

    /**
     * Drops later formats whose size equals an earlier one, treating swapped width and height as
     * equal. For example, 640x480 at 30 fps, 640x480 at 15 fps and 480x640 keep only the first.
     * Frame-rate ranges are not compared.
     */
    private void removeRepeatFormat() {
        int i = 0;
        while (i < cameraFormatList.size()) {
            int j = i + 1;
            while (j < cameraFormatList.size()) {
                if (cameraFormatList.get(i).width == cameraFormatList.get(j).width
                        && cameraFormatList.get(i).height == cameraFormatList.get(j).height
                        || (cameraFormatList.get(i).width == cameraFormatList.get(j).height && cameraFormatList.get(i).height == cameraFormatList.get(j).width)) {
                    cameraFormatList.remove(j);
                    removeRepeatFormat();
                }
                j++;
            }
            i++;
        }
    }

    /**
     * Sorts by pixel area: each later element smaller than position i is swapped into i. Trace for
     * areas [921600, 307200, 76800]: i=0 gives [307200, 921600, 76800] and then [76800, 921600,
     * 307200]; i=1 gives [76800, 307200, 921600].
     */
    private void sortCaptureFormat() {
        int i = 0;
        while (i < cameraFormatList.size()) {
            int j = i + 1;
            while (j < cameraFormatList.size()) {
                if (cameraFormatList.get(i).width * cameraFormatList.get(i).height
                        > cameraFormatList.get(j).width * cameraFormatList.get(j).height) {
                    CaptureFormat temp = cameraFormatList.get(i);
                    cameraFormatList.set(i, cameraFormatList.get(j));
                    cameraFormatList.set(j, temp);
                }
                j++;
            }
            i++;
        }
    }

    /**
     * Disposes the capturer through stopCapture, then drops the enumerator, capturer and listener.
     * A later getCameraCapture therefore rebuilds everything, and no further events reach the old
     * listener.
     */
    public synchronized void dispose() {
        LogUtil.i(TAG, "dispose CameraCaptureWrapper");
        stopCapture();
        cameraEnumerator = null;
        cameraCapture = null;
        eventListener = null;
    }

    /**
     * 设置是否开启自动对焦
     *
     * @param enable true，开启自动对焦；false，关闭自动对焦
     * @return 返回码
     */
    public int enableCameraAutoFocus(boolean enable) {
        // Returns 0 while no capturer exists.
        if (cameraCapture == null) {
            return 0;
        }
        return cameraCapture.enableCameraAutoFocus(enable);
    }

    /**
     * 设置是否开启摄像头闪光灯
     *
     * @return 是否设置成功
     */
    public boolean enableTorch(boolean enable) {
        // Torch is only attempted when the recorded facing is not FRONT. A front facing or a
        // missing capturer gives false.
        if (cameraFacing != CameraFacing.FRONT && cameraCapture != null) {
            return cameraCapture.enableTorch(enable);
        }
        return false;
    }

    /**
     * Permission is checked on every call. Without it, a new placeholder replaces the current
     * capturer and isCameraFake becomes true. With permission, a missing or placeholder capturer
     * is rebuilt; if building fails, the returned value may be null or the old placeholder.
     */
    public VideoCapturer getCameraCapture() {
        if (!BRTCUtils.hasCameraPermission(context)) {
            cameraCapture = new VloudFakeCameraCapturer();
            isCameraFake = true;
            return cameraCapture;
        }
        if (cameraCapture == null || cameraCapture instanceof VloudFakeCameraCapturer) {
            createCameraCapturer();
        }
        isCameraFake = false;
        return cameraCapture;
    }

    public CameraFacing getCameraFacing() {
        return cameraFacing;
    }

    /**
     * Empty until a creation has passed the permission check, and again after a close, error,
     * disconnect or dispose clears the enumerator.
     */
    public String[] getCameraNames() {
        if (cameraEnumerator != null) {
            return cameraEnumerator.getDeviceNames();
        }
        return new String[0];
    }

    /**
     * 获取相机支持的分辨率，帧率等
     */
    public List<CaptureFormat> getCameraSupportFormats(String cameraName) {
        // Asks the enumerator directly, so the result is neither deduplicated nor sorted like the
        // cached list.
        if (cameraEnumerator == null || cameraName.isEmpty()) {
            return Collections.emptyList();
        }
        return cameraEnumerator.getSupportedFormats(cameraName);
    }

    /**
     * 查询摄像头能拉近或缩小的最大倍数
     *
     * @return 镜头能拉近或缩小的最大倍数
     */
    public float getCameraZoomMaxRatio() {
        if (cameraCapture == null) {
            return 0f;
        }
        return cameraCapture.getCameraZoomMaxRatio();
    }

    /**
     * With no cached sizes (nothing created yet, or the device listed none), the requested size is
     * returned unchanged. Otherwise the library helper picks the nearest cached size.
     */
    public Size getClosestSizeByResolution(int width, int height) {
        if (cameraSize.isEmpty()) {
            return new Size(width, height);
        }
        return CameraEnumerationAndroid.getClosestSupportedSize(cameraSize, width, height);
    }

    /**
     * @return 是否开启了自动对焦
     */
    public boolean isCameraAutoFocusEnable() {
        return cameraCapture != null && cameraCapture.isAutoFocusEnable();
    }

    public boolean isCameraFake() {
        return isCameraFake;
    }

    /**
     * 查询摄像头是否支持闪光灯设置
     */
    public boolean isCameraTorchSupported() {
        return cameraCapture != null && cameraCapture.isCameraTorchSupported();
    }

    /**
     * @return 是否支持调整摄像头镜头变焦度
     */
    public boolean isCameraZoomSupported() {
        return cameraCapture != null && cameraCapture.isCameraZoomSupported();
    }

    public void setCameraDeviceListener(CameraDeviceEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Takes effect only when the enumerator is next built, that is, before the first creation or
     * after the enumerator was cleared.
     */
    public void setCameraEnumerator(String enumType, boolean toTexture) {
        this.cameraEnumType = enumType;
        this.cameraToTexture = toTexture;
    }

    /**
     * 调整镜头的朝向
     *
     * @param facing 摄像头朝向
     */
    public void setCameraFacing(CameraFacing facing) {
        // Only records the facing. An open camera is not switched; the value is used at the next
        // creation and by enableTorch.
        cameraFacing = facing;
    }

    /**
     * 设置摄像头焦点位置
     *
     * @return 返回码
     */
    public int setFocusPosition(int x, int y) {
        if (cameraCapture == null) {
            return 0;
        }
        return cameraCapture.setCameraFocusPosition(x, y);
    }

    public void setForceOrientation(int orientation) {
        if (cameraCapture != null) {
            cameraCapture.setForceOrientation(orientation);
        }
    }

    /**
     * 设置首选的摄像头ID
     *
     * @param cameraId 摄像头ID
     */
    public void setPreferredCameraId(String cameraId) {
        // Read only at the next capturer creation. The open camera is not changed.
        preferredCameraId = cameraId;
    }

    /**
     * 设置摄像头缩放
     */
    public void setZoom(int progress) {
        if (cameraCapture != null) {
            cameraCapture.setZoom(progress);
        }
    }

    /**
     * Disposes the capturer but keeps the reference, so getCameraCapture will not rebuild it until
     * dispose() clears the field.
     */
    public synchronized void stopCapture() {
        if (cameraCapture != null) {
            cameraCapture.dispose();
        }
    }

    /**
     * True means a switch was requested, not that it succeeded. Facing and name change later, in
     * cameraSwitchHandler.
     */
    public boolean switchCamera() {
        if (cameraCapture != null) {
            cameraCapture.switchCamera(cameraSwitchHandler);
            return true;
        }
        return false;
    }

    public boolean switchCameraWithId(String cameraId) {

        LogUtil.i(TAG, "Want to switch camera from [" + selectedCameraName + "] to [" + cameraId + "] for " + cameraCapture);
        // Rejected when there is no capturer or the target equals the current name, ignoring case.
        if (cameraCapture == null || selectedCameraName.compareToIgnoreCase(cameraId) == 0) {
            LogUtil.w(TAG, "CameraCapture has not ready, or current select camera(" + selectedCameraName + ") does not need to switch. [" + cameraId + "]");
            return false;
        }

        cameraCapture.switchCamera(cameraSwitchHandler, cameraId);
        return true;
    }

    /**
     * Shared by both switch methods. On success, the boolean tells whether the new camera faces
     * front, and it replaces cameraFacing.
     */
    private final CameraVideoCapturer.CameraSwitchHandler cameraSwitchHandler = new CameraVideoCapturer.CameraSwitchHandler() {
        @Override
        public void onCameraSwitchDone(String name, boolean b) {
            LogUtil.i(TAG, "onCameraSwitchDone: " + name + ", isFrontCamera: " + b);
            cameraFacing = b ? CameraFacing.FRONT : CameraFacing.BACK;
            selectedCameraName = name;
            if (eventListener != null) {
                eventListener.onCameraSwitchDone(b);
            }
        }

        @Override
        public void onCameraSwitchError(String s) {
            if (eventListener != null) {
                eventListener.onCameraSwitchError(s);
            }
        }

    };

    public interface CameraDeviceEventListener {
        void onCameraSwitchDone(boolean b);

        void onCameraSwitchError(String s);

        void onCameraError(String s);

        void onCameraOpened();

        void onCameraClosed();

        void onCameraFreezed(String s);

        void onCameraDisconnected();

        void onFirstFrameAvailable();
    }
}
