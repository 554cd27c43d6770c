/*
 * Drives the Android screen-capture permission flow and holds the capturer it yields.
 * doScreenSetup registers a broadcast receiver for the activity-created action and starts the
 * helper BRTCScreenCaptureActivity as a new task. In onActivityResult the activity posts
 * MSG_SCREEN_INIT_PROJECTION or MSG_SCREEN_QUIT to the handler set by setHandler and tells the
 * event handler that capture started or stopped. initProjection takes that result, unregisters the
 * receiver and builds a ScreenCapturerAndroid. start and stop move mState between idle and
 * initializing and post MSG_SCREEN_START or MSG_SCREEN_STOP; pause and resume toggle the stream,
 * and an overlay view can be shown or hidden on the UI thread.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.baijiayun.ScreenCapturerAndroid;
import com.baijiayun.utils.LogUtil;
import com.bytedance.applog.tracker.Tracker;

import java.util.concurrent.atomic.AtomicInteger;

import org.jaltavia.sdk.adapter.MainThreadProxyEventHandler;
import org.jaltavia.webrtc.sdk.util.Utils;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class BRTCScreenCapture {

    public enum SCREEN_SHARE_ERROR_CODE {
        NO_ERROR,
        INVALID_STATE,
        OS_VERSION_UNSUPPORT,
        ALREADY_START
    }

    /**
     * Action the helper activity broadcasts from onCreate; doScreenSetup registers
     * mScreenBroadcastReceiver for it.
     */
    public final static String ASSISTANT_ACTIVITY_CREATED_INTENT = "BRTCScreenCapture.OnAssistantActivityCreated";

    /**
     * initProjection rejects any other request code and reports an error.
     */
    public static final int MEDIA_PROJECTION_REQUEST_CODE = 1001;

    /**
     * Message what values posted to mScreenSetupHandler, whose code is supplied through
     * setHandler.
     */
    public static final int MSG_SCREEN_INIT_PROJECTION = 2;
    public static final int MSG_SCREEN_START = 3;
    public static final int MSG_SCREEN_STOP = 4;
    public static final int MSG_SCREEN_QUIT = 5;

    /**
     * Values of mState: start needs IDLE and sets INITIALIZING; stop and a declined permission
     * result set IDLE again.
     */
    public static final int SCREEN_STATE_IDLE = 0;
    public static final int SCREEN_STATE_INITIALIZING = 1;

    private static final String TAG = "BRTCScreenCapture";

    private final Context mContext;
    private final BroadcastReceiver mScreenBroadcastReceiver = new ScreenBroadcastReceiver(this);
    /**
     * Read and reset both by the public methods and by the helper activity's onActivityResult.
     */
    private final AtomicInteger mState;

    private Handler mScreenSetupHandler;
    private MainThreadProxyEventHandler mEventHandler;
    private ScreenCapturerAndroid mScreenCapturerAndroid;
    private View mFloatingWindow;
    private boolean isEnabled;

    /**
     * Static, so one helper activity is tracked at a time; set in its onCreate, cleared after its
     * result, and while set start answers ALREADY_START.
     */
    public static BRTCScreenCaptureActivity mScreenCaptureActivity;
    public MediaProjectionManager mMediaProjectManager;

    public BRTCScreenCapture(Context context) {
        mContext = context;
        mState = new AtomicInteger(SCREEN_STATE_IDLE);
    }

    /**
     * The receiver is registered before the activity starts so its created broadcast cannot be
     * missed; initProjection or rejectProjection unregisters it later.
     */
    public void doScreenSetup() {
        if (null == mMediaProjectManager) {
            mMediaProjectManager = (MediaProjectionManager) mContext.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        }

        // 创建一个接受指定Action的intent filter
        IntentFilter filter = new IntentFilter();
        filter.addAction(ASSISTANT_ACTIVITY_CREATED_INTENT);
        mContext.registerReceiver(mScreenBroadcastReceiver, filter);

        // 打开一个Activity
        Intent i = new Intent(mContext, BRTCScreenCaptureActivity.class);
        // 以下flag对普通的Context是必须的
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(i);
    }

    public void hideFloatingWindow() {
        Utils.runOnUiThread(() -> removeFloatingView(this));
    }

    /**
     * Unregistering comes first so it happens on every path, and an IllegalArgumentException for a
     * receiver that is not registered is only logged. A wrong request code or a result other than
     * RESULT_OK reports an error and returns null; otherwise the new capturer replaces
     * mScreenCapturerAndroid and is returned.
     */
    public final ScreenCapturerAndroid initProjection(int requestCode, int resultCode, Intent data) {
        try {
            mContext.unregisterReceiver(mScreenBroadcastReceiver);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
            Log.e(TAG, "initProjection: error:" + ex.getMessage());
        }

        if (requestCode != MEDIA_PROJECTION_REQUEST_CODE) {
            LogUtil.d(TAG, "Unknown request code: " + requestCode);
            if (mEventHandler != null) {
                mEventHandler.onError(-1308, "", null);
            }
            return null;
        }
        if (resultCode != Activity.RESULT_OK) {
            LogUtil.e(TAG, "Screen Cast Permission Denied, resultCode: " + resultCode);
            if (mEventHandler != null) {
                mEventHandler.onError(-1308, "", null);
            }
            return null;
        }

        mScreenCapturerAndroid = new ScreenCapturerAndroid(data,
                new MediaProjection.Callback() {
                    // Fires when the projection stops from outside this class; it reports an error
                    // but leaves mState and isEnabled unchanged.
                    @Override
                    public void onStop() {
                        LogUtil.w(TAG, "User stopped MediaProjection");

                        if (mEventHandler != null) {
                            mEventHandler.onError(-7001, "", null);
                        }
                    }
                });

        return mScreenCapturerAndroid;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    /**
     * Returns false until initProjection has built a capturer; resume mirrors it, and neither
     * touches mState.
     */
    public boolean pause() {
        if (mScreenCapturerAndroid == null) {
            return false;
        }

        mScreenCapturerAndroid.enableScreenStream(false);
        return true;
    }

    /**
     * Unregisters without the guard used in initProjection, so calling it when the receiver is not
     * registered throws IllegalArgumentException.
     */
    public final void rejectProjection() {
        mContext.unregisterReceiver(mScreenBroadcastReceiver);
    }

    public boolean resume() {
        if (mScreenCapturerAndroid == null) {
            return false;
        }

        mScreenCapturerAndroid.enableScreenStream(true);
        return true;
    }

    public void setEventHandler(MainThreadProxyEventHandler eventHandler) {
        mEventHandler = eventHandler;
    }

    public void setHandler(Handler handler) {
        mScreenSetupHandler = handler;
    }

    /**
     * On API 23 and above without overlay permission only a toast is shown and mFloatingWindow
     * stays unset. Window type is TYPE_APPLICATION_OVERLAY from API 26, TYPE_PHONE on API 25, the
     * only level above N and below O, and TYPE_TOAST otherwise; on API 24 the toast type is used.
     */
    public void showFloatingWindow(View view) {
        if (view != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    !Settings.canDrawOverlays(view.getContext())) {
                Toast.makeText(mContext.getApplicationContext(),
                        "Can't show floating window for no drawing overlay permission"
                        , Toast.LENGTH_SHORT).show();
            } else {
                mFloatingWindow = view;
                WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
                int windowType = WindowManager.LayoutParams.TYPE_TOAST;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                    windowType = WindowManager.LayoutParams.TYPE_PHONE;
                }

                WindowManager.LayoutParams params = new WindowManager.LayoutParams(windowType);
                params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                // Replaces the previous assignment: the view never takes focus, and
                // FLAG_WATCH_OUTSIDE_TOUCH delivers touches outside it as ACTION_OUTSIDE.
                params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.format = PixelFormat.TRANSLUCENT;
                // addView runs on the UI thread, as does removal through hideFloatingWindow.
                Utils.runOnUiThread(() -> addFloatingView(wm, view, params));
            }
        }
    }

    /**
     * The state becomes INITIALIZING before the handler check, so with no handler the call returns
     * INVALID_STATE yet mState is no longer IDLE, and further starts return INVALID_STATE until
     * stop resets it.
     */
    public SCREEN_SHARE_ERROR_CODE start() {
        if (mState.get() != SCREEN_STATE_IDLE) {
            return SCREEN_SHARE_ERROR_CODE.INVALID_STATE;
        }

        if (mScreenCaptureActivity != null) {
            LogUtil.e(TAG, "start failed you may best confim the user permission");
            return SCREEN_SHARE_ERROR_CODE.ALREADY_START;
        }

        mState.set(SCREEN_STATE_INITIALIZING);

        if (mScreenSetupHandler == null) {
            LogUtil.e(TAG, "start failed mScreenSetupHandler is null");
            return SCREEN_SHARE_ERROR_CODE.INVALID_STATE;
        }

        // Removing first keeps at most one MSG_SCREEN_START pending.
        mScreenSetupHandler.removeMessages(MSG_SCREEN_START);
        mScreenSetupHandler.sendEmptyMessage(MSG_SCREEN_START);
        return SCREEN_SHARE_ERROR_CODE.NO_ERROR;
    }

    /**
     * Returns false only when already idle; otherwise it posts MSG_SCREEN_STOP if a handler is set
     * and resets mState and isEnabled at once, without waiting for that message to be handled.
     */
    public boolean stop() {
        if (mState.get() == SCREEN_STATE_IDLE) {
            return false;
        }

        if (mScreenSetupHandler != null) {
            mScreenSetupHandler.removeMessages(MSG_SCREEN_STOP);
            mScreenSetupHandler.sendEmptyMessage(MSG_SCREEN_STOP);
        }

        mState.set(SCREEN_STATE_IDLE);
        isEnabled = false;
        return true;
    }

    private static void addFloatingView(WindowManager wm, View view,
                                        WindowManager.LayoutParams params) {
        wm.addView(view, params);
    }

    /**
     * Does nothing when no overlay is showing; removeViewImmediate detaches the view synchronously
     * before the field is cleared.
     */
    private static void removeFloatingView(BRTCScreenCapture screenCapture) {
        if (screenCapture.mFloatingWindow != null) {
            WindowManager wm = (WindowManager) screenCapture.mFloatingWindow.getContext().
                    getSystemService(Context.WINDOW_SERVICE);
            wm.removeViewImmediate(screenCapture.mFloatingWindow);
            screenCapture.mFloatingWindow = null;
        }
    }

    public static void setmScreenCaptureActivity(BRTCScreenCaptureActivity screenCaptureActivity) {
        mScreenCaptureActivity = screenCaptureActivity;
    }

    /**
     * Helper activity that exists to receive the permission result; when mScreenCapture is null
     * the result is dropped and the activity just finishes.
     */
    public static class BRTCScreenCaptureActivity extends Activity {
        public BRTCScreenCapture mScreenCapture;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent intent) {
            if (mScreenCapture == null) {
                LogUtil.w(TAG, "mScreenCapture is null ");
                finish();
                mScreenCapture = null;
                setmScreenCaptureActivity(null);
                return;
            }

            // The result counts as granted when a start is pending and the intent is non-null;
            // resultCode is not checked here but passed in arg2 for initProjection to test.
            if (mScreenCapture.mState != null && mScreenCapture.mState.get() != SCREEN_STATE_IDLE && intent != null) {
                LogUtil.i(TAG, "允许共享: " + resultCode);
                Message message = new Message();
                message.what = MSG_SCREEN_INIT_PROJECTION;
                message.arg1 = requestCode;
                message.arg2 = resultCode;
                message.obj = intent;
                mScreenCapture.isEnabled = true;
                // The message and the started callback are skipped unless both handlers are set,
                // while isEnabled is set regardless; the declined branch below follows the same
                // rule.
                if (mScreenCapture.mEventHandler != null && mScreenCapture.mScreenSetupHandler != null) {
                    mScreenCapture.mScreenSetupHandler.removeMessages(MSG_SCREEN_INIT_PROJECTION);
                    mScreenCapture.mScreenSetupHandler.sendMessage(message);
                    mScreenCapture.mEventHandler.onScreenCaptureStarted();
                }
            } else {
                if (mScreenCapture.mState != null) {
                    mScreenCapture.mState.set(SCREEN_STATE_IDLE);
                }
                mScreenCapture.isEnabled = false;
                Message message = new Message();
                message.what = MSG_SCREEN_QUIT;
                message.arg1 = requestCode;
                message.arg2 = resultCode;
                message.obj = intent;
                if (mScreenCapture.mEventHandler != null && mScreenCapture.mScreenSetupHandler != null) {
                    mScreenCapture.mScreenSetupHandler.removeMessages(MSG_SCREEN_QUIT);
                    mScreenCapture.mScreenSetupHandler.sendMessage(message);
                    mScreenCapture.mEventHandler.onScreenCaptureStoped(0);
                }
            }

            // Clearing the static reference lets a later start pass its ALREADY_START check.
            finish();
            mScreenCapture = null;
            setmScreenCaptureActivity(null);
        }

        @Override
        public void onCreate(Bundle icicle) {
            super.onCreate(icicle);

            requestWindowFeature(Window.FEATURE_NO_TITLE);

            // Set before the broadcast so the static field is filled by the time the broadcast is
            // received.
            setmScreenCaptureActivity(this);
            // 发送intent，通知BroadcastReceiver Activity已经创建
            sendBroadcast(new Intent(ASSISTANT_ACTIVITY_CREATED_INTENT));
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            // Every touch goes to Tracker before normal dispatch.
            Tracker.dispatchTouchEvent(ev);
            return super.dispatchTouchEvent(ev);
        }
    }
}
